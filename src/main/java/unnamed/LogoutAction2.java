/*
 * When GameConfig.hidden is set, only shows the prompt. Otherwise it sends 38 with null arguments
 * over the network socket and discards any Throwable from socket() or send.
 */
package unnamed;

import calrarel.CalraRel;

final class LogoutAction2 implements Action {
   static {
      CalraRel.classLoaded("bjj");
   }

   LogoutAction2(ChatScreen screen) {
   }

   public final void run() {
      if (GameConfig.hidden) {
         Ui.showPrompt();
      } else {
         try {
            Network.getInstance().socket().send(null, 38, null);
         } catch (Throwable e) {
         }

      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjj");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
