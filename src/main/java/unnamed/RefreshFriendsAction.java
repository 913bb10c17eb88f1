package unnamed;

import calrarel.CalraRel;

/**
 * Menu action that refreshes the group currently shown.
 */
final class RefreshFriendsAction implements Action {
	RefreshFriendsAction() {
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
