/*
 * Builds a fixed, ordered list of type adapter factories for turning Java values into JSON, along
 * with a shared constructor helper and empty caches. The constructor appends library factories in
 * sequence, places its own Double, Float, AtomicLong and AtomicLongArray adapters among them, and
 * then freezes the list. checkValidDouble is the shared guard that the Double and Float adapters
 * call before writing a number.
 */
package json.core;

import c3.X_2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class JsonCodec {

    /**
     * Built from an empty instance-creator map. It is shared by the c3.c_2, c3.g_2, c3.f_2 and
     * c3.j_2 factories added in the constructor.
     */
    private final b3.e_2 constructorConstructor;
    private final c3.f_2 mapTypeAdapterFactory;
    /**
     * Ordered list, wrapped unmodifiable at the end of the constructor, so the sequence chosen
     * there is the one kept.
     */
    private final List factories;
    private static final d3.a_2 objectTypeToken;
    private final Map typeTokenCache;
    private final ThreadLocal threadLocal;

    public JsonCodec() {
        b3.f_2 defaultFactory = b3.f_2.s;
        a3.f_2 identity = a3.f_2.IDENTITY;
        Map map = Collections.emptyMap();
        List list1 = Collections.emptyList();
        threadLocal = new ThreadLocal();
        typeTokenCache = new ConcurrentHashMap();
        constructorConstructor = new b3.e_2(map);
        ArrayList arraylist = new ArrayList();
        // Entries are appended in a fixed sequence that the list preserves. list1 is empty, so the
        // addAll below adds nothing between defaultFactory and X_2.r.
        arraylist.add(X_2.D);
        arraylist.add(c3.i_2.a);
        arraylist.add(defaultFactory);
        arraylist.addAll(list1);
        arraylist.add(X_2.r);
        arraylist.add(X_2.g);
        arraylist.add(X_2.d);
        arraylist.add(X_2.e);
        arraylist.add(X_2.f);
        // One long adapter serves three registrations: long and Long, plus the delegate of both
        // the AtomicLong and the AtomicLongArray adapters. Atomic values are therefore written
        // through it.
        TypeAdapter longAdapter = X_2.k;
        arraylist.add(X_2.b(Long.TYPE, Long.class, longAdapter));
        // The primitive and the boxed class are paired with the same adapter instance, for double
        // here and for float below.
        arraylist.add(X_2.b(Double.TYPE, Double.class, new DoubleTypeAdapter(this)));
        arraylist.add(X_2.b(Float.TYPE, Float.class, new FloatTypeAdapter(this)));
        arraylist.add(X_2.n);
        arraylist.add(X_2.h);
        arraylist.add(X_2.i);
        // nullSafe() wraps each atomic adapter, so a null AtomicLong or AtomicLongArray is written
        // as a JSON null and never reaches the unwrapped write.
        arraylist.add(X_2.a(AtomicLong.class, (new AtomicLongTypeAdapter(longAdapter)).nullSafe()));
        arraylist.add(X_2.a(AtomicLongArray.class, (new AtomicLongArrayTypeAdapter(longAdapter)).nullSafe()));
        arraylist.add(X_2.j);
        arraylist.add(X_2.o);
        arraylist.add(X_2.s);
        arraylist.add(X_2.t);
        arraylist.add(X_2.a(BigDecimal.class, X_2.p));
        arraylist.add(X_2.a(BigInteger.class, X_2.q));
        arraylist.add(X_2.u);
        arraylist.add(X_2.v);
        arraylist.add(X_2.x);
        arraylist.add(X_2.y);
        arraylist.add(X_2.B);
        arraylist.add(X_2.w);
        arraylist.add(X_2.b);
        arraylist.add(c3.e_2.a);
        arraylist.add(X_2.A);
        arraylist.add(c3.n.a);
        arraylist.add(c3.l_2.a);
        arraylist.add(X_2.z);
        arraylist.add(c3.b_2.a);
        arraylist.add(X_2.a);
        arraylist.add(new c3.c_2(constructorConstructor));
        arraylist.add(new c3.g_2(constructorConstructor, false));
        // Kept in a field as well as added to the list. The same instance is then handed to the
        // final c3.j_2 factory.
        mapTypeAdapterFactory = new c3.f_2(constructorConstructor);
        arraylist.add(mapTypeAdapterFactory);
        arraylist.add(X_2.E);
        arraylist.add(new c3.j_2(constructorConstructor, identity, defaultFactory, mapTypeAdapterFactory));
        // After this the list can't be added to or reordered through this instance.
        factories = Collections.unmodifiableList(arraylist);
    }

    /**
     * Rejects NaN and both infinities with IllegalArgumentException: 1.0/0.0 is Infinity and
     * throws, while 1e308 passes. Finite values return with no effect.
     */
    static void checkValidDouble(double d1) {
        if (Double.isNaN(d1) || Double.isInfinite(d1))
            throw new IllegalArgumentException((new StringBuilder()).append(d1).append(" is not a valid double value as per JSON specification. To override this").append(" behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.").toString());
        else
            return;
    }

    @Override
    public final String toString() {
        // serializeNulls:false is fixed text in the output, not read from a field.
        return (new StringBuilder("{serializeNulls:false,factories:")).append(factories).append(",instanceCreators:").append(constructorConstructor).append("}").toString();
    }

    static {
        // Created once when the class loads and shared by every instance.
        objectTypeToken = d3.a_2.a(Object.class);
    }
}
