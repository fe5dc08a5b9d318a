// Stand-in for the payment gateway's transaction callback, which the app hands in.
package payment;

import android.os.Bundle;

public interface TransactionCallback {
    void onTransactionResult(Bundle result);
}
