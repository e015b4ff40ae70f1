// Stub: made-up name for the AdFilter DetectorImpl.addClient predicate { it.id == client.id } (kind 4).
package app.util;

import app.client.FilterClient;
import io.github.edsuns.adblockclient.AdBlockClient;

public final class ClientMatcher extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final int kind;
    public final AdBlockClient client;

    public ClientMatcher(int kind, AdBlockClient client) {
        super(1);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public Boolean invoke(Object other) {
        // kind is ignored: every instance tests only the id match.
        return other instanceof FilterClient && kotlin.jvm.internal.Intrinsics.areEqual(((FilterClient) other).getId(), client.getId());
    }
}
