/*
 * Immutable name and version pair. The constructor checks libraryName first and then version,
 * throwing NullPointerException with the field name for a null. equals matches any
 * LibraryVersionBase with equal name and version. hashCode mixes both hashes with the 1000003
 * multiplier, so it stays consistent with equals.
 */
package libraryversion;

import app.altevio.ui.TextBuilder;

import javax.annotation.Nonnull;

final class LibraryVersion extends LibraryVersionBase {

    private final String libraryName;
    private final String version;

    @Override
    @Nonnull
    public String libraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String version() {
        return this.version;
    }

    LibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
            } else {
                throw new NullPointerException("Null version");
            }
        } else {
            throw new NullPointerException("Null libraryName");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof LibraryVersionBase) {
            LibraryVersionBase o = (LibraryVersionBase) other;
            return this.libraryName.equals(o.libraryName()) && this.version.equals(o.version());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1000003 ^ this.libraryName.hashCode();
        return (h * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return TextBuilder.of("LibraryVersion{libraryName=").append(this.libraryName).append(", version=").append(this.version).append("}").toString();
    }
}
