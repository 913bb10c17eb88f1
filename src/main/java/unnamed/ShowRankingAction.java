/*
 * Opens the ranking through Ui.openRanking; the chat screen handed to the constructor is ignored
 * and nothing is stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowRankingAction implements Action {
   static {
      CalraRel.classLoaded("bji");
   }

   ShowRankingAction(ChatScreen screen) {
   }

   public final void run() {
      Ui.openRanking();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bji");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
