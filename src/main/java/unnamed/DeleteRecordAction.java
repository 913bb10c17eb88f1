/*
 * Menu action that sends a delete request for the named record and then dismisses the popup, the
 * reverse of DeleteFavorite's order.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteRecordAction implements Action {
	static {
		CalraRel.classLoaded("bxc");
	}

	private final String recordName;

	DeleteRecordAction(Menu menu, String recordName) {
		this.recordName = recordName;
	}

	public final void run() {
		Network.getInstance().deleteRecord(this.recordName);
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
