/*
 * Closes the current UI element, then hands a fixed web address to Ui.openUrl; the address is a
 * literal in run.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenWebsiteAction implements Action {
	static {
		CalraRel.classLoaded("xr");
	}

	OpenWebsiteAction(Menu context) {
	}

	public final void run() {
		Ui.closeCurrent();
		Ui.openUrl("http://wap.chat.example");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
