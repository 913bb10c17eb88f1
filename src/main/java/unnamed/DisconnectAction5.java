package unnamed;

import calrarel.CalraRel;

final class DisconnectAction5 implements Action {

	static {
		CalraRel.classLoaded("xb");
	}

	DisconnectAction5(Menu env) {
	}

	/**
	 * The dialog is closed and the state reset before the network layer goes home.
	 */
	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		
		Network.getInstance().goHome();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
