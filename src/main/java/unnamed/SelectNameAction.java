package unnamed;

import calrarel.CalraRel;

final class SelectNameAction implements Action {
	static {
		CalraRel.classLoaded("xh");
	}

	SelectNameAction(Context context, String name) {
		this.name = name;
	}

	/**
	 * The name is handed to the context first; the dialog closes only afterwards.
	 */
	public final void run() {
		AppContext.getInstance().selectName(name);
		App.closeDialog();
	}

	private final String name;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
