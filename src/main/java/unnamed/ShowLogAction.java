package unnamed;

import calrarel.CalraRel;

final class ShowLogAction implements Action {
	static {
		CalraRel.classLoaded("xy");
	}

	ShowLogAction(Context context) {
	}

	/**
	 * The log is shown after the dialog closes and before home is shown.
	 */
	public final void run() {
		App.closeDialog();
		Logger.getInstance().show();
		App.showHome();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
