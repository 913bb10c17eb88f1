/*
 * Shows the busy indicator, then asks the network singleton to disconnect; the screen passed to
 * the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class DisconnectAction implements Action {
   static {
      CalraRel.classLoaded("bjk");
   }

   DisconnectAction(ChatScreen screen) {
   }

   public final void run() {
      Ui.showBusy();
      Network.getInstance().disconnect();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
