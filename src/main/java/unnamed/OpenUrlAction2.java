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
	 * Any Throwable is swallowed; if platformRequest throws, notifyDestroyed is skipped and the
	 * app keeps running.
	 */
	public final void run() {
		try {
			OlaMEMIDlet.instance.platformRequest(this.url);
			OlaMEMIDlet.instance.notifyDestroyed();
		} catch (Throwable e) {
			return;
		}
	}

	private final String url;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xa");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
