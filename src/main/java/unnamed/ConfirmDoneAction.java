/*
 * Closes the payment dialog and shows the payment-done message; the listener argument is ignored.
 */
package unnamed;

final class ConfirmDoneAction implements Action {

    ConfirmDoneAction(PaymentConfirmListener listener) {
    }

    public final void run() {
        Ui.hideDialog();
        Ui.showMessage(Strings.get().paymentDoneText);
    }
}
