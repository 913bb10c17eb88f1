package unnamed;

import com.mg.ola.me.main.OlaMIDlet;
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
			OlaMIDlet.instance.platformRequest(this.url);
			OlaMIDlet.instance.notifyDestroyed();
		} catch (Throwable e) {
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
