/*
 * Immutable pair of a library name and a version string, compared and hashed by value.
 */
package app.version;

import app.util.TextUtils;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    /**
     * Both arguments must be non-null. Each is checked just before its field is set, so
     * libraryName is tested first.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two String hashes with the constant 1000003. The multiplication wraps in int
        // arithmetic, and equal objects always give equal results.
        return (((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LibraryVersion{libraryName=");
        builder.append(libraryName);
        builder.append(", version=");
        return TextUtils.appendAndBuild(builder, version, "}");
    }
}
