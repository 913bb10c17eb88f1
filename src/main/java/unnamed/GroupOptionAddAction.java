/*
 * The OK answer of GroupOptionsAction's dialog: when the input field's text is non-empty after
 * Fonts.trim, it closes the dialog and adds the untrimmed text as a buddy.
 */
package unnamed;

import calrarel.CalraRel;

final class GroupOptionAddAction implements Action {
	GroupOptionAddAction(GroupOptionsAction owner) {
	}

	public final void run() {
		if(Ui.inputField.getText() != null) {
			if(Fonts.trim(Ui.inputField.getText()) != null) {
				if(Fonts.trim(Ui.inputField.getText()).length() > 0) {
					Ui.dismissDialog();
					Ui.addBuddy(Ui.inputField.getText());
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
