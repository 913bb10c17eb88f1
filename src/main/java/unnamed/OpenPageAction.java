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
	 * Any failure is caught and ignored; notifyDestroyed runs only if platformRequest returns
	 * normally.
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
		CalraRel.classLoaded("yg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
