package unnamed;

import calrarel.CalraRel;

final class ShowHelpScreenAction implements Action {
	static {
		CalraRel.classLoaded("yl");
	}

	ShowHelpScreenAction(Menu context) {
	}

	public final void run() {
		// The dialog closes first, then the help screen is shown.
		Ui.dismissPopup();
		Ui.showHelpScreen();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
