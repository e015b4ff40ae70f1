/*
 * Checks four things: a named daemon thread factory, that separate DispatcherHolders share one
 * dispatcher, that ExposedByteArrayStream hands out its live backing array, and that
 * StorageUtils.directorySize adds up file lengths recursively.
 */
package threading;

import static org.junit.Assert.*;

import app.update.StorageUtils;

import io.buffer.ExposedByteArrayStream;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** NamedThreadFactory, DispatcherHolder, ExposedByteArrayStream, StorageUtils.directorySize. */
public class ThreadingAndStorageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes length zero bytes. The file is closed when the block ends.
     */
    private static void write(File file, int length) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[length]);
        }
    }

    @Test
    public void threadsDispatcherAndBuffer() throws Exception {
        Thread thread = new NamedThreadFactory("OkHttp Dispatcher", true).newThread(() -> { });
        assertEquals("OkHttp Dispatcher", thread.getName());
        assertTrue(thread.isDaemon());
        assertSame(new DispatcherHolder().dispatcher, new DispatcherHolder().dispatcher);

        ExposedByteArrayStream stream = new ExposedByteArrayStream(8);
        stream.write(new byte[] {1, 2, 3});
        // Eight is the capacity given to the constructor, not the three bytes written. Writing
        // into this array also changes what toByteArray returns.
        byte[] buffer = stream.getBuffer();
        assertEquals("capacity, not size", 8, buffer.length);
        buffer[0] = 9;
        assertEquals("the internal array itself", 9, stream.toByteArray()[0]);
    }

    @Test
    public void directorySizeSumsNestedFiles() throws Exception {
        File root = folder.newFolder("cache");
        File sub = new File(root, "sub");
        assertTrue(sub.mkdir());
        write(new File(root, "a.bin"), 10);
        write(new File(sub, "b.bin"), 5);
        // 10 bytes in a.bin plus 5 in sub/b.bin gives 15. A plain file gives its own length, and a
        // missing path gives 0.
        assertEquals(15, StorageUtils.directorySize(root));
        assertEquals(5, StorageUtils.directorySize(new File(sub, "b.bin")));
        assertEquals(0, StorageUtils.directorySize(new File(root, "missing")));
    }
}
