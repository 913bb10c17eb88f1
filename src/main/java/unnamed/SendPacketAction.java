/*
 * Closes the popup, resets state, sends one record id with flag byte 1, then notifies the record
 * listener if set.
 */
package unnamed;

import calrarel.CalraRel;

final class SendPacketAction implements Action {
	static {
		CalraRel.classLoaded("xt");
	}

	SendPacketAction(Menu menu, Record record, long recordId) {
		this.record = record;
		this.recordId = recordId;
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		// The record's own id is sent, but the listener gets the separate recordId; the two can
		// differ.
		Network.getInstance().sendRecords(new long[] { record.id }, new byte[] { 1 });
		// The listener is skipped when no record listener exists; the send still happens.
		if (Ui.recordListener != null) {
			Ui.recordListener.onSaved(recordId, record);
		}
	}

	private final Record record;
	private final long recordId;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xt");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
