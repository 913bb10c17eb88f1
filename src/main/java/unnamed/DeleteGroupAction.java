package unnamed;

import calrarel.CalraRel;

final class DeleteGroupAction implements Action {
	static {
		CalraRel.classLoaded("xm");
	}

	DeleteGroupAction(Context context, String groupID) {
		this.groupID = groupID;
	}

	/**
	 * The group view closes only when it shows the deleted group; the popup closes in every case.
	 */
	public final void run() {
		if (App.groupView != null) {
			StatusEntry current = App.groupView.currentEntry;
			if (current.entryId.equals(groupID)) {
				App.groupView.close();
			}
		}
		App.closePopup();
	}

	private final String groupID;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
