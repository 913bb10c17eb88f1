package unnamed;

import calrarel.CalraRel;

final class CloseScreenAction implements Action {
	static {
		CalraRel.classLoaded("xg");
	}

	CloseScreenAction(Menu context) {
	}

	/**
	 * Only dismissPopup runs; no screen state is changed here.
	 */
	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
