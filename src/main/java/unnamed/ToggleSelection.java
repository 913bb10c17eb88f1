/*
 * Menu action that dismisses the popup and then toggles the item whose key is held in
 * Ui.pendingKey.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleSelection implements Action {
	static {
		CalraRel.classLoaded("bya");
	}

	ToggleSelection(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.toggleItem(Ui.pendingKey);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bya");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
