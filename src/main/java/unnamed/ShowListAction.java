package unnamed;

import calrarel.CalraRel;

final class ShowListAction implements Action {
	static {
		CalraRel.classLoaded("xu");
	}

	ShowListAction(Context context) {
	}

	/**
	 * No dialog is closed here; only the loading indicator is shown first.
	 */
	public final void run() {
		App.showLoading();
		AppContext.getInstance().requestList();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
