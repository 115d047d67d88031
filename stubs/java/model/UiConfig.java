// Stand-in for UpdateAppUtils 2.x (model.UiConfig): the update dialog's look.
package model;

public class UiConfig {

    // The one look there is: a plain AlertDialog
    public void setUiType(String uiType) {
    }
}
