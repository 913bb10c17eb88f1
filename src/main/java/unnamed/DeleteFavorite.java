/*
 * Menu action that dismisses the popup first and then asks the shared Network instance to delete
 * the favorite stored under the given name.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteFavorite implements Action {
	static {
		CalraRel.classLoaded("bxz");
	}

	private final String favoriteName;

	DeleteFavorite(Menu menu, String favoriteName) {
		this.favoriteName = favoriteName;
	}

	public final void run() {
		Ui.dismissPopup();
		Network.getInstance().deleteFavorite(this.favoriteName);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
