package unnamed;

import calrarel.CalraRel;

final class GroupOptionsAction implements Action {
	GroupOptionsAction() {
	}

	/**
	 * OK/Cancel dialog where actions[i] answers label i: OK adds the entered name, Cancel goes back.
	 */
	public final void run() {
		Action[] actions = new Action[]{new GroupOptionAddAction(this), Ui.cancelAction};
		Ui.showDialog((Strings.get()).enterContactTitle, new String[]{(Strings.get()).okLabel, (Strings.get()).cancelLabel}, actions, 4);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wo");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wo");
	}
}
