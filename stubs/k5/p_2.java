// Play services Task implementation (com.google.android.gms.tasks.zzw) under its shrunk name: wraps
// a real Task; k = addOnCompleteListener, c = addOnSuccessListener(Executor, ..).
package k5;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class p_2<T> extends h_2<T> {
    public p_2(Task<T> task) {
        super(task);
    }

    public final p_2<T> k(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    public final p_2<T> c(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }
}
