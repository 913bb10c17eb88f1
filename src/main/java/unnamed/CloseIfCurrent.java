/*
 * Menu action that reloads the active field when the field's selected buddy has an id2 equal to
 * the stored name, then closes the current screen in every case.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseIfCurrent implements Action {
	static {
		CalraRel.classLoaded("bxh");
	}

	private final String name;

	CloseIfCurrent(Menu menu, String name) {
		this.name = name;
	}

	public final void run() {
		if (Ui.activeField != null) {
			BuddyInfo buddy = Ui.activeField.selectedBuddy;
			// Needs a selected buddy with a non-null id2 while a field is active; the comparison
			// is case-sensitive.
			if (buddy.id2.equals(this.name)) {
				Ui.activeField.reload();
			}
		}

		Ui.closeCurrent();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
