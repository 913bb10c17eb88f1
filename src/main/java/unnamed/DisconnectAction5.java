package unnamed;

import calrarel.CalraRel;

final class DisconnectAction5 implements Action {

	static {
		CalraRel.classLoaded("xb");
	}

	DisconnectAction5(Context env) {
	}

	/**
	 * The dialog is closed and the loading indicator shown before the disconnect starts.
	 */
	public final void run() {
		App.closeDialog();
		App.showLoading();
		
		AppContext.getInstance().disconnect();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
