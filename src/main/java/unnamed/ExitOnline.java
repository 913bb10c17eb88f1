/*
 * Menu action for leaving online mode: it clears Ui state first and then asks the shared Network
 * instance to disconnect.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitOnline implements Action {
	static {
		CalraRel.classLoaded("bxp");
	}

	ExitOnline(Menu menu) {
	}

	public final void run() {
		Ui.resetState();
		Network.getInstance().disconnect();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
