/*
 * Action whose run only dismisses the popup; nothing is saved and the Menu argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitPromptAction implements Action {
	static {
		CalraRel.classLoaded("yf");
	}

	ExitPromptAction(Menu context) {
	}

	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
