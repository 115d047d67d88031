package com.ralroto.refuel.utils;

/**
 * A bank was chosen from the list.
 */
public interface OnItemBankNameListener {
    void onItemClick(String bankName);
}
