// Stand-in for UpdateAppUtils 2.x (model.UpdateConfig): what the update checks.
package model;

public class UpdateConfig {
    private boolean checkWifi;
    private boolean needCheckMd5;

    public boolean isCheckWifi() {
        return checkWifi;
    }

    // The dialog then says when the download would not go over WiFi
    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public boolean isNeedCheckMd5() {
        return needCheckMd5;
    }

    // The downloaded apk's signature is then compared with the installed app's
    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    // There is no download notification: the progress shows on the dialog
    public void setNotifyImgRes(int notifyImgRes) {
    }
}
