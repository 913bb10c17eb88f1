package unnamed;

import calrarel.CalraRel;

final class GroupOptionsAction implements Action {
	GroupOptionsAction() {
	}

	/**
	 * OK/Cancel dialog where actions[i] answers label i: OK adds the group, Cancel goes back.
	 */
	public final void run() {
		Action[] actions = new Action[]{new GroupOptionAddAction(this), App.backAction};
		App.showMenu((AppConfig.get()).groupMenuTitle, new String[]{(AppConfig.get()).okLabel, (AppConfig.get()).cancelLabel}, actions, 4);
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
