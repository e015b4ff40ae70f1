// Replacement of the AdFilter library's InstallationWorker (io.github.edsuns.adfilter.workers),
// which no registry serves; written from the app's callers. Run by WorkManager after DownloadWorker:
// parses the downloaded list with AdBlockClient and writes its processed data to
// filter_data/<filter id>, which ClientLoader reads. KEY_RAW_SHA_256 is the SHA-256 of the text
// installed last time: the same text is not installed again. KEY_CHECK_LICENSE true refuses a list
// whose header comments ("! ...") name no license.
package io.github.edsuns.adfilter.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.ui.navigation.FloatingButtonDelegate;

import io.github.edsuns.adblockclient.AdBlockClient;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class InstallationWorker extends Worker {
    public static final String KEY_RAW_SHA_256 = "KEY_RAW_SHA_256";
    public static final String KEY_CHECK_LICENSE = "KEY_CHECK_LICENSE";
    public static final String KEY_FILTERS_COUNT = "KEY_FILTERS_COUNT";
    public static final String KEY_FILTER_NAME = "KEY_FILTER_NAME";

    public InstallationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /** The directory FilterDataManager keeps the processed lists in. */
    public static File dataDir(Context context) {
        File dir = new File(context.getFilesDir(), "filter_data");
        dir.mkdirs();
        return dir;
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        String id = input.getString(DownloadWorker.KEY_FILTER_ID);
        String path = input.getString(DownloadWorker.KEY_DOWNLOADED_FILE);
        if (id == null || path == null) {
            return Result.failure();
        }
        File dir = dataDir(getApplicationContext());
        FloatingButtonDelegate storage = new FloatingButtonDelegate(dir);
        File downloaded = new File(path);
        byte[] raw = storage.readFile(downloaded.getName());
        downloaded.delete();
        String sha = sha256(raw);
        Data.Builder output = new Data.Builder().putString(DownloadWorker.KEY_FILTER_ID, id).putString(KEY_RAW_SHA_256, sha);
        if (sha.equals(input.getString(KEY_RAW_SHA_256)) && new File(dir, id).exists()) {
            return Result.success(output.build());
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        String name = null;
        boolean licensed = false;
        for (String line : text.split("\n")) {
            String comment = line.trim().toLowerCase(Locale.ROOT);
            if (!comment.startsWith("!")) {
                continue;
            }
            licensed |= comment.startsWith("! license");
            if (name == null && comment.startsWith("! title:")) {
                name = line.trim().substring(8).trim();
            }
        }
        if (input.getBoolean(KEY_CHECK_LICENSE, false) && !licensed) {
            return Result.failure(output.build());
        }
        AdBlockClient client = new AdBlockClient(id);
        client.loadBasicData(text);
        if (client.getRulesCount() == 0) {
            return Result.failure(output.build());
        }
        storage.writeFile(id, client.getProcessedData());
        return Result.success(output.putInt(KEY_FILTERS_COUNT, client.getRulesCount()).putString(KEY_FILTER_NAME, name).build());
    }

    static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
