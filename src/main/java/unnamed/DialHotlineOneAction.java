/*
 * Menu action of the support screen that dials one fixed number through the static Ui helpers.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Action that closes the popup before placing the call.
 */
final class DialHotlineOneAction implements Action {
   static {
      CalraRel.classLoaded("zs");
   }

   /**
    * The screen is not kept; run relies only on static Ui calls.
    */
   DialHotlineOneAction(SupportScreen screen) {
   }

   public final void run() {
      Ui.closePopup();
      Ui.callNumber("5550100001");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zs");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
