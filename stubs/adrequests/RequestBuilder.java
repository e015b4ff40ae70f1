// Stand-in for Google Mobile Ads' AdRequest.Builder under the name the code uses.
package adrequests;

public final class RequestBuilder {
}
