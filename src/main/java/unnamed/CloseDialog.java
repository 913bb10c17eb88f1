/*
 * Menu action whose run only dismisses the current popup; the constructor's menu argument is not
 * stored.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialog implements Action {
	static {
		CalraRel.classLoaded("byb");
	}

	CloseDialog(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("byb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
