package unnamed;

import calrarel.CalraRel;

final class GroupOrderAction implements Action2 {
	GroupOrderAction() {
	}

	/**
	 * OK/Cancel dialog where actions[i] answers label i: OK sorts the entered group, Cancel goes
	 * back.
	 */
	public final void perform() {
		Action2[] actions = new Action2[]{new GroupOrderSetAction(this), App.backAction};
		App.showMenu((AppConfig.getInstance()).groupMenuTitle, new String[]{(AppConfig.getInstance()).okLabel, (AppConfig.getInstance()).cancelLabel}, actions, 4);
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
