/*
 * Sends the text in the shared input field as a message to the recipient held in upload state. It
 * then adds the text to the conversation, closes the popup and reports that the message was sent.
 */
package unnamed;

import calrarel.CalraRel;

final class FileRecipientTextAction implements Action {
   static {
      CalraRel.classLoaded("zm");
   }

   /**
    * The browser argument is not kept.
    */
   FileRecipientTextAction(FileListForm browser) {
   }

   public final void run() {
      // Blank input does nothing and leaves the popup open. The check uses the normalized text,
      // but the raw field text is what gets sent and shown.
      if (Fonts.normalize(Ui.inputField.getText()) != null && Fonts.normalize(Ui.inputField.getText()).length() > 0) {
         Network.getInstance().sendMessage(Ui.inputField.getText(), UploadState.recipient);
         Ui.appendMessage(Ui.inputField.getText(), UploadState.recipient);
         Ui.closePopup();
         Ui.showMessage(Strings.get().messageSent);
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zm");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
