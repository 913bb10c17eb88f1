/*
 * Menu action whose run only dismisses the popup; it shows no about screen and ignores the menu
 * argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowAbout implements Action {
	static {
		CalraRel.classLoaded("bxj");
	}

	ShowAbout(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
