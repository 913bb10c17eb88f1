/*
 * Increments the shared counter, stores it as a decimal string in settings slot 50 and saves it
 * before closing the popup.
 */
package unnamed;

import calrarel.CalraRel;

final class IncrementCounterAction implements Action {
	static {
		CalraRel.classLoaded("yi");
	}

	IncrementCounterAction(Menu context) {
	}

	public final void run() {
		Ui.counter++;
		SettingsStore.values[50] = String.valueOf(Ui.counter);
		SettingsStore.getInstance().save();
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
