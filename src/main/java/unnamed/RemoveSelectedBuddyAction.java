/*
 * Removes whichever name Ui.selectedName holds when the action runs, with no prompt or check of
 * its own; that value goes to Ui.removeBuddy unchanged.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveSelectedBuddyAction implements Action {
    @Override
    public final void run() {
        // Removes the currently selected name through Ui.removeBuddy.
        Ui.removeBuddy(Ui.selectedName);
    }

    static {
    	CalraRel.classLoaded("bwk");
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwk");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}
