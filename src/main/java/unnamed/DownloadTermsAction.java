/*
 * Runs when the user picks yes in PromptDownloadAction's choice. It clears the screen and dialog,
 * queues an urgent request carrying GameConfig.iconData, returns home and shows the done text; any
 * exception silently skips the remaining steps.
 */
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
            Ui.clearScreen();
            Ui.closeDialog();
            DownloadRequest request = new DownloadRequest();
            // Id "1204" is the same key SplashCanvas reads its stored logo from.
            request.setId("1204");
            request.target = request.source;
            request.setPayload(GameConfig.iconData);
            request.urgent = true;
            DownloadManager.getInstance().enqueue(request);
            Ui.showHome();
            Ui.showInfo(Strings.get().downloadDoneText);
        } catch (Exception e) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bty");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
