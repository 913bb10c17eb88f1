/*
 * Dismisses the open-link prompt without opening anything. It closes the popup and, if the link
 * request had switched away from another screen, puts that screen back.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class CancelOpenUrlAction implements Action {
   private final boolean restoreDisplay;
   private final Displayable previous;

   static {
      CalraRel.classLoaded("zx");
   }

   /**
    * The owner thread is accepted but not stored. Only the restore flag and the screen captured
    * before the switch to the canvas are kept.
    */
   CancelOpenUrlAction(OpenUrlThread owner, boolean restoreDisplay, Displayable previous) {
      this.restoreDisplay = restoreDisplay;
      this.previous = previous;
   }

   public final void run() {
      Ui.closePopup();
      if (this.restoreDisplay) {
         OlaMEMIDlet.gameDisplay.setCurrent(this.previous);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zx");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
