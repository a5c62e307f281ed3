/*
 * Contract for a library entry: a non-null name and a non-null version.
 */
package libraryversion;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
abstract class LibraryVersionBase {
    @Nonnull
    public abstract String libraryName();

    @Nonnull
    public abstract String version();
}
