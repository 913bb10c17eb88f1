/*
 * Removes the "olaList" entry from Ui.cache, then calls Ui.reloadOla; the screen passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadOlaListAction implements Action {
   static {
      CalraRel.classLoaded("bjq");
   }

   ReloadOlaListAction(ChatScreen screen) {
   }

   public final void run() {
      Ui.cache.remove("olaList");
      Ui.reloadOla();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
