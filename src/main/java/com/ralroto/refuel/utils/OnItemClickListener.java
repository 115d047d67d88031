package com.ralroto.refuel.utils;

/**
 * A row was tapped: its position and the id of its item.
 */
public interface OnItemClickListener {
    void onItemClick(int position, int id);
}
