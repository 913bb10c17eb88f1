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
	 * Throwables from either call are swallowed; a failed platformRequest leaves the app running
	 * without destroying it.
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
		CalraRel.classLoaded("xw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
