/*
 * Menu action that just dismisses the popup when run; the Menu given at construction is discarded.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseMenuAction implements Action {
	static {
		CalraRel.classLoaded("xe");
	}

	CloseMenuAction(Menu context) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xe");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
