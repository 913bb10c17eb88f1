/*
 * Does the same as BlockSelectedBuddyAction, passing Ui.selectedName read at run time to
 * Ui.blockBuddy, under another class-loaded name.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Menu action that blocks the selected name.
 */
final class BlockSelectedFriendAction implements Action {
	BlockSelectedFriendAction() {
	}

	public final void run() {
		Ui.blockBuddy(Ui.selectedName);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wt");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wt");
	}
}
