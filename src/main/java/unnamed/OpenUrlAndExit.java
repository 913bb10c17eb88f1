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
			// If platformRequest throws, notifyDestroyed is skipped and the error is swallowed, so
			// the app keeps running.
			OlaMEMIDlet.instance.platformRequest(this.url);
			OlaMEMIDlet.instance.notifyDestroyed();
		} catch (Throwable e) {
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
