package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.altevio.ui.TextBuilder;

/**
 * This is a {@link ObjectEncoder} that throws an Exception indicating that there is no available
 * encoder.
 */
public final class NoEncoder implements ObjectEncoder<Object> {

  /**
   * Shared instance; the constructor is private, so no other instance exists.
   */
  public static final NoEncoder INSTANCE = new NoEncoder();

  @Override
  public final void encode(Object o, ObjectEncoderContext objectEncoderContext) {
    // Always throws. A null o fails at getClass() with a NullPointerException instead.
    throw new EncodingException(
        TextBuilder.create("Couldn't find encoder for type ").append(o.getClass().getCanonicalName()).toString());
  }

  private NoEncoder() { }
}
