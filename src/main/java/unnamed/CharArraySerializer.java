/*
 * Serializes char arrays through the kotlinx primitive-array serializer. The base class drives the
 * loops, and these hooks report the size, make an empty array, wrap an array in a
 * CharArrayBuilder, read one element into a builder and write the first n elements. DEFAULT is a
 * shared instance built on CharElementSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.CharArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer DEFAULT = new CharArraySerializer(CharElementSerializer.INSTANCE);

    public CharArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    /**
     * The element count is the array length, so an empty array gives 0.
     */
    public final int e(Object obj) {
        char[] chars = (char[]) obj;
        NullChecks.checkParameter(chars, "<this>");
        return chars.length;
    }

    /**
     * Decodes the char at element index i. PrimitiveArrayBuilder.c then runs on the builder, and
     * the value is stored in builder.a at the current builder.b, which is incremented by one.
     */
    public final void h(CompositeDecoder compositeDecoder, int i, Object obj) {
        CharArrayBuilder charArrayBuilder = (CharArrayBuilder) obj;
        NullChecks.checkParameter(charArrayBuilder, "builder");
        char value = compositeDecoder.decodeCharElement(this.b, i);
        PrimitiveArrayBuilder.c(charArrayBuilder);
        int i2 = charArrayBuilder.b;
        charArrayBuilder.b = i2 + 1;
        charArrayBuilder.a[i2] = value;
    }

    public final Object i(Object obj) {
        char[] chars = (char[]) obj;
        NullChecks.checkParameter(chars, "<this>");
        return new CharArrayBuilder(chars);
    }

    public final Object l() {
        return new char[0];
    }

    /**
     * Writes chars[0] through chars[i-1] in order, and i must not exceed the array length or the
     * loop throws ArrayIndexOutOfBoundsException. For example, with i = 3 and {'a','b','c','d'},
     * only a, b and c are encoded.
     */
    public final void m(CompositeEncoder compositeEncoder, Object obj, int i) {
        char[] chars = (char[]) obj;
        NullChecks.checkParameter(compositeEncoder, "encoder");
        NullChecks.checkParameter(chars, "content");
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeCharElement(this.b, i2, chars[i2]);
        }
    }
}
