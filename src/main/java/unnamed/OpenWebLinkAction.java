package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenWebLinkAction implements Action  {
	static {
		CalraRel.classLoaded("xw");
	}

	OpenWebLinkAction(Menu context, String url) {
		this.url = url;
	}

	/**
	 * A failed platformRequest leaves the app running without destroying it, and says that the
	 * link cannot be opened.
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
		CalraRel.classLoaded("xw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
