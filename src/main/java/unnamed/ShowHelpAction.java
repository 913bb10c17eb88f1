package unnamed;

import calrarel.CalraRel;

final class ShowHelpAction implements Action {
	static {
		CalraRel.classLoaded("xv");
	}

	ShowHelpAction(Context context) {
	}

	/**
	 * The screen is updated before the dialog closes; the home screen is shown last.
	 */
	public final void run() {
		App.updateScreen();
		App.closeDialog();
		App.showHome();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
