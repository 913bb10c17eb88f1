/*
 * Menu action that dismisses the popup, sends a record by id, name and type through the network
 * layer, then adds the same three values as an entry to Ui.menuModel.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRecordAction implements Action {
	static {
		CalraRel.classLoaded("bwx");
	}

	private final long recordId;
	private final String recordName;
	private final short recordType;

	SendRecordAction(Menu menu, long recordId, String recordName, short recordType) {
		this.recordId = recordId;
		this.recordName = recordName;
		this.recordType = recordType;
	}

	public final void run() {
		Ui.dismissPopup();
		Network.getInstance().sendRecord(this.recordId, this.recordName, this.recordType);
		// The local entry is added only after sendRecord returns; if that call throws, no entry is
		// added.
		Ui.menuModel.addEntry(this.recordName, this.recordId, this.recordType);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
