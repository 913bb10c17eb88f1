/*
 * Menu action that clears everything Ui.clearAll covers, then dismisses the popup; the menu
 * argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearData implements Action {
	static {
		CalraRel.classLoaded("byf");
	}

	ClearData(Menu menu) {
	}

	public final void run() {
		Ui.clearAll();
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("byf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
