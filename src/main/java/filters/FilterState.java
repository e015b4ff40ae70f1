package filters;

/** Where a filter's download and installation stand. */
public enum FilterState {
    NONE, DOWNLOADING, INSTALLING, SUCCESS, FAILED, CANCELLED
}
