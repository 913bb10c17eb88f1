package unnamed;

import calrarel.CalraRel;

final class OpenEntryAction implements Action {
	static {
		CalraRel.classLoaded("xk");
	}

	OpenEntryAction(Context env, Message message) {
		this.entry = message;
	}

	public final void run() {
		// Only kind-1 entries update the last sender and its name; other kinds leave them
		// unchanged.
		if (this.entry.kind == 1) {
			Settings.lastSender = this.entry.sender;
			Settings.lastSenderName = this.entry.senderName;
		}
		App.closeDialog();
		App.setBusy(true);
		// Sound is switched on before the chat opens.
		AppSettings.soundEnabled = true;
		AppContext.getInstance().openChat(this.entry.sender);
		// The serial is kept in its decimal string form.
		Info.lastSerial = String.valueOf(this.entry.serial);

	}

	private final Message entry;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
