/*
 * Each write call discards its data and adds its length to a long total, which getCount() returns.
 */
package app.encoding;

import java.io.OutputStream;

/** Output stream that only counts the bytes written to it. */
final class CountingOutputStream extends OutputStream {
    private long count = 0;

    CountingOutputStream() {
    }

    long getCount() {
        return this.count;
    }

    @Override // java.io.OutputStream
    public void write(int b) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public void write(byte[] bytes) {
        this.count += (long) bytes.length;
    }

    @Override // java.io.OutputStream
    public void write(byte[] bytes, int offset, int length) {
        // Applies OutputStream's bounds rule: offset and length must be non-negative and offset +
        // length must lie within the array. For a 10-byte array, offset 8 with length 5 gives end
        // 13 and throws; the end >= 0 check catches int overflow of offset + length.
        if (offset >= 0 && offset <= bytes.length && length >= 0) {
            int end = offset + length;
            if (end <= bytes.length && end >= 0) {
                this.count += (long) length;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
