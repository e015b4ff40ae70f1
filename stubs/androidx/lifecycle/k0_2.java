// Stub: MediatorLiveData under its shrunk name.
package androidx.lifecycle;

public class k0_2 extends MediatorLiveData<Object> {
}
