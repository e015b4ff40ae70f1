// Play services Task (com.google.android.gms.tasks.Task) under its shrunk name: a Task that hands
// every call on to the real Task it wraps (as tasks.AppUpdateTask, the other name of Task); i/g/f
// are isSuccessful/getResult/getException.
package k5;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class h_2<T> extends tasks.AppUpdateTask<T> {
    public final Task<T> task;

    protected h_2(Task<T> task) {
        this.task = task;
    }

    /** The task itself when it already is one of these, else a wrapper of it. */
    @SuppressWarnings("unchecked")
    public static <T> h_2<T> wrap(Task<T> task) {
        return task instanceof h_2 ? (h_2<T>) task : new p_2<>(task);
    }

    public final boolean i() { return task.isSuccessful(); }
    public final T g() { return task.getResult(); }
    public final Exception f() { return task.getException(); }

    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public T getResult() { return task.getResult(); }
    @Override public <X extends Throwable> T getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public Exception getException() { return task.getException(); }
    @Override public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) { task.addOnSuccessListener(l); return this; }
    @Override public Task<T> addOnSuccessListener(Activity a, OnSuccessListener<? super T> l) { task.addOnSuccessListener(a, l); return this; }
    @Override public Task<T> addOnSuccessListener(Executor e, OnSuccessListener<? super T> l) { task.addOnSuccessListener(e, l); return this; }
    @Override public Task<T> addOnFailureListener(OnFailureListener l) { task.addOnFailureListener(l); return this; }
    @Override public Task<T> addOnFailureListener(Activity a, OnFailureListener l) { task.addOnFailureListener(a, l); return this; }
    @Override public Task<T> addOnFailureListener(Executor e, OnFailureListener l) { task.addOnFailureListener(e, l); return this; }
    @Override public Task<T> addOnCompleteListener(OnCompleteListener<T> l) { task.addOnCompleteListener(l); return this; }
    @Override public Task<T> addOnCompleteListener(Executor e, OnCompleteListener<T> l) { task.addOnCompleteListener(e, l); return this; }
}
