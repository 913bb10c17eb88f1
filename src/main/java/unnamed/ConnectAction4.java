package unnamed;

import calrarel.CalraRel;

final class ConnectAction4 implements Action {
	static {
		CalraRel.classLoaded("xi");
	}

	ConnectAction4(Menu context) {
	}

	/**
	 * The game screen starts before setActive(true), and the view is reset last.
	 */
	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Ui.startGameScreen();
		Ui.setActive(true);
		Ui.resetView();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
