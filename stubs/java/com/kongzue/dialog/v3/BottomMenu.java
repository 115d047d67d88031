// Stand-in for kongzue dialog v3 (com.kongzue.dialog.v3.BottomMenu): a list of items at the bottom of the screen; a
// tapped item closes the menu and goes to the listener with its text and index.
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class BottomMenu extends BaseDialog {

    public static BottomMenu show(AppCompatActivity activity, String[] menuList, OnMenuItemClickListener listener) {
        BottomMenu bottomMenu = new BottomMenu();
        bottomMenu.activity = activity;
        LinearLayout box = bottomMenu.box();
        for (int i = 0; i < menuList.length; i++) {
            int index = i;
            box.addView(bottomMenu.button(menuList[i], v -> {
                bottomMenu.doDismiss();
                listener.onClick(menuList[index], index);
            }));
        }
        box.addView(bottomMenu.button("取消", v -> bottomMenu.doDismiss()));
        bottomMenu.showDialog(box, Gravity.BOTTOM);
        return bottomMenu;
    }
}
