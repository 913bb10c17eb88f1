/*
 * Menu action that asks the network layer to cancel a record identified by its id, name and type,
 * then dismisses the popup.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelRecordAction implements Action {
	static {
		CalraRel.classLoaded("bwy");
	}

	private final long recordId;
	private final String recordName;
	private final short recordType;

	CancelRecordAction(Menu menu, long recordId, String recordName, short recordType) {
		this.recordId = recordId;
		this.recordName = recordName;
		this.recordType = recordType;
	}

	/**
	 * The cancel request goes out before the popup closes, so it is already sent even if
	 * dismissing throws.
	 */
	public final void run() {
		Network.getInstance().cancelRecord(this.recordId, this.recordName, this.recordType);
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
