// Stand-in for the payment gateway's service: it starts no payment, and keeps the callback it is handed.
package checkout;

import payment.TransactionCallback;

public class PaymentService {
    private static final PaymentService instance = new PaymentService();
    public TransactionCallback transactionCallback;

    public static PaymentService getInstance() {
        return instance;
    }

    public TransactionCallback getTransactionCallback() {
        return transactionCallback;
    }
}
