// Replacement of the AdFilter library's Filter (io.github.edsuns.adfilter), which no registry
// serves; written from the app's callers. One filter list: where it comes from and how far its
// installation got. Stored as JSON (Gson) in the "filter_map" preference.
package io.github.edsuns.adfilter;

import filters.FilterState;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class Filter {
    /** The list's URL; "raw/..." names a list bundled in the app's assets. */
    public String a;
    /** The list's name. */
    public String c;
    public FilterState e = FilterState.NONE;
    /** SHA-256 of the list's text as last installed. */
    public String h;
    public String id;
    public boolean isEnabled = true;
    public int filtersCount;
    public long updateTime;

    public Filter(String url) {
        this.a = url;
        this.id = UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private Filter() {
    }

    /** The id: derived from the URL, so the same URL always gives the same filter. */
    public String a() {
        return id;
    }
}
