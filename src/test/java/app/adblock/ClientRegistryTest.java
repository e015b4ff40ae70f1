/*
 * Checks ClientRegistry.collectRules for a page URL across ClientQuery kinds, with results
 * gathered from the list clients in insertion order and then from customClient when one is set.
 * Kind 0 yields hiding selectors, kind 1 extended selectors, kind 2 scriptlet arguments, and for
 * other kinds invoke prefixes a rule with the query's first argument.
 */
package app.adblock;

import static org.junit.Assert.*;

import io.github.edsuns.adblockclient.AdBlockClient;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** ClientQuery kinds and ClientRegistry.collectRules: list clients in order, then the custom one. */
public class ClientRegistryTest {
    private static AdBlockClient client(String id, String rules) {
        AdBlockClient client = new AdBlockClient(id);
        client.loadBasicData(rules);
        return client;
    }

    @Test
    public void listClientsFirstThenCustom() {
        String page = "https://example.org/news";
        ClientRegistry registry = new ClientRegistry();
        registry.clients.add(client("base", "##.ad\nexample.org##.promo\nother.example##.skip"));
        registry.clients.add(client("privacy", "##.ad\nexample.org#%#//scriptlet('abort-on-property-read', 'x')"));
        // Duplicates are kept and order follows the clients. base gives .ad and its example.org
        // .promo and skips the other.example rule, then privacy adds its own .ad. Its scriptlet
        // does not appear under kind 0.
        assertEquals("no custom client", Arrays.asList(".ad", ".promo", ".ad"), registry.collectRules(new ClientQuery(page, 0)));

        registry.customClient = client("custom", "example.org##.mine\nexample.org#?#.box:has(.ad)");
        assertEquals(Arrays.asList(".ad", ".promo", ".ad", ".mine"), registry.collectRules(new ClientQuery(page, 0)));
        // Only the custom client's #?# rule answers kind 1, so the result holds just
        // ".box:has(.ad)".
        assertEquals(Collections.singletonList(".box:has(.ad)"), registry.collectRules(new ClientQuery(page, 1)));
        assertEquals(Collections.singletonList("'abort-on-property-read', 'x'"), registry.collectRules(new ClientQuery(page, 2)));
        assertEquals("other kinds prefix the line", "##.ad", new ClientQuery("##", 3).invoke(".ad"));
    }
}
