package unnamed;

import calrarel.CalraRel;

final class SyncAction implements Action {
	static {
		CalraRel.classLoaded("yh");
	}

	SyncAction(Context context) {
	}

	public final void run() {
		App.closeDialog();
		App.showLoading();
		// The item comes from selectedItem at run time, after loading is shown.
		AppContext.getInstance().requestItem(App.selectedItem);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
