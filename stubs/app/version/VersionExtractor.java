// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (not rebuilt); the kinds are
// app.di.ComponentType.
package app.version;

public interface VersionExtractor {
}
