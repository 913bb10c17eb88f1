/*
 * Menu action that dismisses the popup first and then asks Ui to show the help screen.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowHelp implements Action {
	static {
		CalraRel.classLoaded("byh");
	}

	ShowHelp(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.showHelpScreen();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("byh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
