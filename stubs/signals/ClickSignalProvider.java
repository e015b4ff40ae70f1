// Stand-in: the Google Mobile Ads click-signals provider under a made-up name.
package signals;

public interface ClickSignalProvider {
    String getClickSignals(String key);
}
