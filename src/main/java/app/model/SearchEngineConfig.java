/*
 * Immutable holder for one search engine's settings. Every value is set once in the constructor
 * and then read through public final fields.
 */
package app.model;

import f7.s_2;
import f7.t_2;

public final class SearchEngineConfig {
    public final String id;
    public final String name;
    public final String baseUrl;
    public final String apiKey;
    public final t_2 locale;
    public final String region;
    public final String version;
    public final String description;
    public final int priority;

    /**
     * No argument is validated here: null strings and any priority value, negative included, are
     * stored exactly as given.
     */
    public SearchEngineConfig(String id, String name, String baseUrl, String apiKey, s_2 locale, String region, String version, String description, int priority) {
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.locale = locale;
        this.region = region;
        this.version = version;
        this.description = description;
        this.priority = priority;
    }
}
