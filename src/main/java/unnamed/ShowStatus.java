/*
 * Menu action that resets the view before it dismisses the popup, then shows the main view.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowStatus implements Action {
	static {
		CalraRel.classLoaded("bxq");
	}

	ShowStatus(Menu menu) {
	}

	public final void run() {
		Ui.resetView();
		Ui.dismissPopup();
		Ui.showMainView();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
