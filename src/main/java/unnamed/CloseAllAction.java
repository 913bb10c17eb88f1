package unnamed;

import calrarel.CalraRel;

final class CloseAllAction implements Action {
	static {
		CalraRel.classLoaded("yb");
	}

	CloseAllAction(Context context) {
	}

	/**
	 * Calls closeDialog and nothing else; no other state changes here.
	 */
	public final void run() {
		App.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
