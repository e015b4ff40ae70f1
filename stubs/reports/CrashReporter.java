// Stand-in: Firebase Crashlytics' controller under a made-up name, plain and local: crash files live
// under one directory (storage) and its report folders (coordinator.persistence.fileStore); a
// processed session becomes a report file; "sending" lists the reports in sent and removes them.
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;
import files.FileDeleter;
import files.FileStore;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class CrashReporter {
    public static final CrashFileFilter crashFileFilter = new CrashFileFilter();
    public final Storage storage;
    public final Coordinator coordinator;
    public final TaskCompletionSource<Void> unsentReportsTask = new TaskCompletionSource<>();
    public final DataCollectionGate dataCollection = new DataCollectionGate();
    public final Workers workers;
    public final List<String> sent = new ArrayList<>();

    public CrashReporter(File directory, Executor executor) {
        storage = new Storage(directory);
        coordinator = new Coordinator(new FileStore(directory));
        workers = new Workers(executor);
    }

    /** Finalizes a session: its report is written to the reports folder. */
    public static void processSession(CrashReporter reporter, String sessionId) {
        try {
            new File((File) reporter.coordinator.persistence.fileStore.reportsDir, sessionId).createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void sendReports() {
        FileStore store = coordinator.persistence.fileStore;
        for (Object dir : new Object[]{store.reportsDir, store.priorityReportsDir, store.nativeReportsDir}) {
            List<File> reports = FileStore.safeList(((File) dir).listFiles());
            for (File report : reports) sent.add(report.getName());
            FileDeleter.deleteAll(reports);
        }
    }

    public static final class Storage {
        public final Object directory;

        Storage(File directory) {
            this.directory = directory;
        }
    }

    public static final class Coordinator {
        public final Persistence persistence;

        Coordinator(FileStore fileStore) {
            persistence = new Persistence(fileStore);
        }
    }

    public static final class Persistence {
        public final FileStore fileStore;

        Persistence(FileStore fileStore) {
            this.fileStore = fileStore;
        }
    }

    public static final class Workers {
        public final Object executor;

        Workers(Executor executor) {
            this.executor = executor;
        }
    }
}
