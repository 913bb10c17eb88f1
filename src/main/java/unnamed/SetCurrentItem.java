/*
 * Menu action that dismisses the popup and then makes the key held in Ui.pendingKey the current
 * item.
 */
package unnamed;

import calrarel.CalraRel;

final class SetCurrentItem implements Action {
	static {
		CalraRel.classLoaded("byg");
	}

	SetCurrentItem(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.setCurrentItem(Ui.pendingKey);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("byg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
