package unnamed;

import calrarel.CalraRel;

final class SendPacketAction implements Action {
	static {
		CalraRel.classLoaded("xt");
	}

	SendPacketAction(Context env, Record2 pkt, long requestId) {
		this.packet = pkt;
		this.timestamp = requestId;
	}

	public final void run() {
		App.closeDialog();
		App.showLoading();
		// One id is paired with status byte 1; the two arrays must stay the same length.
		AppContext.getInstance().sendStatus(new long[] { packet.id }, new byte[] { 1 });
		// Tracking is skipped when no request tracker exists; the send still happens.
		if (App.requestTracker != null) {
			App.requestTracker.track(timestamp, packet);
		}
	}

	private final Record2 packet;
	private final long timestamp;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xt");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
