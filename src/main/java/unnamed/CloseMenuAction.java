package unnamed;

import calrarel.CalraRel;

final class CloseMenuAction implements Action {
	static {
		CalraRel.classLoaded("xe");
	}

	CloseMenuAction(Context context) {
	}

	/**
	 * Only closes the dialog; the context argument is not kept.
	 */
	public final void run() {
		App.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xe");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
