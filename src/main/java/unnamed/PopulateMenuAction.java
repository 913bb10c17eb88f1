package unnamed;

import calrarel.CalraRel;

final class PopulateMenuAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjl");
   }

   PopulateMenuAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      // Rebuilding from empty gives the same ordered list on every run. The ranking item appears
      // only while GameConfig.dirty is set, between flags and find.
      this.owner.clearMenu();
      this.owner.addItem(ChatScreen.profileItem(this.owner));
      this.owner.addItem(ChatScreen.infoItem(this.owner));
      this.owner.addItem(ChatScreen.aliasItem(this.owner));
      this.owner.addItem(ChatScreen.flagsItem(this.owner));
      if (GameConfig.dirty) {
         this.owner.addItem(ChatScreen.rankingItem(this.owner));
      }

      this.owner.addItem(ChatScreen.findItem(this.owner));
      this.owner.addItem(ChatScreen.removeFriendItem(this.owner));
      this.owner.showMenu(13, ChatScreen.friendMenuY(this.owner));
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjl");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
