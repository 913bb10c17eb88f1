/*
 * Menu action whose run only dismisses the popup; it hides nothing else and ignores the menu
 * passed in.
 */
package unnamed;

import calrarel.CalraRel;

final class HideScreen implements Action {
	static {
		CalraRel.classLoaded("bwz");
	}

	HideScreen(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
