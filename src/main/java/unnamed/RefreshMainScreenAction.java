/*
 * Closes the open popup, then asks the main screen to refresh.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshMainScreenAction implements Action {
   static {
      CalraRel.classLoaded("zr");
   }

   public final void run() {
      Ui.closePopup();
      Ui.getMainScreen().refresh();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zr");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
