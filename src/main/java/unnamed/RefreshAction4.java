package unnamed;

import calrarel.CalraRel;

final class RefreshAction4 implements Action {
	static {
		CalraRel.classLoaded("xp");
	}

	RefreshAction4(Menu context) {
	}

	/**
	 * Busy is set and the trial enabled before the trial start is requested.
	 */
	public final void run() {
		Ui.closeCurrent();
		Ui.setBusy(true);
		Ui.enableTrial();
		Network.getInstance().startTrial();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
