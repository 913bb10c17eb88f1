/*
 * Runs when the user confirms opening a link in the mode where the MIDlet exits afterwards. It
 * asks the platform to open the URL and then ends the MIDlet.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenUrlExitAction implements Action {
   private final String url;
   private final boolean restoreDisplay;
   private final Displayable previous;

   static {
      CalraRel.classLoaded("zw");
   }

   OpenUrlExitAction(OpenUrlThread owner, String url, boolean restoreDisplay, Displayable previous) {
      this.url = url;
      this.restoreDisplay = restoreDisplay;
      this.previous = previous;
   }

   public final void run() {
      try {
         // The result of platformRequest is ignored, so the MIDlet is destroyed whenever the
         // request does not throw. On a throw, the popup closes and the link error is shown
         // instead.
         OlaMEMIDlet.instance.platformRequest(this.url);
         OlaMEMIDlet.instance.notifyDestroyed();
      } catch (Throwable e) {
         Ui.closePopup();
         Ui.showMessage(Strings.get().cannotOpenLink);
      }

      // Restoring runs after both the success and the failure paths.
      if (this.restoreDisplay) {
         OlaMEMIDlet.gameDisplay.setCurrent(this.previous);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zw");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
