package unnamed;

import calrarel.CalraRel;

final class GroupOptionAddAction implements Action {
	GroupOptionAddAction(GroupOptionsAction owner) {
	}

	/**
	 * Ignores null or blank input. Closes the dialog first, then passes the untrimmed text on.
	 */
	public final void run() {
		if(App.nameField.getText() != null) {
			if(StringUtil.trim(App.nameField.getText()) != null) {
				if(StringUtil.trim(App.nameField.getText()).length() > 0) {
					App.closeDialog();
					App.refreshGroup(App.nameField.getText());
				}
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wp");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wp");
	}
}
