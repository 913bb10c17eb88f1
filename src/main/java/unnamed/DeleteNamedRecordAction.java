package unnamed;

import calrarel.CalraRel;

final class DeleteNamedRecordAction implements Action {
	static {
		CalraRel.classLoaded("xh");
	}

	DeleteNamedRecordAction(Menu context, String name) {
		this.name = name;
	}

	/**
	 * The name is handed to the network layer first; the dialog closes only afterwards.
	 */
	public final void run() {
		Network.getInstance().deleteRecord(name);
		Ui.dismissPopup();
	}

	private final String name;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
