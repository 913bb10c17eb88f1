/*
 * Menu action that closes the popup, resets Ui state and sends the record's own id with flag 1,
 * each in a one-element array.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveRecordAction implements Action {
	static {
		CalraRel.classLoaded("bxo");
	}
	private final Record record;
	private final long recordId;

	SaveRecordAction(Menu menu, Record record, long recordId) {
		this.record = record;
		this.recordId = recordId;
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Network.getInstance().sendRecords(new long[] { this.record.id }, new byte[] { 1 });
		// The listener is optional; when set, it gets the separately passed recordId, not
		// record.id, together with the record.
		if (Ui.recordListener != null) {
			Ui.recordListener.onSaved(this.recordId, this.record);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
