/*
 * Delegates straight to the owning screen's refreshMenu; it holds no other state and makes no
 * checks of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction2 implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjp");
   }

   RefreshAction2(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.refreshMenu();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
