/*
 * Handles a menu choice by asking the network singleton to sync and then closing the current UI
 * element through closeCurrent.
 */
package unnamed;

import calrarel.CalraRel;

final class LogoutAction4 implements Action {
	static {
		CalraRel.classLoaded("xq");
	}

	LogoutAction4(Menu context) {
	}

	/**
	 * Sync runs before the popup is closed.
	 */
	public final void run() {
		Network.getInstance().sync();
		Ui.closeCurrent();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
