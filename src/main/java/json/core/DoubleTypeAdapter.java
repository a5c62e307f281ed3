/*
 * Writes a Number after rejecting NaN and infinite values through checkValidDouble. A null number
 * is passed to the writer's F method instead.
 */
package json.core;

import java.io.IOException;

class DoubleTypeAdapter extends TypeAdapter {

    @Override
    public void write(e3.a_2 jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.F();
            return;
        }
        JsonCodec.checkValidDouble(number.doubleValue());
        jsonWriter.d0(number);
    }

    DoubleTypeAdapter(JsonCodec json) {
    }
}
