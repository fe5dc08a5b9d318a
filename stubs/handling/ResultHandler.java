// Stand-in for the payment gateway's result handler: turns a transaction status into the result bundle.
package handling;

import android.os.Bundle;

import model.TransactionStatus;

public final class ResultHandler {
    public static Bundle handle(TransactionStatus status) {
        Bundle result = new Bundle();
        result.putString("STATUS", status.STATUS);
        result.putString("RESPMSG", status.RESPMSG);
        return result;
    }
}
