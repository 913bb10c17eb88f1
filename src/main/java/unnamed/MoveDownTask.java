/*
 * The down button's action: clears the view, then shows each item from pinnedCount up to but not
 * including the last, drawing at x 13 and a y four item gaps above the bottom margin. For example,
 * a screen height of 320, a margin of 20 and a gap of 17 give y 232.
 */
package unnamed;

import calrarel.CalraRel;

final class MoveDownTask
implements Action {
    private ConversationScreen owner;

    static {
        CalraRel.classLoaded("boc");
    }

    MoveDownTask(ConversationScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void run() {
        this.owner.clearView();
        for (int i = this.owner.pinnedCount; i < this.owner.items.size() - 1; ++i) {
            this.owner.showWidget((Button)this.owner.items.get(i));
            this.owner.redrawMode = 1;
            this.owner.drawAt(13, Ui.screenHeight - BaseMenu.bottomMargin - 4 * this.owner.itemGap);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boc");
    }

    public static void staticSuperCleaningRoutine() {}
}
