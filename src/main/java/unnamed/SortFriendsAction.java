package unnamed;

import calrarel.CalraRel;

/**
 * Menu action that sorts the group currently shown.
 */
final class SortFriendsAction implements Action {
	SortFriendsAction() {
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
