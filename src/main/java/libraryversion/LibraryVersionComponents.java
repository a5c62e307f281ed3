/*
 * Helpers that register library entries into the LibraryVersionBase set. create adds a fixed pair.
 * createFromExtractor delays reading the version until a Context is available, which it declares
 * as a required dependency.
 */
package libraryversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

public class LibraryVersionComponents {
    public static Component create(String libraryName, String version) {
        return Component.intoSet(new LibraryVersion(libraryName, version), LibraryVersionBase.class);
    }

    public static Component createFromExtractor(String libraryName, VersionExtractor extractor) {
        Component.Builder builder = Component.intoSetBuilder(LibraryVersionBase.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(new ContextVersionFactory(libraryName, extractor));
        return builder.build();
    }
}
