/*
 * When run, it only dismisses the current popup, changing no other state; the constructor ignores
 * its Menu argument.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialogAction implements Action {
	static {
		CalraRel.classLoaded("xf");
	}

	CloseDialogAction(Menu context) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
