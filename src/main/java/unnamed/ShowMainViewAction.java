package unnamed;

import calrarel.CalraRel;

final class ShowMainViewAction implements Action {
	static {
		CalraRel.classLoaded("xv");
	}

	ShowMainViewAction(Menu context) {
	}

	/**
	 * The view is reset before the dialog closes; the main view is shown last.
	 */
	public final void run() {
		Ui.resetView();
		Ui.dismissPopup();
		Ui.showMainView();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
