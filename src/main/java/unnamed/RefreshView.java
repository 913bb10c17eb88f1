/*
 * Menu action whose run only dismisses the popup; it refreshes no view and drops the menu
 * argument.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshView implements Action {
	static {
		CalraRel.classLoaded("bxa");
	}

	RefreshView(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxa");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
