/*
 * Rebuilds the owner's lists menu with four items and shows it with 13 at the Y given by
 * listsMenuY.
 */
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
      // Clearing first keeps the order available, extra, reload, Ola list on every run.
      this.owner.clearMenu();
      this.owner.addItem(ChatScreen.availableItem(this.owner));
      // Unlike the other three items, this one is read from an instance field of the screen rather
      // than from a static ChatScreen accessor.
      this.owner.addItem(this.owner.extraItem);
      this.owner.addItem(ChatScreen.reloadListItem(this.owner));
      this.owner.addItem(ChatScreen.olaListItem(this.owner));
      this.owner.showMenu(13, ChatScreen.listsMenuY(this.owner));
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjy");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
