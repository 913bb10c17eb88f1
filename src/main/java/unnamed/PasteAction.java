package unnamed;

import calrarel.CalraRel;

final class PasteAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bkc");
   }

   PasteAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      // The input box is filled from the parsed Ui.text and reset before the list and view
      // refresh.
      this.owner.inputBox.setText(NameParser.parseName(Ui.text));
      this.owner.inputBox.reset();
      this.owner.refreshList();
      this.owner.refreshView();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
