// Stand-in: an unresolved Google Mobile Ads / Crashlytics sender (MultiTask kind 9) under a made-up
// name, plain: send keeps the payload locally and gives a completed task.
package reports;

import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public final class CrashSender {
    public final List<fu> sent = new ArrayList<>();

    public static Task send(CrashSender sender, fu payload) {
        sender.sent.add(payload);
        return Tasks.forResult(payload);
    }
}
