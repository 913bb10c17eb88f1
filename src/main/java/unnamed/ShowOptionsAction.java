/*
 * Opens the menu through Ui.openMenu; the chat screen handed to the constructor is ignored and
 * nothing is stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowOptionsAction implements Action {
   static {
      CalraRel.classLoaded("bjg");
   }

   ShowOptionsAction(ChatScreen screen) {
   }

   public final void run() {
      Ui.openMenu();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
