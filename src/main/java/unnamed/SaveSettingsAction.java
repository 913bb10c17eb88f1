/*
 * Saves the owning screen's buddy through Ui.friends. The buddy is read when run is called, so if
 * it changed after construction, the current one is saved.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveSettingsAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bkb");
   }

   SaveSettingsAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      Ui.friends.save(this.owner.buddy);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
