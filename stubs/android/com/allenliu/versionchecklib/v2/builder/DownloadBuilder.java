// Stand-in for CheckVersionLib v2's DownloadBuilder (com.allenliu.versionchecklib.v2.builder): sends the version request over OkHttp,
// shows the update dialog the listener asks for, and downloads the new version into the app's cache folder.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Request versionRequest;
    private final RequestVersionListener listener;
    private ForceUpdateListener forceUpdateListener;
    private boolean forceRedownload;
    private boolean showDownloadingDialog;

    DownloadBuilder(Request versionRequest, RequestVersionListener listener) {
        this.versionRequest = versionRequest;
        this.listener = listener;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    /** false keeps a file already downloaded under the same name. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    /** Sends the version request; the listener hears the answer on the main thread. */
    public void executeMission(Context context) {
        CLIENT.newCall(versionRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onRequestVersionFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (Response versionResponse = response) {
                    if (!versionResponse.isSuccessful()) {
                        throw new IOException("HTTP " + versionResponse.code());
                    }
                    body = versionResponse.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                mainHandler.post(() -> {
                    UIData uiData = listener.onRequestVersionSuccess(body);
                    if (uiData != null) {
                        showVersionDialog(context, uiData);
                    }
                });
            }
        });
    }

    /** Confirm downloads; cancel tells the force-update listener, and while one is set the dialog can't be dismissed otherwise. */
    private void showVersionDialog(Context context, UIData uiData) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即更新", (dialog, which) -> download(context, uiData.getDownloadUrl()))
                .setNegativeButton("取消", (dialog, which) -> {
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                })
                .show();
    }

    /**
     * The library hands a finished APK on for installing; this stub only saves the file in the
     * cache folder and shows a toast.
     */
    private void download(Context context, String downloadUrl) {
        HttpUrl url = downloadUrl == null ? null : HttpUrl.parse(downloadUrl);
        if (url == null) {
            Toast.makeText(context, "下载地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> segments = url.pathSegments();
        String name = segments.get(segments.size() - 1);
        File file = new File(context.getCacheDir(), name.isEmpty() ? "update.apk" : name);
        if (file.exists() && !forceRedownload) {
            Toast.makeText(context, "已下载：" + file.getName(), Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog progress = showDownloadingDialog
                ? new AlertDialog.Builder(context).setMessage("正在下载…").setCancelable(false).show() : null;
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish("下载失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response body = response; BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    if (!body.isSuccessful()) {
                        throw new IOException("HTTP " + body.code());
                    }
                    sink.writeAll(body.body().source());
                } catch (IOException e) {
                    file.delete();
                    finish("下载失败：" + e.getMessage());
                    return;
                }
                finish("已下载：" + file.getName());
            }

            private void finish(String text) {
                mainHandler.post(() -> {
                    if (progress != null) {
                        progress.dismiss();
                    }
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }
}
