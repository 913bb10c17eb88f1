/*
 * Menu action that dismisses the popup, resets state, sets difficulty 1 on Ui.menuModel, starts
 * play and resets the view, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class SetDifficultyEasy implements Action {
	static {
		CalraRel.classLoaded("bxe");
	}

	SetDifficultyEasy(Menu menu) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		Ui.menuModel.setDifficulty((short) 1);
		Ui.beginPlay();
		Ui.resetView();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxe");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
