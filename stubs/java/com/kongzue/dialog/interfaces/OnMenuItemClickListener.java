// Stand-in for kongzue dialog v3 (com.kongzue.dialog): the tapped menu item's text and its index in the item array.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
