/*
 * For a buddy with provider 0, shows the panel and records the buddy's id2 in Icons.selectedId.
 * Other providers leave both untouched.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectServerAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bkd");
   }

   SelectServerAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      if (this.owner.buddy.getProvider() == 0) {
         Ui.showPanel();
         Icons.selectedId = this.owner.buddy.id2;
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkd");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
