/*
 * Mutable record of a purchase's product, order and time, handed to the billing handler's
 * onProductPurchased.
 */
package com.garrino.game.mypay;

// A finished purchase
public class TransactionDetails {
    public String productId;
    public String orderId;
    public String purchaseTime;
}
