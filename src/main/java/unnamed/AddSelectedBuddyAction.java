/*
 * When run, adds Ui.selectedName as a buddy; GameConfig.loginCommand is built with it.
 */
package unnamed;

import calrarel.CalraRel;

final class AddSelectedBuddyAction implements Action {
    @Override
    public final void run() {
        Ui.addBuddy(Ui.selectedName);
    }

    static {
    	CalraRel.classLoaded("bwg");
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwg");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}
