/*
 * Menu action with the same steps as SaveFavorite: dismiss the popup, reset Ui state, then save
 * Ui.pendingKey over the network.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveSelection implements Action {
	static {
		CalraRel.classLoaded("bxs");
	}

	SaveSelection(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Network.getInstance().saveItem(Ui.pendingKey);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxs");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
