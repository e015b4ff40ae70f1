// Stand-in: Crashlytics FileStore under a made-up name: the report folders under a root directory,
// and safeList (a null listing is an empty list).
package files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileStore {
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public final Object nativeReportsDir;

    public FileStore(File root) {
        reportsDir = folder(root, "reports");
        priorityReportsDir = folder(root, "priority-reports");
        nativeReportsDir = folder(root, "native-reports");
    }

    private static File folder(File root, String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    public static List<File> safeList(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
