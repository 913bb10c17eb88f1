/*
 * The OK answer of GroupOrderAction's dialog: when the input field's text is non-empty after
 * Fonts.trim, it closes the dialog and removes the untrimmed text from the buddies.
 */
package unnamed;

import calrarel.CalraRel;

final class GroupOrderSetAction implements Action {
	GroupOrderSetAction(GroupOrderAction owner) {
	}

	public final void run() {
		if(Ui.inputField.getText() != null) {
			if(Fonts.trim(Ui.inputField.getText()) != null) {
				if(Fonts.trim(Ui.inputField.getText()).length() > 0) {
					Ui.dismissDialog();
					Ui.removeBuddy(Ui.inputField.getText());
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
