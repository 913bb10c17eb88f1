/*
 * Menu action that dismisses the popup, has SettingsStore save its total, and then shows the main
 * view.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowStats implements Action {
	static {
		CalraRel.classLoaded("bxt");
	}

	ShowStats(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		SettingsStore.getInstance().saveTotal();
		Ui.showMainView();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxt");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
