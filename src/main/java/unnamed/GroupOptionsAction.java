package unnamed;

import calrarel.CalraRel;

final class GroupOptionsAction implements Action2 {
	GroupOptionsAction() {
	}

	/**
	 * OK/Cancel dialog where actions[i] answers label i: OK adds the group, Cancel goes back.
	 */
	public final void perform() {
		Action2[] actions = new Action2[]{new GroupOptionAddAction(this), App.backAction};
		App.showMenu((AppConfig.getInstance()).groupMenuTitle, new String[]{(AppConfig.getInstance()).okLabel, (AppConfig.getInstance()).cancelLabel}, actions, 4);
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
