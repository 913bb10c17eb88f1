package unnamed;

import calrarel.CalraRel;

final class DeleteRecordAction2 implements Action {
	static {
		CalraRel.classLoaded("yc");
	}

	DeleteRecordAction2(Context context, String name) {
		recordName = name;
	}
	
	/**
	 * The record name is fixed at construction; deletion runs after the dialog closes and loading
	 * shows.
	 */
	public final void run() {
		App.closeDialog();
		App.showLoading();
		AppContext.getInstance().deleteRecord(recordName);
	}
	
	private final String recordName;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
