package unnamed;

import calrarel.CalraRel;

final class ConnectAction4 implements Action {
	static {
		CalraRel.classLoaded("xi");
	}

	ConnectAction4(Context context) {
	}

	/**
	 * The session is reset before connect(true), and the screen is refreshed last.
	 */
	public final void run() {
		App.closeDialog();
		App.showLoading();
		App.resetSession();
		App.connect(true);
		App.updateScreen();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
