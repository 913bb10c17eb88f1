package unnamed;

import calrarel.CalraRel;

final class PopulateSecondMenuAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjo");
   }

   PopulateSecondMenuAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      // Clearing first keeps repeated runs from stacking items. Away then busy are added, and
      // presenceMenuY is passed to showMenu.
      this.owner.clearMenu();
      this.owner.addItem(ChatScreen.awayItem(this.owner));
      this.owner.addItem(ChatScreen.busyItem(this.owner));
      this.owner.showMenu(13, ChatScreen.presenceMenuY(this.owner));
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjo");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
