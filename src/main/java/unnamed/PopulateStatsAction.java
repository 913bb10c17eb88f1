package unnamed;

import calrarel.CalraRel;

final class PopulateStatsAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjy");
   }

   PopulateStatsAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      // Clearing first keeps the order title, extra, subtitle, foot on every run.
      this.owner.clearMenu();
      this.owner.addItem(ChatScreen.titleItem(this.owner));
      // extraItem is read from the owner's field, while the other items come from ChatScreen
      // accessors.
      this.owner.addItem(this.owner.extraItem);
      this.owner.addItem(ChatScreen.subtitleItem(this.owner));
      this.owner.addItem(ChatScreen.footItem(this.owner));
      this.owner.showMenu(13, ChatScreen.actionItem(this.owner));
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjy");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
