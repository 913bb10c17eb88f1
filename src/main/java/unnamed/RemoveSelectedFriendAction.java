package unnamed;

import calrarel.CalraRel;

/**
 * Menu action that removes the selected name from the buddies.
 */
final class RemoveSelectedFriendAction implements Action {
	RemoveSelectedFriendAction() {
	}

	public final void run() {
		Ui.removeBuddy(Ui.selectedName);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wq");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wq");
	}
}
