// Stub: marker for retrofit2's built-in CallAdapter.Factory objects (DefaultCallAdapterFactory,
// CompletableFutureCallAdapterFactory) under their shrunk names; Retrofit.Builder adds the real ones.
package db;

public interface i_2 {
}
