// f2.d_2: the shrunk name of androidx.work.Constraints with its fields as SplashObserver writes
// them; t_2 turns it into the real Constraints with build().
package f2;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.concurrent.TimeUnit;

public final class d_2 {
    public NetworkType a = NetworkType.NOT_REQUIRED;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public long f = -1L;
    public long g = -1L;
    public f_2 h = new f_2();

    public d_2(int unused) {
    }

    public Constraints build() {
        Constraints.Builder builder = new Constraints.Builder().setRequiredNetworkType(a)
                .setRequiresCharging(b).setRequiresBatteryNotLow(d).setRequiresStorageNotLow(e);
        if (android.os.Build.VERSION.SDK_INT >= 23) builder.setRequiresDeviceIdle(c);
        if (f >= 0) builder.setTriggerContentUpdateDelay(f, TimeUnit.MILLISECONDS);
        if (g >= 0) builder.setTriggerContentMaxDelay(g, TimeUnit.MILLISECONDS);
        return builder.build();
    }
}
