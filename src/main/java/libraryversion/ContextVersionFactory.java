/*
 * Component factory that builds a LibraryVersion whose version string comes from running the
 * extractor on the Context taken from the container; createFromExtractor declares that Context
 * dependency.
 */
package libraryversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

public final class ContextVersionFactory implements ComponentFactory {
    public final String name;
    public final VersionExtractor extractor;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new LibraryVersion(this.name, extractor.extract((Context) componentContainer.get(Context.class)));
    }

    public ContextVersionFactory(String name, VersionExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }
}
