package unnamed;

import calrarel.CalraRel;

final class GroupMoveAction implements Action2 {
	GroupMoveAction() {
	}

	/**
	 * OK/Cancel dialog where actions[i] answers label i: OK moves the entered group, Cancel goes
	 * back.
	 */
	public final void perform() {
		Action2[] actions = new Action2[]{new GroupMoveSetAction(this), App.backAction};
		App.showMenu((AppConfig.getInstance()).groupMenuTitle, new String[]{(AppConfig.getInstance()).okLabel, (AppConfig.getInstance()).cancelLabel}, actions, 4);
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
