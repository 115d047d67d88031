/*
 * Sends requests to the backend through one shared OkHttpClient and attaches the cached "token"
 * header when one is stored. post and postHeadPic build their requests and pass them to enqueue.
 * enqueue reads the whole body and posts either onSuccess or onFailure to the main looper.
 * downFile has its own callback that streams the body into a file under the app's download folder
 * and reports the outcome with a toast. Every callback hop goes through a new main-looper Handler,
 * because OkHttp calls back on its own threads.
 */
package com.ralroto.refuel.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Talks to the backend. Requests run on OkHttp's threads and the answers are handed to the
 * callback on the main thread. Every request carries the cached login token (ACache "token") as
 * the HTTP header "token" when there is one.
 */
public class HttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client shared by every call, so connections and threads are pooled across requests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * POSTs body as JSON to url.
     */
    public static void post(Context context, String url, JSONObject body, TextCallBack callBack) {
        // The JSON object is sent as its toString text.
        Request request = request(context, url)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        enqueue(request, callBack);
    }

    /**
     * Uploads the picture at imagePath as the multipart part "file" named fileName, with the
     * fields of body as form parts beside it.
     */
    public static void postHeadPic(Context context, String url, JSONObject body, String imagePath,
                                   String fileName, TextCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each field becomes a plain text part through optString, so a nested object or array is
        // sent as its JSON text.
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.addFormDataPart(key, body.optString(key));
        }
        // The picture is streamed from disk when the request is written, so the file must still
        // exist at that point.
        builder.addFormDataPart("file", fileName,
                RequestBody.create(MediaType.parse("image/*"), new File(imagePath)));
        enqueue(request(context, url).post(builder.build()).build(), callBack);
    }

    /**
     * Downloads url (a path starting with '/' is taken on Constant.REALM) into the folder path
     * (under the app's download folder; "" is that folder itself) as fileName, and tells the user
     * where it went.
     */
    public static void downFile(final Context context, String url, String path, final String fileName) {
        if (!url.startsWith("http")) {
            url = Constant.REALM + url;
        }
        // getExternalFilesDir returns null when shared storage is not available, and then the file
        // goes to internal storage instead.
        File base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (base == null) {
            base = context.getFilesDir();
        }
        // The target folder is only computed here; it is created after a 200 answer, so a failed
        // download leaves no empty folder.
        final File dir = new File(base, path);
        client.newCall(request(context, url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                toast(context, "下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any status other than 200, redirects and 204 included, counts as a failed
                    // download.
                    if (response.code() != 200) {
                        toast(context, "下载失败");
                        return;
                    }
                    dir.mkdirs();
                    File file = new File(dir, fileName);
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    toast(context, "文件已保存到" + file.getAbsolutePath());
                } catch (IOException e) {
                    toast(context, "下载失败");
                } finally {
                    // Runs on every path, including the early return for a non-200 status, so the
                    // response and its connection are released.
                    response.close();
                }
            }
        });
    }

    private static Request.Builder request(Context context, String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // The token is read from the cache on each request, so a token that was stored or cleared
        // takes effect on the next call.
        String token = ACache.get(context).getAsString("token");
        if (token != null) {
            builder.header("token", token);
        }
        return builder;
    }

    private static void enqueue(Request request, final TextCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                fail(callBack, new TextCallBack.ResponseException(e.toString(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final int code = response.code();
                    // The body is read before the status check so that an error message carries
                    // the server's text, e.g. "HTTP 500: <body>".
                    final String text = response.body().string();
                    if (code != 200) {
                        fail(callBack, new TextCallBack.ResponseException("HTTP " + code + ": " + text, null));
                        return;
                    }
                    // Success is also delivered on the main thread, so callers may touch views in
                    // onSuccess.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(text);
                        }
                    });
                } catch (IOException e) {
                    fail(callBack, new TextCallBack.ResponseException(e.toString(), e));
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Network errors, non-200 statuses and body read errors all go through here, so onFailure
     * always runs on the main thread.
     */
    private static void fail(final TextCallBack callBack, final TextCallBack.ResponseException e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(e);
            }
        });
    }

    /**
     * Toasts must be shown from a looper thread, and the download callbacks run on OkHttp's
     * threads.
     */
    private static void toast(final Context context, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
