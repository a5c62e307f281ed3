/*
 * Singleton factory that builds a LibraryVersionInfo from the container's set of
 * LibraryVersionBase entries together with a newly created registry.
 */
package libraryversion;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new LibraryVersionInfo(componentContainer.setOf(LibraryVersionBase.class), LibraryVersionRegistry.create());
    }

    private LibraryVersionComponent() {
    }
}
