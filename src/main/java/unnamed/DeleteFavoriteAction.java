package unnamed;

import calrarel.CalraRel;

final class DeleteFavoriteAction implements Action {
	static {
		CalraRel.classLoaded("yd");
	}

	DeleteFavoriteAction(Menu context, String key) {
		this.key = key;
	}

	/**
	 * The key captured at construction is passed to deleteFavorite after the dialog closes.
	 */
	public final void run() {
		Ui.dismissPopup();
		Network.getInstance().deleteFavorite(key);
	}

	private final String key;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
