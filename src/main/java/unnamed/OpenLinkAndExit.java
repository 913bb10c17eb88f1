package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;
import calrarel.CalraRel;

final class OpenLinkAndExit implements Action {
	static {
		CalraRel.classLoaded("bxg");
	}

	private final String url;

	OpenLinkAndExit(Menu menu, String url) {
		this.url = url;
	}

	public final void run() {
		try {
			// If platformRequest throws, notifyDestroyed is skipped: the app keeps running and
			// says that the link cannot be opened.
			OlaMEMIDlet.instance.platformRequest(this.url);
			OlaMEMIDlet.instance.notifyDestroyed();
		} catch (Throwable e) {
			Ui.closePopup();
			Ui.showMessage(Strings.get().cannotOpenLink);
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
