// Stand-in for the store's game-centre SDK: a payment's result.
package com.nearme.game.sdk.callback;

import com.nearme.game.sdk.common.model.biz.PayInfo;

public interface SinglePayCallback {
    void onSuccess(String resultInfo);

    void onFailure(String resultInfo, int resultCode);

    void onCallCarrierPay(PayInfo payInfo, boolean isExist);
}
