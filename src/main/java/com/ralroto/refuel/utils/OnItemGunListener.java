package com.ralroto.refuel.utils;

/**
 * A row with three values was tapped (a fuel gun with its prices, or a station with its company
 * type and coordinates).
 */
public interface OnItemGunListener {
    void onItemClick(int position, String GunCode, String discount_money, String station_price);
}
