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
      // Rebuilding from empty gives the same ordered list on every run. The vip item appears only
      // while GameConfig.dirty is set, between status and group.
      this.owner.clearMenu();
      this.owner.addItem(ChatScreen.nameItem(this.owner));
      this.owner.addItem(ChatScreen.idItem(this.owner));
      this.owner.addItem(ChatScreen.aliasItem(this.owner));
      this.owner.addItem(ChatScreen.statusItem(this.owner));
      if (GameConfig.dirty) {
         this.owner.addItem(ChatScreen.vipItem(this.owner));
      }

      this.owner.addItem(ChatScreen.groupItem(this.owner));
      this.owner.addItem(ChatScreen.presenceItem(this.owner));
      this.owner.showMenu(13, ChatScreen.backItem(this.owner));
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjl");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
