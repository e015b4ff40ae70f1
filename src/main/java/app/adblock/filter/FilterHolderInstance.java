package app.adblock.filter;

/** The one filter holder, set by FilterHolder.Companion.create. */
public final class FilterHolderInstance {
    public static FilterHolder instance;
}
