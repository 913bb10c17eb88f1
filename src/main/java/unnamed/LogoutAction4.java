package unnamed;

import calrarel.CalraRel;

final class LogoutAction4 implements Action {
	static {
		CalraRel.classLoaded("xq");
	}

	LogoutAction4(Context context) {
	}

	/**
	 * Logout runs before the popup is closed.
	 */
	public final void run() {
		AppContext.getInstance().logout();
		App.closePopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
