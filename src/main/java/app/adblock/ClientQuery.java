/*
 * Wraps a query string and a kind code as a one-argument function, so ClientRegistry.collectRules
 * can run the same query against every client. Kinds 0, 1 and 2 treat the argument as a
 * FilterClient and return the String array from its a, c or f method for arg. Any other kind
 * treats the argument as a text line and hands arg and the line to TextUtils.appendAndBuild.
 */
package app.adblock;

import app.client.FilterClient;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.util.TextUtils;

import io.github.edsuns.adblockclient.AdBlockClient;

public final class ClientQuery extends Lambda implements Function1 {

    public final int kind;
    public final String arg;

    public ClientQuery(String str, int i) {
        super(1);
        this.kind = i;
        this.arg = str;
    }

    /**
     * This casts to AdBlockClient, so any other FilterClient implementation throws
     * ClassCastException. The default branch serves kind 2.
     */
    public String[] applyClient(FilterClient filterClient) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(filterClient, "it");
                return ((AdBlockClient)filterClient).a(this.arg);
            case 1:
                Intrinsics.checkNotNullParameter(filterClient, "it");
                return ((AdBlockClient)filterClient).c(this.arg);
            default:
                Intrinsics.checkNotNullParameter(filterClient, "it");
                return ((AdBlockClient)filterClient).f(this.arg);
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return applyClient((FilterClient) obj);
            case 1:
                return applyClient((FilterClient) obj);
            case 2:
                return applyClient((FilterClient) obj);
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                return TextUtils.appendAndBuild(new StringBuilder(), this.arg, str);
        }
    }
}
