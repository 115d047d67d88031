// Stand-in for kongzue dialog v3 (com.kongzue.dialog.util.DialogSettings): with modalDialog set, a dialog waits
// until the one showing has closed.
package com.kongzue.dialog.util;

public class DialogSettings {
    public static boolean modalDialog = false;
}
