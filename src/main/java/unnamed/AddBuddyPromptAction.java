package unnamed;

import calrarel.CalraRel;

final class AddBuddyPromptAction implements Action {
    @Override
    public final void run() {
        // Asks for a name to add. OK runs AddEnteredBuddyAction and cancel runs Ui.cancelAction.
        Action[] actions = new Action[] { new AddEnteredBuddyAction(this), Ui.cancelAction };
        Ui.showDialog(Strings.get().enterContactTitle, new String[] { Strings.get().okLabel, Strings.get().cancelLabel }, actions, 4);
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
