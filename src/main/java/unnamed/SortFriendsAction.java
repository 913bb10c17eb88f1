package unnamed;

import calrarel.CalraRel;

/**
 * Menu action that sorts the group currently shown.
 */
final class SortFriendsAction implements Action2 {
	SortFriendsAction() {
	}

	public final void perform() {
		App.sortGroup(App.currentGroup);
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
