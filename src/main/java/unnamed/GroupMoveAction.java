package unnamed;

import calrarel.CalraRel;

final class GroupMoveAction implements Action {
	GroupMoveAction() {
	}

	/**
	 * OK/Cancel dialog where actions[i] answers label i: OK blocks the entered name, Cancel goes
	 * back.
	 */
	public final void run() {
		Action[] actions = new Action[]{new GroupMoveSetAction(this), Ui.cancelAction};
		Ui.showDialog((Strings.get()).enterContactTitle, new String[]{(Strings.get()).okLabel, (Strings.get()).cancelLabel}, actions, 4);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wu");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wu");
	}
}
