// Stand-in: Crashlytics' recursive delete helper under a made-up name.
package files;

import java.io.File;
import java.util.List;

public final class FileDeleter {
    public static void deleteAll(List<File> files) {
        for (File file : files) {
            if (file.isDirectory()) deleteAll(FileStore.safeList(file.listFiles()));
            file.delete();
        }
    }
}
