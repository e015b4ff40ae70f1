// Stand-in for Google Mobile Ads' AdRequest under the name the code uses; built from a RequestBuilder.
package adrequests;

public final class LoadRequest {
    public LoadRequest(RequestBuilder builder) {
    }
}
