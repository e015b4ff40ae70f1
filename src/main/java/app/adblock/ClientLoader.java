/*
 * Loads one stored filter client by id and installs it into the shared ClientRegistry. The id
 * names both the file under the storage directory and the client. Id "custom" becomes the
 * registry's customClient. Any other id is appended to the client list, after every entry accepted
 * by a ClientMatcher built around the new client has been purged. With no file for the id, the
 * registry is left unchanged.
 */
package app.adblock;

import app.ui.navigation.FloatingButtonDelegate;
import app.util.ClientMatcher;
import app.util.Diagnostics;
import app.util.IntIterator;
import app.util.IntRange;
import kotlin.jvm.internal.Intrinsics;

import io.github.edsuns.adblockclient.AdBlockClient;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class ClientLoader {

    public static final ClientLoaderCompanion Companion = new ClientLoaderCompanion();
    public final ClientRegistry clients;
    public final FloatingButtonDelegate fileStorage;

    public ClientLoader(ClientRegistry clients, FloatingButtonDelegate fileStorage) {
        this.clients = clients;
        this.fileStorage = fileStorage;
    }

    public void loadClient(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        FloatingButtonDelegate fileStorage = this.fileStorage;
        if (new File((File)fileStorage.target, id).exists()) {
            AdBlockClient client = new AdBlockClient(id);
            // The stored bytes go to h and the registry's enabled flag goes to j before the client
            // is published to the registry.
            client.h(fileStorage.readFile(id));
            if (Intrinsics.areEqual(id, "custom")) {
                client.j(clients.enabled);
                clients.customClient = client;
                Diagnostics.report();
            } else {
                client.j(clients.enabled);
                CopyOnWriteArrayList clientList = clients.clients;
                ClientMatcher matcher = new ClientMatcher(4, client);
                Intrinsics.checkNotNullParameter(clientList, "<this>");
                IntIterator iterator = new IntRange(0, CollectionsKt.getLastIndex(clientList), 1).iterator();
                // This compacts the list in place and keeps the order of what remains. With [A, B,
                // C] and B accepted, A stays at 0, B is skipped, C moves to 1, and writeIndex ends
                // at 2.
                int writeIndex = 0;
                while (iterator.hasNext) {
                    int readIndex = iterator.nextInt();
                    Object element = clientList.get(readIndex);
                    if (((Boolean) matcher.invoke(element))) {
                        continue;
                    }
                    if (writeIndex != readIndex) {
                        clientList.set(writeIndex, element);
                    }
                    writeIndex++;
                }
                // Leftover slots are removed from the last index down, so no removal shifts the
                // others. In the example, index 2 is dropped, giving [A, C], and the client is
                // then appended as [A, C, new].
                if (writeIndex < clientList.size()) {
                    int lastIndex = CollectionsKt.getLastIndex(clientList);
                    if (writeIndex <= lastIndex) {
                        while (true) {
                            clientList.remove(lastIndex);
                            if (lastIndex == writeIndex) {
                                break;
                            }
                            lastIndex--;
                        }
                    }
                }
                clientList.add(client);
                clientList.size();
                Diagnostics.report();
            }
        } else {
            "Couldn't find client processed data: ".concat(id);
            Diagnostics.report();
        }
    }
}
