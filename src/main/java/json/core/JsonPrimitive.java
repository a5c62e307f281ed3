/*
 * Wraps one scalar value, a Boolean, Number or String, and converts between those forms on
 * request. getAsBoolean builds on getAsString, which builds on getAsNumber for numbers, and a
 * numeric String becomes a number only when getAsNumber is called. equals and hashCode sort values
 * into three groups: integral numbers compare as longs, other numbers compare as doubles, and
 * everything else uses the value's own equals.
 */
package json.core;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {

    private static final Class primitiveTypes[];
    private Object value;

    /**
     * A non-Boolean value goes through getAsString and Boolean.parseBoolean, which accepts only
     * "true" ignoring case. "TRUE" gives true, while the number 1 becomes "1" and gives false.
     */
    public final boolean getAsBoolean() {
        Object obj = value;
        if (obj instanceof Boolean)
            return ((Boolean) obj).booleanValue();
        else
            return Boolean.parseBoolean(getAsString());
    }

    public final String getAsString() {
        Object obj = value;
        if (obj instanceof Number)
            return getAsNumber().toString();
        if (obj instanceof Boolean)
            return ((Boolean) obj).toString();
        else
            return (String) obj;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral. Float, Double and
     * BigDecimal fall through to false.
     */
    private static boolean isIntegral(JsonPrimitive jsonprimitive) {
        Object obj = jsonprimitive.value;
        if (obj instanceof Number) {
            Number number = (Number) obj;
            if (number instanceof BigInteger ||
                    number instanceof Long ||
                    number instanceof Integer ||
                    number instanceof Short ||
                    (number instanceof Byte))
                return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag = true;
        boolean flag1;
        if (this == obj)
            flag1 = true;
        else if (obj == null)
            flag1 = false;
        else if (JsonPrimitive.class != obj.getClass())
            flag1 = false;
        else {
            obj = (JsonPrimitive) obj;
            if (value == null)
                return ((JsonPrimitive) (obj)).value == null ? flag : false;
            // Integer 5 and Long 5 match here because both are integral and compare by longValue.
            if (isIntegral(this) && isIntegral(((JsonPrimitive) (obj))))
                return getAsNumber().longValue() == ((JsonPrimitive) (obj)).getAsNumber().longValue();
            // A String "5" compared with Integer 5 lands here and is unequal, since String.equals
            // rejects a Number.
            if (!((value instanceof Number) && (((JsonPrimitive) (obj)).value instanceof Number))) {
                return value.equals(((JsonPrimitive) (obj)).value);
            } else {
                double d = getAsNumber().doubleValue();
                double d1 = ((JsonPrimitive) (obj)).getAsNumber().doubleValue();
                // Mixed numbers compare as doubles, so Integer 1 equals Double 1.0. Two NaN values
                // count as equal even though NaN == NaN is false.
                return d == d1 || Double.isNaN(d) && Double.isNaN(d1) ? flag : false;
            }
        }
        return flag1;
    }

    public final Number getAsNumber() {
        Object obj = value;
        // A String value is wrapped in a new b3.g_2 on each call and is not stored back.
        if (obj instanceof String)
            return new b3.g_2((String) obj);
        else
            return (Number) obj;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to the constant 31.
        if (value == null)
            return 31;
        long l;
        if (isIntegral(this)) {
            l = getAsNumber().longValue();
            // Folds the high 32 bits into the low ones. For 0x100000001L that is 1 XOR
            // 0x100000001, whose low 32 bits are 0.
            return (int) (l >>> 32 ^ l);
        }
        Object obj = value;
        if (!(obj instanceof Number))
            return obj.hashCode();
        // Non-integral numbers hash their double bit pattern, folded the same way as longs.
        l = Double.doubleToLongBits(getAsNumber().doubleValue());
        return (int) (l >>> 32 ^ l);
    }

    public final boolean isBoolean() {
        return value instanceof Boolean;
    }

    public final boolean isNumber() {
        return value instanceof Number;
    }

    static {
        // Sixteen entries: the eight primitive types, then their eight wrapper classes in the same
        // order.
        Class aclass[] = new Class[16];
        aclass[0] = Integer.TYPE;
        aclass[1] = Long.TYPE;
        aclass[2] = Short.TYPE;
        aclass[3] = Float.TYPE;
        aclass[4] = Double.TYPE;
        aclass[5] = Byte.TYPE;
        aclass[6] = Boolean.TYPE;
        aclass[7] = Character.TYPE;
        aclass[8] = Integer.class;
        aclass[9] = Long.class;
        aclass[10] = Short.class;
        aclass[11] = Float.class;
        aclass[12] = Double.class;
        aclass[13] = Byte.class;
        aclass[14] = Boolean.class;
        aclass[15] = Character.class;
        primitiveTypes = aclass;
    }
}
