/*
 * Wraps the game center single-purchase flow behind a small callback interface. Callers first load
 * the product catalogue with setPayInfos, then call startPay with a product id. The price, name
 * and description are looked up, turned into a PayInfo and sent to the SDK. The SDK callback is
 * routed to billingSuccess or billingFail and from there to the IBillingHandler given to the
 * constructor. exitApp hands exit handling to the SDK and ends the process from its exitGame
 * callback.
 */
package com.garrino.game.mypay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.util.AppUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MyPay {

    /**
     * Receives purchase results: onProductPurchased gets the product and order ids, while
     * onBillingError gets only the SDK result code.
     */
    public interface IBillingHandler {
        void onProductPurchased(TransactionDetails details);
        void onBillingError(int errcode);
    }

    private Activity context;
    private IBillingHandler billingHandler;
    private String contextPackageName;

    private String productId;
    private String orderId;

    /**
     * Keyed by product id and replaced wholesale on each setPayInfos call, so startPay must run
     * after setPayInfos or these maps are null.
     */
    private Map<String, String> prices;
    private Map<String, String> names;
    private Map<String, String> codes;
    private Map<String, String> descs;

    private String LOG_TAG = MyPay.class.getSimpleName();
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * @param context 上下文
     * @param billingHandler 计费回调
     */
    public MyPay(final Activity context, IBillingHandler billingHandler){
        this.context = context;
        this.billingHandler = billingHandler;

        contextPackageName = context.getApplication().getPackageName();
    }

    //Pay 函数设置接口
    public void setPayInfos(String[] productIds, String[] productPrices, String[] productNames, String[] productDescs) {
        // The four arrays are read by the same index, so productPrices, productNames and
        // productDescs must be at least as long as productIds; a repeated id keeps the values of
        // its last occurrence.
        prices = new HashMap<String, String>();
        names = new HashMap<String, String>();
        codes = new HashMap<String, String>();
        descs = new HashMap<String, String>();
        int length = productIds.length;
        for (int i = 0; i < length; i++) {
            String productId = productIds[i];
            prices.put(productId, productPrices[i]);
            names.put(productId, productNames[i]);
            descs.put(productId, productDescs[i]);
        }
    }

    public void startPay(final String productId) {
        this.productId = productId;
        // Each call overwrites productId and orderId; orderId is the current millisecond time as a
        // decimal string.
        orderId = System.currentTimeMillis() + "";

        // An id never passed to setPayInfos gives a null price, and the concat below then throws
        // NullPointerException; a whole-unit price such as "6" becomes "600" and so 600 in
        // hundredths, while "6.5" would become "6.500" and throw NumberFormatException.
        String code = codes.get(productId);
        String price = prices.get(productId);
        String name = names.get(productId);
        String desc = descs.get(productId);

// 金额
        int money = Integer.valueOf(price.concat("00"));
// 密保数据
        String attachInfo = (System.currentTimeMillis() + new Random().nextInt(1000)) + ""; // 单次支付请及时并尽快刷新此密保数据，避免重复提交
// 归属信息
        String targetInfo = "defenseisland"; // 根据实际情况自填
// 创建支付请求
        final PayInfo myPayInfo = new PayInfo(attachInfo, targetInfo, money);
// 商品描述
        myPayInfo.setProductDesc(desc);
// 商品名称
        myPayInfo.setProductName(name);
// 是否需要使用通道指定支付方式，如不需要则去掉此行代码
        myPayInfo.setUseCachedChannel(true);
// 发起单机支付请求
        GameCenterSDK.getInstance().doSinglePay(context, myPayInfo, new SinglePayCallback() {
            // productId comes from the startPay argument captured by this callback, while orderId
            // is read from the field when the callback runs.
            @Override
            public void onSuccess(String resultInfo) {
                // 支付成功
                billingSuccess(productId, orderId);
            }

            @Override
            public void onFailure(String resultInfo, int resultCode) {
                // Both branches report the same way, so result code 1004 and every other failure
                // code reach billingFail with the code and message.
                if (1004 != resultCode) {
                    // 支付失败
                    billingFail(resultCode, resultInfo);
                } else {
                    billingFail(resultCode, resultInfo);
                }
            }

            @Override
            public void onCallCarrierPay(PayInfo payInfo, boolean isExist) {
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void moreGame() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Returning from exitApp does not mean the game has exited; the process ends only when the SDK
     * calls exitGame.
     */
    public void exitApp(){
        GameCenterSDK.getInstance().onExit(context, new GameExitCallback() {
            @Override
            public void exitGame() {
                AppUtil.exitGameProcess(context);
            }
        });
    }

    private class PayListener{
        private String productId;
        private String orderId;

        public PayListener(String productId, String orderId){
            this.productId = productId;
            this.orderId = orderId;
        }
    }

    /**
     * The purchase time is taken when the success callback runs, not when startPay created the
     * order id.
     */
    private void billingSuccess(String id, String orderId){
        TransactionDetails mDetails = new TransactionDetails();
        mDetails.productId = id;
        mDetails.orderId = orderId;
        mDetails.purchaseTime = String.valueOf(System.currentTimeMillis());
        billingHandler.onProductPurchased(mDetails);
    }

    /**
     * Only the numeric code reaches the handler; the SDK message in err is dropped.
     */
    private void billingFail(int errcode, String err){
        billingHandler.onBillingError(errcode);
    }

    private void print(String str) {
        System.out.println(LOG_TAG + ":" + str);
    }
}
