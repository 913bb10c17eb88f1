package unnamed;

import calrarel.CalraRel;

final class ApplyFilterAction implements Action {
	static {
		CalraRel.classLoaded("xj");
	}

	ApplyFilterAction(Menu context) {
	}

	/**
	 * Difficulty 1 is set on the menu model before play begins and the view is reset.
	 */
	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Ui.menuModel.setDifficulty((short) 1);
		Ui.beginPlay();
		Ui.resetView();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
