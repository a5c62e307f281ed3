/*
 * Joins library entries into one version string. component() declares a dependency on the set of
 * LibraryVersionBase entries and builds its instance through LibraryVersionComponent. The injected
 * set is formatted once, when the object is built. getVersion then appends whatever the registry
 * holds at call time.
 */
package libraryversion;

import components.Component;
import components.ComponentBuilder;
import components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements VersionInfo {

    private final String info;
    private final LibraryVersionRegistry registry;

    public static Component component() {
        ComponentBuilder builder = Component.builder(VersionInfo.class);
        builder.add(Dependency.setOf(LibraryVersionBase.class));
        builder.factory(LibraryVersionComponent.INSTANCE);
        return builder.build();
    }

    /**
     * Writes each entry as name/version with single spaces between them, so {a/1, b/2} gives "a/1
     * b/2"; an empty set gives "".
     */
    private static String formatVersions(Set set) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();

        while (iterator.hasNext()) {
            LibraryVersionBase item = (LibraryVersionBase) iterator.next();
            builder.append(item.libraryName());
            builder.append('/');
            builder.append(item.version());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    LibraryVersionInfo(Set set, LibraryVersionRegistry registry) {
        this.info = formatVersions(set);
        this.registry = registry;
    }

    @Override
    public String getVersion() {
        // With an empty set but a non-empty registry, the result begins with a space.
        if (this.registry.getVersions().isEmpty()) {
            return this.info;
        } else {
            return this.info + " " + formatVersions(this.registry.getVersions());
        }
    }
}
