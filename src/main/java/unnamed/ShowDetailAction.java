package unnamed;

import calrarel.CalraRel;

final class ShowDetailAction implements Action {
	static {
		CalraRel.classLoaded("ye");
	}

	ShowDetailAction(Context context) {
	}

	public final void run() {
		App.closeDialog();
		// Reads selectedItem at run time, after the dialog has closed.
		App.showDetail(App.selectedItem);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ye");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
