/*
 * long[] serializer built on FG with the element serializer sv.a, shared as c. d reports the array
 * length. e writes the first i elements, each announced by its index through encoder.e before
 * encoder.j writes the long.
 */
package unnamed;

public final class Yu extends FG<Long, long[], Object> {
    public static final Yu c = new Yu(sv.a);

    @Override
    public final int d(Object obj) {
        long[] jArr = (long[]) obj;
        Intrinsics.f(jArr, "<this>");
        return jArr.length;
    }

    @Override
    public final void e(w encoder, Object obj, int i) {
        long[] content = (long[]) obj;
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(content, "content");
        for (int i2 = 0; i2 < i; i2++) {
            long j = content[i2];
            EG descriptor = this.b;
            Intrinsics.f(descriptor, "descriptor");
            encoder.e(descriptor, i2);
            encoder.j(j);
        }
    }

    public Yu(Wr serializer) {
        super(serializer);
    }
}
