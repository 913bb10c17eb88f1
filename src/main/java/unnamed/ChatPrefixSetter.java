/*
 * Action that sets the shared Ui.text to '#', an ESC character, Images.tag and '#', in that order.
 * The screen argument is ignored. A null tag becomes the word null inside the markers.
 */
package unnamed;

import calrarel.CalraRel;

final class ChatPrefixSetter implements Action {
    static {
        CalraRel.classLoaded("buc");
    }

    ChatPrefixSetter(MainMenuScreen screen) {
    }

    public final void run() {
        Ui.text = "#" + "\u001B" + Images.tag + "#";
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
