// Stand-in for UpdateAppUtils 2.x (update.UpdateAppUtils): update() shows an AlertDialog with the title and content
// on the activity in front; its button downloads apkUrl into update.apk in the app's external files folder (else its
// cache folder), with the progress on the button and to the download listener; deleteInstalledApk() removes that
// file. The apk is not installed: that would need a FileProvider, which the app does not declare.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

/**
 * Keeps one instance for the current Application and makes a new one only when that Application
 * changes, so values chained on getInstance() carry over into later calls. update() and the
 * download thread read the stored fields only when they run.
 */
public class UpdateAppUtils {
    private static UpdateAppUtils instance;
    private final Application application;
    private String apkUrl;
    private String updateTitle;
    private CharSequence updateContent;
    private UpdateConfig updateConfig = new UpdateConfig();
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener updateDownloadListener;

    private UpdateAppUtils(Application application) {
        this.application = application;
    }

    public static UpdateAppUtils getInstance() {
        Application application;
        try {
            // The callers give no Context: this is the app's
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (instance == null || instance.application != application) {
            instance = new UpdateAppUtils(application);
        }
        return instance;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    /**
     * This stub ignores the UiConfig, while UpdateAppUtils uses it to choose the dialog's look.
     */
    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        updateDownloadListener = listener;
        return this;
    }

    private File apkFile() {
        File dir = application.getExternalFilesDir(null);
        return new File(dir != null ? dir : application.getCacheDir(), "update.apk");
    }

    public void deleteInstalledApk() {
        apkFile().delete();
    }

    // The callers give no Context: the dialog goes on the activity in front, the one not paused among the app's
    // activities
    private static Activity resumedActivity() {
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field activities = thread.getClass().getDeclaredField("mActivities");
            activities.setAccessible(true);
            for (Object record : ((Map<?, ?>) activities.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                Field activity = record.getClass().getDeclaredField("activity");
                paused.setAccessible(true);
                activity.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    return (Activity) activity.get(record);
                }
            }
        } catch (ReflectiveOperationException e) {
            // None to be had
        }
        return null;
    }

    public void update() {
        Activity activity = resumedActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CharSequence message = updateContent;
        if (updateConfig.isCheckWifi() && !onWifi()) {
            message = TextUtils.concat(updateContent, "\n\n当前不是WiFi网络，下载将使用移动数据");
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(updateTitle)
                .setMessage(message)
                .setNegativeButton("暂不更新", null)
                .setPositiveButton("立即更新", null)
                .create();
        dialog.show();
        // The dialog stays open while downloading, with the progress on its button
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {
            button.setEnabled(false);
            download(dialog, button);
        });
    }

    private boolean onWifi() {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void download(AlertDialog dialog, Button button) {
        File file = apkFile();
        Handler main = new Handler(Looper.getMainLooper());
        // This stub calls the download listener without a null check, so one must be set before
        // the button is pressed; in UpdateAppUtils the listener is optional.
        updateDownloadListener.onStart();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                long length = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int shown = -1;
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        int progress = length > 0 ? (int) (done * 100 / length) : 0;
                        if (progress != shown) {
                            shown = progress;
                            main.post(() -> {
                                button.setText("下载中 " + progress + "%");
                                updateDownloadListener.onDownload(progress);
                            });
                        }
                    }
                }
                main.post(() -> {
                    dialog.dismiss();
                    updateDownloadListener.onFinish();
                    if (updateConfig.isNeedCheckMd5()) {
                        // Likewise, the MD5 check listener must be set whenever needCheckMd5 is
                        // on.
                        md5CheckResultListener.onResult(signedLikeThisApp(file));
                    }
                });
            } catch (IOException e) {
                main.post(() -> {
                    button.setText("立即更新");
                    button.setEnabled(true);
                    updateDownloadListener.onError(e);
                });
            }
        }).start();
    }

    private boolean signedLikeThisApp(File apk) {
        PackageManager packageManager = application.getPackageManager();
        PackageInfo downloaded = packageManager.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        try {
            PackageInfo installed = packageManager.getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            return downloaded != null && Arrays.equals(downloaded.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
