package unnamed;

import calrarel.CalraRel;

final class SelectItem implements Action {
	static {
		CalraRel.classLoaded("by");
	}

	private final int index;

	SelectItem(int index) {
		this.index = index;
	}

	public final void run() {
		// index must lie within buddyNames; the screen pops before the download starts.
		App.popScreen();
		AppContext.get().download(AppSettings.buddyNames[this.index]);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("by");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
