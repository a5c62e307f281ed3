/*
 * Writes a Number after checking its float form for NaN and infinity. A double beyond float range,
 * such as 1e40, becomes Infinity through floatValue() and is rejected.
 */
package json.core;

import java.io.IOException;

class FloatTypeAdapter extends TypeAdapter {

    @Override
    public void write(e3.a_2 jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.F();
        } else {
            JsonCodec.checkValidDouble(number.floatValue());
            jsonWriter.d0(number);
        }
    }

    FloatTypeAdapter(JsonCodec json) {
    }
}
