package unnamed;

import calrarel.CalraRel;

final class CloseScreenAction implements Action {
	static {
		CalraRel.classLoaded("xg");
	}

	CloseScreenAction(Context context) {
	}

	/**
	 * Only closeDialog runs; no screen state is changed here.
	 */
	public final void run() {
		App.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
