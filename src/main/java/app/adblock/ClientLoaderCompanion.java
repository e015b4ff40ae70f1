package app.adblock;

/** ClientLoader's constants: the id of the custom filter's client (its raw text is "_custom"). */
public final class ClientLoaderCompanion {
    public static final String ID_CUSTOM = "custom";
}
