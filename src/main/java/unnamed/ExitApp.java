/*
 * Menu action that ends the MIDlet by calling notifyDestroyed on the shared OlaMEMIDlet instance;
 * run saves no state first.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;
import calrarel.CalraRel;

final class ExitApp implements Action {
	static {
		CalraRel.classLoaded("bxn");
	}

	ExitApp(Menu menu) {
	}

	public final void run() {
		OlaMEMIDlet.instance.notifyDestroyed();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
