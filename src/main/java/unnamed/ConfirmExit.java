/*
 * Menu action whose run only dismisses the popup; it does not exit and does not keep the menu.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmExit implements Action {
	static {
		CalraRel.classLoaded("bxb");
	}

	ConfirmExit(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
