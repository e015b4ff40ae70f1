// f2.f_2: the shrunk name of androidx.work's content-URI trigger set (ContentUriTriggers), empty
// as SplashObserver builds it; f2.d_2 hands no triggers on.
package f2;

public final class f_2 {
}
