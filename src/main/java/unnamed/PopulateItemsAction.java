/*
 * Rebuilds the owner's menu from empty with BaseCanvas2's help, home and exit items in that order.
 * It then shows the menu with 13 and the Y from ChatScreen.menuY.
 */
package unnamed;

import calrarel.CalraRel;

final class PopulateItemsAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjx");
   }

   PopulateItemsAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      // Clearing first keeps repeated runs from stacking duplicate items.
      this.owner.clearMenu();
      this.owner.addItem(BaseCanvas2.helpItem);
      this.owner.addItem(BaseCanvas2.homeItem);
      this.owner.addItem(BaseCanvas2.exitItem);
      this.owner.showMenu(13, ChatScreen.menuY(this.owner));
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjx");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
