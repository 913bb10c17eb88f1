package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenPageAction implements Action {
	static {
		CalraRel.classLoaded("yg");
	}

	OpenPageAction(Menu context, String url) {
		this.url = url;
	}

	/**
	 * A failure shows that the link cannot be opened; notifyDestroyed runs only if
	 * platformRequest returns normally.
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
		CalraRel.classLoaded("yg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
