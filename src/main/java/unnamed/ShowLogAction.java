package unnamed;

import calrarel.CalraRel;

final class ShowLogAction implements Action {
	static {
		CalraRel.classLoaded("xy");
	}

	ShowLogAction(Menu context) {
	}

	/**
	 * The total is saved after the dialog closes and before the main view is shown.
	 */
	public final void run() {
		Ui.dismissPopup();
		SettingsStore.getInstance().saveTotal();
		Ui.showMainView();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
