package unnamed;

import calrarel.CalraRel;

/**
 * Menu action that adds the selected name as a buddy.
 */
final class AddSelectedFriendAction implements Action {
	AddSelectedFriendAction() {
	}

	public final void run() {
		Ui.addBuddy(Ui.selectedName);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wm");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wm");
	}
}
