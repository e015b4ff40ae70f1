/*
 * Holds the shared set of loaded filter clients: an ordered list of regular clients plus one
 * custom client kept apart from that list.
 */
package app.adblock;

import app.client.FilterClient;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClientRegistry {

    public final boolean enabled = true;
    public final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();
    public FilterClient customClient;

    /**
     * Runs the query on each listed client in list order and then on customClient, concatenating
     * the non-null arrays. Iterating a CopyOnWriteArrayList works on a snapshot, so loads that
     * happen meanwhile do not disturb this loop.
     */
    public final ArrayList collectRules(ClientQuery query) {
        ArrayList result = new ArrayList();
        Iterator iterator = clients.iterator();
        while (iterator.hasNext()) {
            FilterClient client = (FilterClient) iterator.next();
            Intrinsics.checkNotNullExpressionValue(client, "client");
            String[] list = (String[]) query.invoke(client);
            if (list == null) {
                continue;
            }
            CollectionsKt.addAll(result, list);
        }
        if (customClient != null) {
            String[] customRules = (String[])query.invoke(customClient);
            if (customRules != null) {
                CollectionsKt.addAll(result, customRules);
            }
        }
        return result;
    }
}
