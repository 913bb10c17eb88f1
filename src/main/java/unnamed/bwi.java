package unnamed;

import calrarel.CalraRel;

final class bwi implements Action {
    @Override
    public final void run() {
        // Asks for a name to add. OK runs bwj and cancel runs Ui.cancelAction.
        Action[] actions = new Action[] { new bwj(this), Ui.cancelAction };
        Ui.showDialog(Strings.getInstance().enterContactTitle, new String[] { Strings.getInstance().okLabel, Strings.getInstance().cancelLabel }, actions, 4);
    }

    static {
    	CalraRel.classLoaded("bwi");
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwi");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}
