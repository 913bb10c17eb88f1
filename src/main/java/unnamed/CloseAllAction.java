package unnamed;

import calrarel.CalraRel;

final class CloseAllAction implements Action {
	static {
		CalraRel.classLoaded("yb");
	}

	CloseAllAction(Menu context) {
	}

	/**
	 * Calls dismissPopup and nothing else; no other state changes here.
	 */
	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
