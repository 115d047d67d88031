// Stand-in for UpdateAppUtils 2.x (listener.UpdateDownloadListener): the apk download's start, progress in percent,
// end or error.
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable t);
}
