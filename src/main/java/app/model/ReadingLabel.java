package app.model;

/** The label a {@link TimedReading} carries (probably Crashlytics' feature-flag data); no members are read. */
public class ReadingLabel {
}
