// Stand-in for the store's game-centre SDK: one payment request, the amount in fen.
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
    public final int amount;

    public PayInfo(String order, String attach, int amount) {
        this.amount = amount;
    }

    public void setProductName(String productName) {
    }

    public void setProductDesc(String productDesc) {
    }

    public void setUseCachedChannel(boolean useCachedChannel) {
    }
}
