/*
 * Menu action that closes the current screen, then asks Ui to open a fixed portal address.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenHomePage implements Action {
	static {
		CalraRel.classLoaded("bxm");
	}

	OpenHomePage(Menu menu) {
	}

	public final void run() {
		Ui.closeCurrent();
		Ui.openUrl("http://portal.example");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
