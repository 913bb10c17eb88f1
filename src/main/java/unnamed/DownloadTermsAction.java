package unnamed;

import calrarel.CalraRel;

final class DownloadTermsAction implements Action {
    static {
        CalraRel.classLoaded("bty");
    }

    DownloadTermsAction(PromptDownloadAction parent) {
    }

    public final void run() {
        try {
            NavigatorAlt.clearScreen();
            NavigatorAlt.closeDialog();
            DownloadRequest request;
            (request = new DownloadRequest()).setId("1204");
            request.target = request.source;
            request.setPayload(GameConfig.iconData);
            request.urgent = true;
            DownloadManager.getInstance().enqueue(request);
            NavigatorAlt.showHome();
            NavigatorAlt.showInfo(Strings.get().downloadDoneText);
        } catch (Exception e) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bty");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
