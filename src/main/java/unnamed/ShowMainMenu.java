package unnamed;

import calrarel.CalraRel;

final class ShowMainMenu implements Action {
	static {
		CalraRel.classLoaded("bx");
	}

	ShowMainMenu(ConfirmNapAction owner) {
	}

	public final void run() {
		// Marks OK and dismisses the popup before showing the request-sent message.
		Ui.markOk();
		Ui.dismissPopup();
		Ui.showMessage(Strings.get().requestSentMessage);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
