package unnamed;

import calrarel.CalraRel;

final class ResumeAction implements Action {
	static {
		CalraRel.classLoaded("yl");
	}

	ResumeAction(Context context) {
	}

	public final void run() {
		// The dialog closes first, then the app resumes.
		App.closeDialog();
		App.resume();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
