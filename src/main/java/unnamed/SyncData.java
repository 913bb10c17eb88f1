/*
 * Menu action that requests a sync from the shared Network instance before it closes the current
 * screen.
 */
package unnamed;

import calrarel.CalraRel;

final class SyncData implements Action {
	static {
		CalraRel.classLoaded("bxl");
	}

	SyncData(Menu menu) {
	}

	public final void run() {
		Network.getInstance().sync();
		Ui.closeCurrent();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
