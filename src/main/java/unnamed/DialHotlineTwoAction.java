/*
 * Menu action of the support screen that dials a fixed number, a different one from
 * DialHotlineOneAction's, through the static Ui helpers.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Action that closes the popup before placing the call.
 */
final class DialHotlineTwoAction implements Action {
   static {
      CalraRel.classLoaded("zt");
   }

   /**
    * The screen is not kept; run relies only on static Ui calls.
    */
   DialHotlineTwoAction(SupportScreen screen) {
   }

   public final void run() {
      Ui.closePopup();
      Ui.callNumber("5550100002");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zt");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
