/*
 * Menu action that dismisses the popup, resets Ui state, then asks the shared Network instance to
 * go home.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetToHome implements Action {
	static {
		CalraRel.classLoaded("bww");
	}

	ResetToHome(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Network.getInstance().goHome();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bww");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
