package unnamed;

import calrarel.CalraRel;

final class SelectItemAction2 implements Action {
	static {
		CalraRel.classLoaded("xx");
	}

	SelectItemAction2(Context context) {
	}

	public final void run() {
		App.closeDialog();
		App.showLoading();
		// selectedItem is read when this runs, not when the action was built.
		AppContext.getInstance().requestItem(App.selectedItem);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
