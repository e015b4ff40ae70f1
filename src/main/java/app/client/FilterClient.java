package app.client;

/**
 * A loaded filter list (AdBlockClient) as ClientRegistry keeps it; two clients with the same id are
 * the same list, so loading one again replaces the other.
 */
public interface FilterClient {
    String getId();
}
