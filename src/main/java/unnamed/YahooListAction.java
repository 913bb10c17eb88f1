package unnamed;

import calrarel.CalraRel;

final class YahooListAction
implements Action {
    static {
        CalraRel.classLoaded("bfw");
    }

    YahooListAction(BaseCanvas2 baseCanvas2) {
    }

    /**
     * Reuses the list if either of the two is cached; otherwise builds it afresh.
     */
    public final void run() {
        if (Ui.yahooList != null || Ui.yahooGroups != null) {
            Ui.navigator.go("yahooList");
        } else {
            Ui.showYahooList();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
