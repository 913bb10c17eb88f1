/*
 * Blocks whatever Ui.selectedName holds when the action runs, with no prompt, so the name is read
 * at run time.
 */
package unnamed;

import calrarel.CalraRel;

final class BlockSelectedBuddyAction implements Action {
    @Override
    public final void run() {
        // Blocks the currently selected name through Ui.blockBuddy.
        Ui.blockBuddy(Ui.selectedName);
    }

    static {
    	CalraRel.classLoaded("bwn");
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwn");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}
