package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenLinkAction implements Action {
	static {
		CalraRel.classLoaded("xl");
	}

	OpenLinkAction(Menu context, String url) {
		this.url = url;
	}

	/**
	 * If platformRequest throws, notifyDestroyed never runs, so the app stays open and says that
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
		CalraRel.classLoaded("xl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
