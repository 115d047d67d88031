// Stand-in for UpdateAppUtils 2.x (listener.Md5CheckResultListener): whether the downloaded apk is signed like the
// installed app.
package listener;

public interface Md5CheckResultListener {
    void onResult(boolean result);
}
