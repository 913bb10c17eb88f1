package unnamed;

import calrarel.CalraRel;

final class ClearCacheAction2 implements Action {
	static {
		CalraRel.classLoaded("ya");
	}

	ClearCacheAction2(Context context) {
	}

	/**
	 * The loading indicator is shown after the dialog closes and before the cache is cleared.
	 */
	public final void run() {
		App.closeDialog();
		App.showLoading();
		AppContext.getInstance().clearCache();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ya");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
