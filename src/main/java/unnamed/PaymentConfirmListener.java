/*
 * Handles the price confirmation alert shown by ConfirmPaymentForm: OK sends the form's order, and
 * any other command returns to the form.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import com.mg.ola.me.main.OlaMEMIDlet;
import calrarel.CalraRel;

final class PaymentConfirmListener implements CommandListener {

    /**
     * Form whose order and send mode are read on OK.
     */
    private ConfirmPaymentForm form;

    PaymentConfirmListener(ConfirmPaymentForm f) {
        form = f;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Commands are handled only when previewCommandAction returns false.
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (command.getLabel().equals(Strings.get().okLabel)) {
                // The message is the order base followed by each field value after a space; for
                // example, "BUY" with "A" and "B" gives "BUY A B".
                String msgContent = form.order.getBase();
                
                if (form.order.getFields() != null) {
                    for (int i = 0; i < form.order.getFields().length; i++) {
                        msgContent = msgContent + 
                            " " + form.order.getFields()[i].getValue();
                    }
                }

                // Direct mode confirms on the canvas and finishes through ConfirmDoneAction;
                // otherwise the message goes straight to the order number and the done message
                // shows at once.
                if (ConfirmPaymentForm.isDirectMode(form)) {
                    Ui.showWait();
                    OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
                    Ui.showConfirm(msgContent, form.order.getNumber(), 
                            new ConfirmDoneAction(this));
                } else {
                    Network.getInstance().sendMessage(
                        new String[] {form.order.getNumber()}, 
                        msgContent, 
                        (short)0);
                    OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
                    Ui.showMessage(Strings.get().paymentDoneText);
                }
                
                ((Form) Ui.activeForm).deleteAll();
                Ui.activeForm = null;
            } else {
                OlaMEMIDlet.gameDisplay.setCurrent(form);
            }
        }
    }
}
