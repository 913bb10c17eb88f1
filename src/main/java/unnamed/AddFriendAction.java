/*
 * Checks the name typed into Ui.nameField. If it is non-blank and not already listed, asks the
 * network to add it as a friend, refreshes the UI and shows the added message.
 */
package unnamed;

import calrarel.CalraRel;

final class AddFriendAction implements Action {
   static {
      CalraRel.classLoaded("bjb");
   }

   AddFriendAction(FriendMenu menu) {
   }

   public final void run() {
      // The trimmed text is tested for null before its length, so a null or blank name stops here.
      // The duplicate check lowercases the name before looking it up in listedIds.
      if (Fonts.trim(Ui.nameField.getText()) == null || Fonts.trim(Ui.nameField.getText()).length() <= 0) {
         Ui.showMessage(Strings.get().nameRequired, 5);
      } else if (Ui.contacts.listedIds.contains(Ui.nameField.getText().toLowerCase())) {
         Ui.showMessage(Strings.get().alreadyAdded, 5);
      } else {
         // The same lowercased name is sent, with the extra field's value and a zero short.
         Network.getInstance().addFriend(Ui.nameField.getText().toLowerCase(), Ui.extraField.getValue(), (short)0);
         Ui.refresh();
         Ui.showInfo(Strings.get().addedOk);
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
