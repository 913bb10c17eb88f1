package unnamed;

import calrarel.CalraRel;

final class ShowDetailAction implements Action {
	static {
		CalraRel.classLoaded("ye");
	}

	ShowDetailAction(Menu context) {
	}

	public final void run() {
		Ui.dismissPopup();
		// Reads pendingKey at run time, after the dialog has closed.
		Ui.toggleItem(Ui.pendingKey);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ye");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
