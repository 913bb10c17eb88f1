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
		// index must lie within GameConfig.itemTexts; the selection resets before the item is sent.
		Ui.resetSelection();
		Network.getInstance().sendItem(GameConfig.itemTexts[this.index]);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("by");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
