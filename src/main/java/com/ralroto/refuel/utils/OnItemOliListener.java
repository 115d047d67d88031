package com.ralroto.refuel.utils;

/**
 * A row with two values was tapped (a fuel grade with its id, or a bank card with its name and
 * number).
 */
public interface OnItemOliListener {
    void onItemClick(int position, String oilId, String oilCode);
}
