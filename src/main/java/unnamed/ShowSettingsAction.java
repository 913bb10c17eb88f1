package unnamed;

import calrarel.CalraRel;

final class ShowSettingsAction implements Action {
	static {
		CalraRel.classLoaded("yj");
	}

	ShowSettingsAction(Menu context) {
	}

	public final void run() {
		// Data is cleared before the dialog closes, the reverse of most actions here.
		Ui.clearAll();
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
