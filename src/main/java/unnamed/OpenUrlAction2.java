package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenUrlAction2 implements Action {
	static {
		CalraRel.classLoaded("xa");
	}

	OpenUrlAction2(Menu env, String url) {
		this.url = url;
	}

	/**
	 * If platformRequest throws, notifyDestroyed is skipped, the app keeps running and says that
	 * the link cannot be opened.
	 */
	public final void run() {
		try {
			OlaMEMIDlet.instance.platformRequest(this.url);
			OlaMEMIDlet.instance.notifyDestroyed();
		} catch (Throwable e) {
			Ui.closePopup();
			Ui.showMessage(Strings.get().cannotOpenLink);
		}
	}

	private final String url;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xa");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
