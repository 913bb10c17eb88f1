/*
 * When run, it dismisses the popup and does nothing else; the constructor keeps no reference to
 * its Menu.
 */
package unnamed;

import calrarel.CalraRel;

final class HideAction implements Action {
	static {
		CalraRel.classLoaded("xo");
	}

	HideAction(Menu context) {
	}
	
	public final void run() {
		Ui.dismissPopup();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
