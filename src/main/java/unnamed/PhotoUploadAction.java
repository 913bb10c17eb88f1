/*
 * Starts uploading the selected file as a photo, with the shared input text as its caption. It
 * follows the same order as FileUploadAction, but writes to TransferState instead, setting active
 * as well as started, and calls uploadPhoto.
 */
package unnamed;

import javax.microedition.lcdui.List;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class PhotoUploadAction implements Action {
   private FileListForm browser;

   static {
      CalraRel.classLoaded("zl");
   }

   PhotoUploadAction(FileListForm browser) {
      this.browser = browser;
   }

   public final void run() {
      // When the normalized input is null or empty, nothing happens and the popup stays open.
      if (Fonts.normalize(Ui.inputField.getText()) != null && Fonts.normalize(Ui.inputField.getText()).length() > 0) {
         try {
            int selectedIndex = ((List)this.browser).getSelectedIndex();
            // The file is read before any shared state changes. If reading throws, TransferState,
            // the popup and the screen stay as they were.
            byte[] data = FileReader.getCurrent().readFile(FileListForm.getEntries(this.browser)[selectedIndex]);
            GameConfig.loginText = FileListForm.getEntries(this.browser)[selectedIndex].path;
            TransferState.active = true;
            TransferState.caption = Ui.inputField.getText();
            Ui.closePopup();
            TransferState.started = true;
            FileListForm.setReady(this.browser, true);
            FileListForm.refreshForm(this.browser);
            OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
            Ui.setBusy(true);
            Ui.showLoading();
            Network.getInstance().uploadPhoto(data, true);
         } catch (SecurityException e) {
            Ui.showMessage(Strings.get().fileAccessDenied);
         } catch (Throwable e) {
            Ui.showMessage(Strings.get().fileOpenFailed);
         }

      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zl");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
