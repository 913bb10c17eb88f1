package unnamed;

import calrarel.CalraRel;

final class ClearMediaListAction implements Action {
	static {
		CalraRel.classLoaded("yj");
	}

	ClearMediaListAction(Menu context) {
	}

	public final void run() {
		// Data is cleared before the dialog closes, the reverse of most actions here.
		Ui.clearAll();
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
