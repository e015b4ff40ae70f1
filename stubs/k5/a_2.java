// Play services Continuation under its shrunk name: then hands the task on to s.
package k5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface a_2 extends Continuation {
    Object s(h_2 task);

    @Override
    default Object then(Task task) {
        return s(h_2.wrap(task));
    }
}
