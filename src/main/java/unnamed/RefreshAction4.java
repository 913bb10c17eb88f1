package unnamed;

import calrarel.CalraRel;

final class RefreshAction4 implements Action {
	static {
		CalraRel.classLoaded("xp");
	}

	RefreshAction4(Context context) {
	}

	/**
	 * Busy is set and contacts are cleared before the refresh is requested.
	 */
	public final void run() {
		App.closePopup();
		App.setBusy(true);
		App.clearContacts();
		AppContext.getInstance().refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
