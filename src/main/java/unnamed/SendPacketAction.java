package unnamed;

import calrarel.CalraRel;

final class SendPacketAction implements Action {
	static {
		CalraRel.classLoaded("xt");
	}

	SendPacketAction(Menu env, Record pkt, long requestId) {
		this.packet = pkt;
		this.timestamp = requestId;
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		// One id is paired with status byte 1; the two arrays must stay the same length.
		Network.getInstance().sendRecords(new long[] { packet.id }, new byte[] { 1 });
		// The listener is skipped when no record listener exists; the send still happens.
		if (Ui.recordListener != null) {
			Ui.recordListener.onSaved(timestamp, packet);
		}
	}

	private final Record packet;
	private final long timestamp;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xt");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
