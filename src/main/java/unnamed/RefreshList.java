/*
 * Menu action that dismisses the popup, resets Ui state and then requests a fresh list from the
 * shared Network instance, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshList implements Action {
	static {
		CalraRel.classLoaded("bxw");
	}

	RefreshList(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Network.getInstance().refreshList();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
