package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;
import calrarel.CalraRel;

final class OpenUrlAndExit implements Action {
	static {
		CalraRel.classLoaded("bwv");
	}

	private final String url;

	OpenUrlAndExit(Menu menu, String url) {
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
		CalraRel.classLoaded("bwv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
