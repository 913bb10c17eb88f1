package unnamed;

import calrarel.CalraRel;

final class DisconnectAction3 implements Action {
	static {
		CalraRel.classLoaded("xu");
	}

	DisconnectAction3(Menu context) {
	}

	/**
	 * No dialog is closed here; only the state is reset first.
	 */
	public final void run() {
		Ui.resetState();
		Network.getInstance().disconnect();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
