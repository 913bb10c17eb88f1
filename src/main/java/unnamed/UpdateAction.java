/*
 * Calls the owning screen's reloadData when run. The owner is fixed at construction, and the
 * action keeps no other state.
 */
package unnamed;

import calrarel.CalraRel;

final class UpdateAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjr");
   }

   UpdateAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.reloadData();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjr");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
