/*
 * Presents a payment order's fields as an LCDUI form and, on OK, checks that every field has a
 * value before either asking for price confirmation or sending the order right away. A priced
 * order hands off to PaymentConfirmListener, which repeats the send step after the user accepts
 * and reads directMode through isDirectMode. The send step joins the order base with each field
 * value, then either shows an on-canvas confirmation or sends a message to the order number. A
 * finished send or a close clears Ui.activeForm.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import com.mg.ola.me.main.OlaMEMIDlet;
import calrarel.CalraRel;

public final class ConfirmPaymentForm extends Form implements CommandListener {
    /**
     * Screen restored when the user closes the form.
     */
    public Displayable previous;
    MenuItem order;
    private String priceText;
    /**
     * When true, sending goes through Ui.showConfirm; when false, through Network.sendMessage
     * directly.
     */
    private boolean directMode = true;

    public ConfirmPaymentForm(String text, String price, MenuItem menuItem, 
                              Displayable previousScreen) {
        super(text);
        previous = previousScreen;
        priceText = price;
        setOrder(menuItem);
        this.addCommand(new Command(Strings.get().okLabel, Command.ITEM, 0));
        this.addCommand(new Command(Strings.get().closeLabel, Command.BACK, 0));
        this.setCommandListener(this);
    }

    /**
     * Rebuilds the form from scratch and refills each choice group from its field's labels, so a
     * reused item does not keep old choices; menuItem and its fields array must be non-null.
     */
    public final void setOrder(MenuItem menuItem) {
        order = menuItem;
        this.deleteAll();
        
        for (int i = 0; i < order.getFields().length; i++) {
            FormField field = order.getFields()[i];
            
            if (field.getItem() instanceof ChoiceGroup) {
                ChoiceGroup item = (ChoiceGroup)field.getItem();
                item.deleteAll();
                String[] labels = field.getLabels();
                
                if (labels != null) {
                    for (int j = 0; j < labels.length; j++) {
                        item.append(labels[j], null);
                    }
                }
            }

            this.append(field.getItem());
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        // The command is handled here only when previewCommandAction returns false.
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (order == null) {
                return;
            }
            
            // Commands are told apart by their label text, so the OK and close labels must differ.
            if (command.getLabel().equals(Strings.get().closeLabel)) {
                OlaMEMIDlet.gameDisplay.setCurrent(previous);
                ((Form) Ui.activeForm).deleteAll();
                Ui.activeForm = null;
            } else {
                boolean allSet = true;
                
                // Stops at the first null or empty value; for example, values "1" and "" fail at
                // the second.
                for (int i = 0; i < order.getFields().length; i++) {
                    if (order.getFields()[i].getValue() == null || order.getFields()[i].getValue().length() == 0) {
                        allSet = false;
                        break;
                    }
                }

                if (!allSet) {
                    // The alert returns to this form once it is dismissed.
                    OlaMEMIDlet.gameDisplay.setCurrent(new Alert(
                                        Strings.get().missingFieldText),
                                        this);
                } else {
                    // A non-null price that matches neither literal, compared case-insensitively,
                    // needs confirmation first; a null price, or one matching either literal, goes
                    // straight to sending.
                    if (priceText != null && 
                       (priceText == null || 
                            !priceText.toLowerCase().equals("MIỄN PHÍ".toLowerCase()) &&
                            !priceText.toLowerCase().equals("FREE".toLowerCase()))) {

                        Alert alrt = new Alert(Strings.get().confirmTitle);
                        alrt.setString(Strings.get().priceLabel 
                                + ": " + priceText +". " 
                                + Strings.get().confirmSuffix);
                        alrt.setType(AlertType.CONFIRMATION);
                        alrt.setTimeout(Alert.FOREVER);
                        alrt.addCommand(new Command(Strings.get()
                                .okLabel, Command.OK, 1));
                        alrt.addCommand(new Command(Strings.get()
                                .closeLabel, Command.BACK, 1));
                        // The listener sends the order on OK and returns to this form on any other
                        // command.
                        alrt.setCommandListener(new PaymentConfirmListener(this));
                        OlaMEMIDlet.gameDisplay.setCurrent(alrt);
                    } else {
                        // For base "BUY" with field values "A" and "B", content becomes "BUY A B".
                        String content = order.getBase();
                        
                        if (order.getFields() != null) {
                            for (int i = 0; i < order.getFields().length; i++) {
                                content = content + " " + order.getFields()[i].getValue();
                            }
                        }

                        if (directMode) {
                            Ui.showWait();
                            OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
                            Ui.showConfirm(
                                    content, 
                                    order.getNumber(), 
                                    new PaymentDoneAction(this));
                        } else {
                            Network.getInstance().sendMessage(
                                    new String[] {order.getNumber()}, 
                                            content, 
                                            (short)0 );
                            OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
                            Ui.showMessage(Strings.get().paymentDoneText);
                        }
                        
                        ((Form) Ui.activeForm).deleteAll();
                        Ui.activeForm = null;
                    }
                }
            }
        }
    }

    public final void setDirectMode(boolean directMode) {
        this.directMode = directMode;
    }

    /**
     * Static accessor that PaymentConfirmListener uses to choose its send path.
     */
    static boolean isDirectMode(ConfirmPaymentForm form) {
        return form.directMode;
    }
}
