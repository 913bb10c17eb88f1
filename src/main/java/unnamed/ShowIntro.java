/*
 * Menu action whose run only dismisses the popup; the menu passed to the constructor is not
 * stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowIntro implements Action {
	static {
		CalraRel.classLoaded("bxi");
	}

	ShowIntro(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
