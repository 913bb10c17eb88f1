package unnamed;

import calrarel.CalraRel;

final class ShowSettingsAction implements Action {
	static {
		CalraRel.classLoaded("yj");
	}

	ShowSettingsAction(Context context) {
	}

	public final void run() {
		// Settings are shown before the dialog closes, the reverse of most actions here.
		App.showSettings();
		App.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
