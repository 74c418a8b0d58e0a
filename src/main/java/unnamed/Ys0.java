/*
 * Serves two roles chosen by the constructor. With encoder maps, it turns a uj0 or ou0 message
 * into bytes by looking up that class's encoder and running it against a writer over an in-memory
 * stream. With a name string, it gathers labeled values in a singly linked list, and toString
 * prints them as name{label=value, ...}. Fields b, c and d hold the maps and encoder in the first
 * role, and the name, list head and list tail in the second.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import javax.annotation.CheckForNull;

public final class Ys0 {
    public final int a;
    public final Object c;
    public Object d;
    public final Serializable b;

    public Ys0(HashMap hashMap, HashMap hashMap2, bD encoder, int i) {
        this.a = i;
        this.b = hashMap;
        this.c = hashMap2;
        this.d = encoder;
    }

    public Ys0(String str) {
        this.a = 0;
        this.c = new Qq0();
        // c is an empty head node that toString skips. d starts there and always points at the
        // last node, so appends take constant time.
        this.d = this.c;
        this.b = str;
    }

    public void a(@CheckForNull Object obj, String str) {
        // Links a new node after the current tail, moves the tail to it, then stores the value and
        // label; either may be null.
        Qq0 node = new Qq0();
        ((Qq0) this.d).c = node;
        this.d = node;
        node.b = obj;
        node.a = str;
    }

    public byte[] b(uj0 message) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            HashMap encoders = (HashMap) this.b;
            F30 writer = new F30(byteArrayOutputStream, encoders, (HashMap) this.c, (L30) this.d);
            // The message class selects the encoder, so the map must have an entry for uj0.
            tg encoder = (bD) encoders.get(uj0.class);
            if (encoder == null) {
                throw new wg("No encoder for ".concat(String.valueOf(uj0.class)));
            }
            encoder.a(message, writer);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    public byte[] c(ou0 message) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            HashMap encoders = (HashMap) this.b;
            Ec0 writer = new Ec0(byteArrayOutputStream, encoders, (HashMap) this.c, (Ic0) this.d);
            tg encoder = (bD) encoders.get(ou0.class);
            if (encoder == null) {
                throw new wg("No encoder for ".concat(String.valueOf(ou0.class)));
            }
            encoder.a(message, writer);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public String toString() {
        switch (this.a) {
            case 0:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.b);
                sb.append('{');
                // Starts after the head node, so a list with no appends prints name{}.
                Qq0 node = ((Qq0) this.c).c;
                String str = "";
                while (node != null) {
                    Object obj = node.b;
                    sb.append(str);
                    String str2 = node.a;
                    // A node without a label prints only its value.
                    if (str2 != null) {
                        sb.append(str2);
                        sb.append('=');
                    }
                    // Wrapping the array in a one-element array lets deepToString render its
                    // contents, nested arrays too; the outer brackets are then cut off. For
                    // example, int[]{1,2} gives [[1, 2]], which is appended as [1, 2].
                    if (obj != null && obj.getClass().isArray()) {
                        String arrays = Arrays.deepToString(new Object[]{obj});
                        sb.append((CharSequence) arrays, 1, arrays.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    node = node.c;
                    // The separator is empty before the first node and a comma plus space after
                    // it. For example, name Foo with a(5, x) then a(y, null) prints Foo{x=5, y}.
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
