/*
 * Runs Ui.dismissPopup and nothing more; the Menu passed to the constructor is not stored or read.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction2 implements Action {
	static {
		CalraRel.classLoaded("xz");
	}

	CloseAction2(Menu context) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
