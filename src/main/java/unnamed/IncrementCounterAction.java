package unnamed;

import calrarel.CalraRel;

final class IncrementCounterAction implements Action {
	static {
		CalraRel.classLoaded("yi");
	}

	IncrementCounterAction(Context context) {
	}

	public final void run() {
		App.usageCount++;
		// Slot 50 mirrors the counter as a string; save persists it before the dialog closes.
		Logger.values[50] = String.valueOf(App.usageCount);
		Logger.getInstance().save();
		App.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
