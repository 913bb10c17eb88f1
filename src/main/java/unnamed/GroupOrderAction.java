package unnamed;

import calrarel.CalraRel;

final class GroupOrderAction implements Action {
	GroupOrderAction() {
	}

	/**
	 * OK/Cancel dialog where actions[i] answers label i: OK removes the entered name, Cancel goes
	 * back.
	 */
	public final void run() {
		Action[] actions = new Action[]{new GroupOrderSetAction(this), Ui.cancelAction};
		Ui.showDialog((Strings.get()).enterContactTitle, new String[]{(Strings.get()).okLabel, (Strings.get()).cancelLabel}, actions, 4);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wr");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wr");
	}
}
