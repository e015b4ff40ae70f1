// Play review ReviewManager implementation under its shrunk name: hands on to the served Play
// review library (ReviewManagerFactory); b = the main-thread handler its result receiver uses.
// testManager: a test may put the library's FakeReviewManager here before the activity starts.
package q6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class d_2 implements ReviewManager {
    public static ReviewManager testManager;

    public final Handler b = new Handler(Looper.getMainLooper());
    private final ReviewManager manager;

    public d_2(Context context) {
        this(testManager != null ? testManager : ReviewManagerFactory.create(context));
    }

    public d_2(ReviewManager manager) {
        this.manager = manager;
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return manager.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return manager.launchReviewFlow(activity, info);
    }
}
