package unnamed;

import calrarel.CalraRel;

final class OpenFaqAction implements Action {
	OpenFaqAction() {
	}

	/**
	 * Closes the menu, then shows the "faq" page.
	 */
	public final void run() {
		Ui.closeMenu();
		Network.getInstance().showPage("faq");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wn");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wn");
	}
}
