/*
 * Menu action that dismisses the popup and resets Ui state, then saves the key held in
 * Ui.pendingKey through the shared Network instance.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveFavorite implements Action {
	static {
		CalraRel.classLoaded("byd");
	}

	SaveFavorite(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Network.getInstance().saveItem(Ui.pendingKey);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("byd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
