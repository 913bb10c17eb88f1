package unnamed;

import calrarel.CalraRel;

final class SelectItemAction2 implements Action {
	static {
		CalraRel.classLoaded("xx");
	}

	SelectItemAction2(Menu context) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		// pendingKey is read when this runs, not when the action was built.
		Network.getInstance().saveItem(Ui.pendingKey);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
