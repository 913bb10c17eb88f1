/*
 * Menu action that closes the current screen, marks the UI busy, enables trial mode in Ui and then
 * asks the network layer to start the trial.
 */
package unnamed;

import calrarel.CalraRel;

final class StartTrial implements Action {
	static {
		CalraRel.classLoaded("bxk");
	}

	StartTrial(Menu menu) {
	}

	public final void run() {
		Ui.closeCurrent();
		Ui.setBusy(true);
		Ui.enableTrial();
		Network.getInstance().startTrial();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
