package unnamed;

import calrarel.CalraRel;

final class OpenEntryAction implements Action {
	static {
		CalraRel.classLoaded("xk");
	}

	OpenEntryAction(Menu env, AnsiCode entry) {
		this.entry = entry;
	}

	public final void run() {
		// Only mode-1 entries update the image name and index; other modes leave them
		// unchanged.
		if (this.entry.mode == 1) {
			Images.imageName = this.entry.name;
			Images.imageIndex = this.entry.index;
		}
		Ui.dismissPopup();
		Ui.setBusy(true);
		// Sound is switched on before the chat opens.
		GameConfig.soundEnabled = true;
		Network.getInstance().login(this.entry.name);
		// The count is kept in its decimal string form.
		MainMenuScreen.pendingCode = String.valueOf(this.entry.count);

	}

	private final AnsiCode entry;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
