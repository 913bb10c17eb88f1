package unnamed;

import calrarel.CalraRel;

final class SetCurrentItemAction implements Action {
	static {
		CalraRel.classLoaded("yk");
	}

	SetCurrentItemAction(Menu context) {
	}

	public final void run() {
		Ui.dismissPopup();
		// Uses pendingKey as read after the dialog has closed.
		Ui.setCurrentItem(Ui.pendingKey);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
