/*
 * A menu command that closes the open menu, then has the shared Network instance show the page
 * named "faq".
 */
package unnamed;

import calrarel.CalraRel;

final class ShowFaqAction implements Action {
    @Override
    public final void run() {
        // Closes the menu before opening the FAQ page.
        Ui.closeMenu();
        Network.getInstance().showPage("faq");
    }

    static {
    	CalraRel.classLoaded("bwh");
    }

	/**
	 * Repeats the static block's classLoaded call, under the same name.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwh");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}
