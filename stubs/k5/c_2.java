// Play services OnCompleteListener under its shrunk name: onComplete hands the task on to m.
package k5;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface c_2 extends OnCompleteListener {
    void m(h_2 task);

    @Override
    default void onComplete(Task task) {
        m(h_2.wrap(task));
    }
}
