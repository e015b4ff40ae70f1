// Stub: ViewModelStore under its shrunk name (the store androidx.activity.h_2 keeps).
package androidx.lifecycle;

public class e1_2 extends ViewModelStore {
}
