/*
 * Menu action that increments Ui.counter, writes it as text into settings slot 50, for example 4
 * becomes "5", and saves the settings before dismissing the popup.
 */
package unnamed;

import calrarel.CalraRel;

final class IncrementCounter implements Action {
	static {
		CalraRel.classLoaded("bye");
	}

	IncrementCounter(Menu menu) {
	}

	public final void run() {
		++Ui.counter;
		SettingsStore.values[50] = String.valueOf(Ui.counter);
		SettingsStore.getInstance().save();
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bye");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
