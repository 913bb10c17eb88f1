package unnamed;

import calrarel.CalraRel;

final class CloseDialogAction implements Action {
	static {
		CalraRel.classLoaded("xf");
	}

	CloseDialogAction(Context context) {
	}

	/**
	 * Closes the dialog and nothing else; the context is ignored.
	 */
	public final void run() {
		App.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
