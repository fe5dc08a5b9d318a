// Stand-in for the payment gateway's transaction status.
package model;

public class TransactionStatus {
    public String STATUS;
    public String RESPMSG;
}
