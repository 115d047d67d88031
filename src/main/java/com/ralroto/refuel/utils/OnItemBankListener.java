package com.ralroto.refuel.utils;

/**
 * A withdrawal method was chosen: content is its label, type "alipay", "wx" or the card number.
 */
public interface OnItemBankListener {
    void onItemClick(String content, String type);
}
