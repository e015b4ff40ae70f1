// Stub: androidx.collection LongSparseArray under a made-up name (= q.e_2).
package store;

public class LongSparseList extends q.e_2 {
}
