// Stand-in for the LibraryVersionComponent.VersionExtractor lambdas of Firebase's
// FirebaseCommonRegistrar (not rebuilt), merged by kind: 17 target SDK, 18 min SDK, 19 device form
// factor, other = installer (app.version.VersionProvider computes each).
package app.di;

import app.version.VersionExtractor;

public final class ComponentType implements VersionExtractor {
    public final int kind;

    public ComponentType(int kind) {
        this.kind = kind;
    }
}
