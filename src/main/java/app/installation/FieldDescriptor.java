/*
 * Immutable value that pairs a name with a property map and is compared and hashed on both.
 * createBuilder starts a PersistedInstallation, which collects a property through
 * registerTypeAdapter and produces a descriptor with toFieldDescriptor.
 */
package app.installation;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static PersistedInstallation createBuilder(String name) {
        PersistedInstallation persisted = new PersistedInstallation();
        persisted.secondary = null;
        persisted.primary = name;
        return persisted;
    }

    public static FieldDescriptor of(String name) {
        // Equal to createBuilder(name).toFieldDescriptor(), since both carry an empty map.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // For example, a descriptor with an empty map hashes to 31 times its name's hash, because
        // an empty map hashes to 0.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints only the map's values, not its keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
