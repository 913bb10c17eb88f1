package unnamed;

import calrarel.CalraRel;

final class RenameAction implements Action {
	static {
		CalraRel.classLoaded("yd");
	}

	RenameAction(Context context, String key) {
		this.key = key;
	}

	/**
	 * The key captured at construction is passed to rename after the dialog closes.
	 */
	public final void run() {
		App.closeDialog();
		AppContext.getInstance().rename(key);
	}

	private final String key;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
