/*
 * Packs several unrelated helpers into one class whose two Object fields each method casts to its
 * own types, so an instance works only with the methods matching how it was built. convert and
 * construct serve Gson, holding a Gson plus TypeAdapter or a Class. acquireProcessLock and release
 * hold a file lock shared across processes. createBuilder, registerTypeAdapter and
 * toFieldDescriptor build a FieldDescriptor, while getPersistedFile, save and load keep
 * installation data in a JSON file for a FirebaseApp; bind wraps an app bar layout and its
 * toolbar.
 */
package app.installation;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.gulumulu.searchmaster.R;

import db.Converter;

import encoders.FieldProperty;
import encoders.FieldPropertyType;

import firebase.FirebaseApp;

import http.BomAwareReader;
import http.MediaType;
import http.ResponseBody;

import installations.PersistedInstallationEntry;
import installations.RegistrationStatus;

import io.BufferedSource;

import com.google.gson.stream.JsonReader;

import androidx.viewbinding.ViewBindings;

import kotlin.text.Charsets;

import widget.FieldHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PersistedInstallation implements ObjectConstructor, Converter {
    /**
     * Holds a Gson, FileChannel, name, cached File or Class depending on use; secondary pairs it
     * with a TypeAdapter, FileLock, property map or FirebaseApp.
     */
    public Object primary;
    public Object secondary;

    public PersistedInstallation(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody body = (ResponseBody) obj;
        Gson gson = (Gson) this.primary;
        // The reader is cached on the body, so a body that already has one keeps its first charset
        // choice.
        BomAwareReader reader = body.reader;
        if (reader == null) {
            BufferedSource source = body.source();
            MediaType contentType = body.contentType();
            Charset charset;
            // Uses the charset named in the Content-Type when there is one, otherwise UTF-8.
            if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                charset = Charsets.UTF_8;
            }
            reader = new BomAwareReader(source, charset);
            body.reader = reader;
        }
        JsonReader jsonReader = new JsonReader(reader);
        // Copies the strictness Gson gives its own readers, so strict or lenient parsing follows
        // the Gson settings.
        jsonReader.setStrictness(gson.newJsonReader(reader).getStrictness());
        try {
            Object result = ((TypeAdapter) this.secondary).read(jsonReader);
            // 10 is the end-of-document token
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            body.close();
            return result;
        } catch (Throwable th) {
            // The body is closed on any failure as well, and the original error is rethrown.
            body.close();
            throw th;
        }
    }

    public PersistedInstallation() {
    }

    public static PersistedInstallation acquireProcessLock(Context context) {
        FileChannel channel;
        FileLock fileLock;
        Throwable e;
        try {
            // Every process opens the same generatefid.lock file in the app's files directory, so
            // lock() below blocks until no other process holds it.
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            fileLock = null;
            try {
                fileLock = channel.lock();
                // The channel goes to primary and the lock to secondary, where release() expects
                // them.
                return new PersistedInstallation(channel, fileLock);
            } catch (IOException | Error | OverlappingFileLockException lockError) {
                e = lockError;
            }
        } catch (IOException | Error | OverlappingFileLockException openError) {
            e = openError;
            channel = null;
            fileLock = null;
        }
        // Any failure is logged and turned into a null result, so callers must handle null rather
        // than an exception.
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static PersistedInstallation bind(View view) {
        MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (materialToolbar != null) {
            return new PersistedInstallation((AppBarLayout) view, materialToolbar);
        }
        // The view must also be an AppBarLayout, or the cast above throws.
        String resourceName = view.getResources().getResourceName(R.id.toolbar);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final FieldDescriptor toFieldDescriptor() {
        // The map is copied and wrapped read-only, so later registerTypeAdapter calls leave a
        // descriptor already built unchanged; with no map an empty one is used.
        return new FieldDescriptor((String) this.primary, (Map) this.secondary == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap((Map) this.secondary)));
    }

    public final File getPersistedFile() {
        // Checked again inside the lock so concurrent callers create the File only once; the name
        // embeds the app's persistence key, giving each FirebaseApp its own file.
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    FirebaseApp app = (FirebaseApp) this.secondary;
                    app.checkNotDeleted();
                    this.primary = new File(app.applicationContext.getFilesDir(), "PersistedInstallation." + ((FirebaseApp) this.secondary).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    public final void save(PersistedInstallationEntry entry) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", entry.fid);
            // Status is stored as the enum ordinal, which load maps back through
            // RegistrationStatus.values().
            jsonObject.put("Status", entry.registrationStatus.ordinal());
            jsonObject.put("AuthToken", entry.authToken);
            jsonObject.put("RefreshToken", entry.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", entry.expiresInSecs);
            jsonObject.put("FisError", entry.fisError);
            FirebaseApp app = (FirebaseApp) this.secondary;
            app.checkNotDeleted();
            // The data is written to a temporary file and then renamed over the target, so load
            // does not read a partly written file.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                fileOutputStream.write(jsonObject.toString().getBytes("UTF-8"));
            }
            // A failed rename throws into the catch below, which ends save without an exception,
            // as any JSON or I/O failure does.
            if (!tempFile.renameTo(getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    public final PersistedInstallationEntry load() {
        JSONObject jsonObject;
        try {
            FileInputStream fileInputStream = new FileInputStream(getPersistedFile());
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                while (true) {
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                jsonObject = new JSONObject(byteArrayOutputStream.toString());
                fileInputStream.close();
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
                throw th;
            }
        } catch (IOException | JSONException e) {
            // A missing, unreadable or malformed file becomes an empty object, so every value
            // below takes its default: null strings, status 0 and zero times.
            jsonObject = new JSONObject();
        }
        String fid = jsonObject.optString("Fid", null);
        int status = jsonObject.optInt("Status", 0);
        String authToken = jsonObject.optString("AuthToken", null);
        String refreshToken = jsonObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0L);
        String fisError = jsonObject.optString("FisError", null);
        // defaults first, then the stored values
        FieldHolder builder = new FieldHolder(11);
        builder.sixth = 0L;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.fifth = 0L;
        // first holds the fid, third and fourth the auth and refresh tokens, fifth the expiry,
        // sixth the creation time and seventh the error text.
        builder.first = fid;
        // Replaces the ATTEMPT_MIGRATION set above; the stored ordinal must lie within
        // RegistrationStatus.values(), or this index throws ArrayIndexOutOfBoundsException.
        builder.setRegistrationStatus(RegistrationStatus.values()[status]);
        builder.third = authToken;
        builder.fourth = refreshToken;
        builder.sixth = tokenCreationEpochInSecs;
        builder.fifth = expiresInSecs;
        builder.seventh = fisError;
        return builder.build();
    }

    /**
     * For instances from acquireProcessLock only: it frees the lock first and then closes its
     * channel, logging errors instead of throwing them.
     */
    public final void release() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public final Object construct() {
        try {
            // Creates the object without running any constructor, so its fields keep default
            // values until they are filled in.
            return UnsafeAllocator.INSTANCE.newInstance((Class) this.primary);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + ((Class) this.primary) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Creates the map on first use and keeps one entry under FieldPropertyType.class, so a second
     * call replaces the first property.
     */
    public final void registerTypeAdapter(FieldProperty property) {
        if (((Map) this.secondary) == null) {
            this.secondary = new HashMap();
        }
        ((Map) this.secondary).put(FieldPropertyType.class, property);
    }
}
