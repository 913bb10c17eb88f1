package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;
import calrarel.CalraRel;

final class OpenPageAndExit implements Action {
	static {
		CalraRel.classLoaded("byc");
	}

	private final String url;

	OpenPageAndExit(Menu menu, String url) {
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
		CalraRel.classLoaded("byc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
