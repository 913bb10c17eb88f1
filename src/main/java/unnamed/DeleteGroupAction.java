package unnamed;

import calrarel.CalraRel;

final class DeleteGroupAction implements Action {
	static {
		CalraRel.classLoaded("xm");
	}

	DeleteGroupAction(Menu context, String groupID) {
		this.groupID = groupID;
	}

	/**
	 * The active field reloads only when it shows the deleted group; the popup closes in every case.
	 */
	public final void run() {
		if (Ui.activeField != null) {
			BuddyInfo current = Ui.activeField.selectedBuddy;
			if (current.id2.equals(groupID)) {
				Ui.activeField.reload();
			}
		}
		Ui.closeCurrent();
	}

	private final String groupID;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
