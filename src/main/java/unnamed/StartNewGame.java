/*
 * Menu action that dismisses the popup, resets state, starts the game screen, marks the UI active
 * and resets the view, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class StartNewGame implements Action {
	static {
		CalraRel.classLoaded("bxd");
	}

	StartNewGame(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Ui.startGameScreen();
		Ui.setActive(true);
		Ui.resetView();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
