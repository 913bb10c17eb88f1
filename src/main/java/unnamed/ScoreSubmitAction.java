package unnamed;

import calrarel.CalraRel;

final class ScoreSubmitAction implements Action {

    static {
        CalraRel.classLoaded("bt");
    }

    /**
     * The last selected item's score wins. If none is selected or the loop throws, 0 is submitted
     * and the exception is discarded.
     */
    public final void run() {
        App.prepare();
        int score = 0;
        try {
            for (int index = 0; index < Licence.items.length; ++index) {
                if (Licence.items[index].selected) {
                    score = RecordStoreUtil.scoreValues[index];
                }
            }
        } catch (Exception ex) {
        }
        App.finish();
        ScoreBoard.getInstance().submit(App.boardId, score, (short) 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bt");
    }

    public static void staticSuperCleaningRoutine() {}
}
