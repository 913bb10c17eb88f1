package unnamed;

import calrarel.CalraRel;

/**
 * Menu action that moves the group currently shown.
 */
final class SortEditAction implements Action {
	SortEditAction() {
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
