/*
 * Menu action that dismisses the popup and resets Ui state before it asks the network layer to
 * remove the named record, unlike DeleteRecordAction, which dismisses afterwards.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveRecordAction implements Action {
	static {
		CalraRel.classLoaded("bxy");
	}

	private final String recordName;

	RemoveRecordAction(Menu menu, String recordName) {
		this.recordName = recordName;
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Network.getInstance().removeRecord(this.recordName);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
