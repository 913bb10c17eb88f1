/*
 * The up button's action: clears the view, then shows items 1 to pinnedCount - 1, drawing at x 13
 * and a y five item gaps above the bottom margin. For example, a screen height of 320, a margin of
 * 20 and a gap of 17 give y 215.
 */
package unnamed;

import calrarel.CalraRel;

final class MoveUpTask
implements Action {
    private ConversationScreen owner;

    static {
        CalraRel.classLoaded("bob");
    }

    MoveUpTask(ConversationScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void run() {
        this.owner.clearView();
        for (int i = 1; i < this.owner.pinnedCount; ++i) {
            this.owner.showWidget((Button)this.owner.items.get(i));
            this.owner.redrawMode = 1;
            this.owner.drawAt(13, Ui.screenHeight - BaseMenu.bottomMargin - 5 * this.owner.itemGap);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bob");
    }

    public static void staticSuperCleaningRoutine() {}
}
