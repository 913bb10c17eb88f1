package unnamed;

import calrarel.CalraRel;

final class ShowMainMenu implements Action {
	static {
		CalraRel.classLoaded("bx");
	}

	ShowMainMenu(Screen screen) {
	}

	public final void run() {
		// Clears history and closes every screen before showing the configured home screen.
		App.clearHistory();
		App.closeAllScreens();
		App.showScreen(AppConfig.get().homeScreen);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
