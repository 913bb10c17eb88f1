package unnamed;

import calrarel.CalraRel;

final class BackToMain implements Action {
	static {
		CalraRel.classLoaded("bxx");
	}

	BackToMain(Menu menu) {
	}

	public final void run() {
		// Only dismisses the popup; no other state changes.
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
