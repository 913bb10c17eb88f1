package unnamed;

import calrarel.CalraRel;

final class GroupOrderSetAction implements Action {
	GroupOrderSetAction(GroupOrderAction owner) {
	}

	/**
	 * Ignores null or blank input. Closes the dialog first and passes the untrimmed text.
	 */
	public final void run() {
		if(App.nameField.getText() != null) {
			if(StringUtil.trim(App.nameField.getText()) != null) {
				if(StringUtil.trim(App.nameField.getText()).length() > 0) {
					App.closeDialog();
					App.sortGroup(App.nameField.getText());
				}
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ws");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("ws");
	}
}
