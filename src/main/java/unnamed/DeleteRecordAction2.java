package unnamed;

import calrarel.CalraRel;

final class DeleteRecordAction2 implements Action {
	static {
		CalraRel.classLoaded("yc");
	}

	DeleteRecordAction2(Menu context, String name) {
		recordName = name;
	}
	
	/**
	 * The record name is fixed at construction; removal runs after the dialog closes and the state
	 * is reset.
	 */
	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Network.getInstance().removeRecord(recordName);
	}
	
	private final String recordName;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
