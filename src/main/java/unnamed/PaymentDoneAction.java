/*
 * Closes the confirmation dialog and shows the payment-done message; the form argument is ignored.
 */
package unnamed;

final class PaymentDoneAction implements Action {

    PaymentDoneAction(ConfirmPaymentForm form) {
    }

    public final void run() {
        Ui.hideDialog();
        Ui.showMessage(Strings.get().paymentDoneText);
    }
}
