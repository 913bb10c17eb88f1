package unnamed;

import calrarel.CalraRel;

final class SetDefaultAction implements Action {
	static {
		CalraRel.classLoaded("yk");
	}

	SetDefaultAction(Context context) {
	}

	public final void run() {
		App.closeDialog();
		// Uses selectedItem as read after the dialog has closed.
		App.setDefault(App.selectedItem);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
