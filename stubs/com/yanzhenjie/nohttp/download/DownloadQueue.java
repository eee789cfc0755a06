// Stand-in for NoHttp's download queue: downloads each added request with OkHttp on a pool of
// threads into its folder/file name (through a ".nohttp" part file, resumed with a Range header
// when allowed) and reports start, progress, finish, error or cancel on the main thread.
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadQueue {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final ExecutorService executor;
    private final Map<DownloadRequest, Integer> requests = new ConcurrentHashMap<>();

    public DownloadQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        requests.put(request, what);
        executor.execute(() -> {
            try {
                download(what, request, listener);
            } finally {
                requests.remove(request);
            }
        });
    }

    public void cancelBySign(Object sign) {
        for (Map.Entry<DownloadRequest, Integer> e : requests.entrySet()) {
            // A request is cancelled when the sign is the request itself, its cancel sign or a
            // number equal to its what value; NoHttp itself compares only the cancel sign.
            if (e.getKey() == sign || e.getKey().cancelSign == sign || e.getValue().equals(sign)) e.getKey().cancel();
        }
    }

    public void cancelAll() {
        for (DownloadRequest request : requests.keySet()) request.cancel();
    }

    /**
     * This only cancels the requests already added; the pool keeps running and still downloads
     * later adds, whereas NoHttp's stop halts the queue's dispatch threads.
     */
    public void stop() {
        cancelAll();
    }

    public int size() {
        return requests.size();
    }

    private void download(final int what, DownloadRequest request, final DownloadListener listener) {
        if (request.isCanceled()) {
            MAIN.post(() -> listener.onCancel(what));
            return;
        }
        final File target = new File(request.fileFolder, request.fileName);
        File part = new File(request.fileFolder, request.fileName + ".nohttp");
        try {
            if (target.exists()) {
                if (!request.isDeleteOld) {
                    final String path = target.getAbsolutePath();
                    MAIN.post(() -> listener.onFinish(what, path));
                    return;
                }
                target.delete();
            }
            File folder = new File(request.fileFolder);
            if (!folder.exists()) folder.mkdirs();
            long rangeSize = request.isRange && part.exists() ? part.length() : 0;
            if (!request.isRange) part.delete();
            Request.Builder builder = new Request.Builder().url(request.url);
            if (rangeSize > 0) builder.header("Range", "bytes=" + rangeSize + "-");
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + request.url);
                final boolean resume = rangeSize > 0 && response.code() == 206;
                if (!resume) rangeSize = 0;
                ResponseBody body = response.body();
                long length = body.contentLength();
                final long allCount = length < 0 ? 0 : length + rangeSize;
                final long startSize = rangeSize;
                final Headers headers = new Headers(response.headers());
                MAIN.post(() -> listener.onStart(what, resume, startSize, headers, allCount));
                long done = rangeSize;
                int lastProgress = -1;
                long begin = System.currentTimeMillis();
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part, resume)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (request.isCanceled()) {
                            MAIN.post(() -> listener.onCancel(what));
                            return;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = allCount > 0 ? (int) (done * 100 / allCount) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            final long count = done;
                            final long speed = (done - startSize) * 1000 / Math.max(1, System.currentTimeMillis() - begin);
                            MAIN.post(() -> listener.onProgress(what, progress, count, speed));
                        }
                    }
                }
            }
            if (!part.renameTo(target)) throw new IOException("Cannot move " + part + " to " + target);
            final String path = target.getAbsolutePath();
            MAIN.post(() -> listener.onFinish(what, path));
        } catch (final Exception e) {
            if (request.isCanceled()) MAIN.post(() -> listener.onCancel(what));
            else MAIN.post(() -> listener.onDownloadError(what, e));
        }
    }
}
