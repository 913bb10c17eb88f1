/*
 * Ends the app by calling notifyDestroyed on the shared MIDlet instance, with no popup dismissal
 * or state reset first.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class ExitAppAction implements Action {
	static {
		CalraRel.classLoaded("xs");
	}

	ExitAppAction(Menu context) {
	}

	public final void run() {
		OlaMEMIDlet.instance.notifyDestroyed();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xs");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
