package parcel;

import k5.p_2;

/**
 * Single-method interface, so an implementation can be supplied as a lambda.
 */
public interface PayloadProvider {
    public p_2 getPayload();
}
