/*
 * Opens a link after the user confirms it, and stores the platform's answer in setting 21. Later
 * requests in OpenUrlThread then follow the stored mode instead of asking the same way again.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenUrlRememberExitAction implements Action {
   private final String url;
   private final boolean restoreDisplay;
   private final Displayable previous;

   static {
      CalraRel.classLoaded("zz");
   }

   OpenUrlRememberExitAction(OpenUrlThread owner, String url, boolean restoreDisplay, Displayable previous) {
      this.url = url;
      this.restoreDisplay = restoreDisplay;
      this.previous = previous;
   }

   public final void run() {
      try {
         Ui.closePopup();
         // Remember whether the platform needs the MIDlet to exit before opening links
         if (OlaMEMIDlet.instance.platformRequest(this.url)) {
            if (!SettingsStore.values[21].equals("0")) {
               SettingsStore.values[21] = "0";
               SettingsStore.getInstance().save();
            }

            OlaMEMIDlet.instance.notifyDestroyed();
         } else if (!SettingsStore.values[21].equals("1")) {
            SettingsStore.values[21] = "1";
            SettingsStore.getInstance().save();
         }
      } catch (Throwable e) {
         Ui.closePopup();
         Ui.showMessage(Strings.get().cannotOpenLink);
      }

      if (this.restoreDisplay) {
         OlaMEMIDlet.gameDisplay.setCurrent(this.previous);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zz");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
