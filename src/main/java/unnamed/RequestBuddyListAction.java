package unnamed;

import calrarel.CalraRel;

final class RequestBuddyListAction implements Action {
	static {
		CalraRel.classLoaded("ya");
	}

	RequestBuddyListAction(Menu context) {
	}

	/**
	 * The state is reset after the dialog closes and before the list refresh is requested.
	 */
	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Network.getInstance().refreshList();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ya");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
