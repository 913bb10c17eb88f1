package unnamed;

import calrarel.CalraRel;

final class SaveFavoriteAction implements Action {
	static {
		CalraRel.classLoaded("yh");
	}

	SaveFavoriteAction(Menu context) {
	}

	public final void run() {
		Ui.dismissPopup();
		Ui.resetState();
		// The item comes from pendingKey at run time, after the state is reset.
		Network.getInstance().saveItem(Ui.pendingKey);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
