/*
 * Stand-in for the billing service (Alipay and WeChat subscriptions), which can't be had here:
 * every subscription answers unpaid and no agreement is ever signed.
 */
package standin;

public class BillingService {
    /** Starts a subscription; returns whether it was paid (never, here). */
    public boolean subscribe(String token, int goodsId, String payChannel) {
        return false;
    }

    public boolean isSigned(String token, int goodsId) {
        return false;
    }
}
