/*
 * Menu action whose only effect when run is to dismiss the popup; the Menu argument goes unused.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelAction implements Action {
	static {
		CalraRel.classLoaded("xn");
	}

	CancelAction(Menu context) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
