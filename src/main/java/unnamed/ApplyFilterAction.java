package unnamed;

import calrarel.CalraRel;

final class ApplyFilterAction implements Action {
	static {
		CalraRel.classLoaded("xj");
	}

	ApplyFilterAction(Context context) {
	}

	/**
	 * Filter 1 is set on the item list before messages are shown and the screen is redrawn.
	 */
	public final void run() {
		App.closeDialog();
		App.showLoading();
		App.itemList.setFilter((short) 1);
		App.showMessages();
		App.updateScreen();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
