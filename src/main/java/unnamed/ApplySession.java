/*
 * Menu action that applies a session. It copies the session's name and index into Images only in
 * mode 1, then dismisses the popup, marks the UI busy, enables sound and logs in under the session
 * name.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplySession implements Action {
	static {
		CalraRel.classLoaded("bxf");
	}

	private final AnsiCode session;

	ApplySession(Menu menu, AnsiCode session) {
		this.session = session;
	}

	public final void run() {
		if (this.session.mode == 1) {
			Images.imageName = this.session.name;
			Images.imageIndex = this.session.index;
		}

		Ui.dismissPopup();
		Ui.setBusy(true);
		GameConfig.soundEnabled = true;
		Network.getInstance().login(this.session.name);
		// The count is stored as decimal text, so a count of 42 becomes "42".
		MainMenuScreen.pendingCode = String.valueOf(this.session.count);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
