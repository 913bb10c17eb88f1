package unnamed;

import calrarel.CalraRel;

final class OpenFaqAction implements Action {
	OpenFaqAction() {
	}

	/**
	 * Shows the FAQ, then switches the current context to "faq".
	 */
	public final void run() {
		App.showFaq();
		AppContext.current().navigate("faq");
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
