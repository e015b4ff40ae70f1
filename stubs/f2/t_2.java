// f2.t_2: the shrunk name of androidx.work.OneTimeWorkRequest.Builder as SplashObserver uses it:
// the work spec fields b.j (constraints) and b.e (input data) are kept here and handed to the real
// builder by b(), which returns the real OneTimeWorkRequest.
package f2;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public final class t_2 {
    public static final class Spec {
        public d_2 j;
        public Data e = Data.EMPTY;
    }

    public final Spec b = new Spec();
    private final OneTimeWorkRequest.Builder builder;

    public t_2(Class<? extends ListenableWorker> worker) {
        builder = new OneTimeWorkRequest.Builder(worker);
    }

    /** addTag */
    public t_2 a(String tag) {
        builder.addTag(tag);
        return this;
    }

    /** build */
    public OneTimeWorkRequest b() {
        if (b.j != null) builder.setConstraints(b.j.build());
        return builder.setInputData(b.e).build();
    }
}
