// Stand-in: the Crashlytics controller's file filter under a made-up name: app-exception marker
// files (names starting ".ae").
package reports;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
