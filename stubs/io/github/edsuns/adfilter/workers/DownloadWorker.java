// Replacement of the AdFilter library's DownloadWorker (io.github.edsuns.adfilter.workers), which no
// registry serves; written from the app's callers. Run by WorkManager: fetches the list named by
// KEY_DOWNLOAD_URL (http(s) through OkHttp, any other URL such as "raw/adguard_base.txt" from the
// app's assets) and keeps it in filter_data/<KEY_FILTER_ID>.download for InstallationWorker.
package io.github.edsuns.adfilter.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadWorker extends Worker {
    public static final String KEY_FILTER_ID = "KEY_FILTER_ID";
    public static final String KEY_DOWNLOAD_URL = "KEY_DOWNLOAD_URL";
    public static final String KEY_DOWNLOADED_FILE = "KEY_DOWNLOADED_FILE";

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String id = getInputData().getString(KEY_FILTER_ID);
        String url = getInputData().getString(KEY_DOWNLOAD_URL);
        if (id == null || url == null) {
            return Result.failure();
        }
        File file = new File(InstallationWorker.dataDir(getApplicationContext()), id + ".download");
        try (InputStream in = open(url); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            return Result.failure(new Data.Builder().putString(KEY_FILTER_ID, id).build());
        }
        return Result.success(new Data.Builder().putString(KEY_FILTER_ID, id)
                .putString(KEY_DOWNLOADED_FILE, file.getPath()).build());
    }

    private InputStream open(String url) throws IOException {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return getApplicationContext().getAssets().open(url);
        }
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return response.body().byteStream();
    }
}
