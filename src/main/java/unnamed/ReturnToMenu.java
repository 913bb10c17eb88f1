/*
 * Menu action whose run only dismisses the current popup; the constructor's menu argument is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToMenu implements Action {
	static {
		CalraRel.classLoaded("bxu");
	}

	ReturnToMenu(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
