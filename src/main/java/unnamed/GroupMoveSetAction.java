package unnamed;

import calrarel.CalraRel;

final class GroupMoveSetAction implements Action {
	GroupMoveSetAction(GroupMoveAction owner) {
	}

	/**
	 * Ignores null or blank input. Closes the dialog first and passes the untrimmed text.
	 */
	public final void run() {
		if(App.nameField.getText() != null) {
			if(StringUtil.trim(App.nameField.getText()) != null) {
				if(StringUtil.trim(App.nameField.getText()).length() > 0) {
					App.closeDialog();
					App.moveGroup(App.nameField.getText());
				}
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wv");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wv");
	}
}
