/*
 * Holds one keyframe's view attributes, using NaN to mark each float attribute as unset, plus a
 * map b of custom entries. Numeric ids are routed to fields by the setters b, a and d. f reports
 * by name which attributes are set, and e_4 and clone build a new instance carrying the same
 * values.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class KeyAttributeSet extends mz {
    public float alpha;
    public int curveFit;
    public float curveFitValue;
    public float elevation;
    public float pathRotate;
    public float progress;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public int transitionEasing;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float visibilityValue;

    /**
     * Every float attribute starts at NaN except visibilityValue, which starts at 0.
     * transitionEasing and curveFit start at 0, and b gets a fresh HashMap, so no copy ever shares
     * this map.
     */
    public KeyAttributeSet() {
        this.alpha = Float.NaN;
        this.elevation = Float.NaN;
        this.rotationZ = Float.NaN;
        this.rotationX = Float.NaN;
        this.rotationY = Float.NaN;
        this.pathRotate = Float.NaN;
        this.scaleX = Float.NaN;
        this.scaleY = Float.NaN;
        this.translationX = Float.NaN;
        this.translationY = Float.NaN;
        this.translationZ = Float.NaN;
        this.progress = Float.NaN;
        this.transitionEasing = 0;
        this.curveFitValue = Float.NaN;
        this.visibilityValue = 0.0f;
        this.b = new HashMap();
    }

    @Override // unnamed.mz
    public final void f(HashSet<String> hashSet) {
        // Only the eleven transform and alpha fields are checked here. progress, curveFitValue,
        // visibilityValue, curveFit and transitionEasing are never reported, even when they have
        // been set.
        if (!Float.isNaN(this.alpha)) {
            hashSet.add("alpha");
        }
        if (!Float.isNaN(this.elevation)) {
            hashSet.add("elevation");
        }
        if (!Float.isNaN(this.rotationZ)) {
            hashSet.add("rotationZ");
        }
        if (!Float.isNaN(this.rotationX)) {
            hashSet.add("rotationX");
        }
        if (!Float.isNaN(this.rotationY)) {
            hashSet.add("rotationY");
        }
        if (!Float.isNaN(this.scaleX)) {
            hashSet.add("scaleX");
        }
        if (!Float.isNaN(this.scaleY)) {
            hashSet.add("scaleY");
        }
        if (!Float.isNaN(this.pathRotate)) {
            hashSet.add("pathRotate");
        }
        if (!Float.isNaN(this.translationX)) {
            hashSet.add("translationX");
        }
        if (!Float.isNaN(this.translationY)) {
            hashSet.add("translationY");
        }
        if (!Float.isNaN(this.translationZ)) {
            hashSet.add("translationZ");
        }
        // Each custom key is reported with a CUSTOM, prefix, so a key named glow appears as
        // CUSTOM,glow.
        if (this.b.size() > 0) {
            Iterator it = this.b.keySet().iterator();
            while (it.hasNext()) {
                hashSet.add("CUSTOM," + (String) it.next());
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy is built through e_4 rather than Object.clone, so this never actually throws
        // CloneNotSupportedException despite the declaration.
        return e_4();
    }

    @Override // unnamed.mz
    public final mz e_4() {
        // The new instance already has its own empty map. putAll copies the entries into it, but
        // the values themselves are the same objects as in this set.
        KeyAttributeSet keyAttributeSet = new KeyAttributeSet();
        keyAttributeSet.a = this.a;
        keyAttributeSet.b.putAll(this.b);
        keyAttributeSet.transitionEasing = this.transitionEasing;
        keyAttributeSet.curveFit = this.curveFit;
        keyAttributeSet.curveFitValue = this.curveFitValue;
        keyAttributeSet.visibilityValue = this.visibilityValue;
        keyAttributeSet.progress = this.progress;
        keyAttributeSet.alpha = this.alpha;
        keyAttributeSet.elevation = this.elevation;
        keyAttributeSet.rotationZ = this.rotationZ;
        keyAttributeSet.pathRotate = this.pathRotate;
        keyAttributeSet.rotationX = this.rotationX;
        keyAttributeSet.rotationY = this.rotationY;
        keyAttributeSet.scaleX = this.scaleX;
        keyAttributeSet.scaleY = this.scaleY;
        keyAttributeSet.translationX = this.translationX;
        keyAttributeSet.translationY = this.translationY;
        keyAttributeSet.translationZ = this.translationZ;
        return keyAttributeSet;
    }

    @Override // unnamed.mz
    public final boolean c(int i, boolean z) {
        return false;
    }

    @Override // unnamed.mz
    public final boolean b(int i, float f) {
        // Maps a float attribute id to its field and returns true. An unknown id returns false and
        // changes nothing. For example, b(311, 1.5f) sets scaleX to 1.5.
        switch (i) {
            case 304:
                this.translationX = Float.valueOf(f);
                return true;
            case 305:
                this.translationY = Float.valueOf(f);
                return true;
            case 306:
                this.translationZ = Float.valueOf(f);
                return true;
            case 307:
                this.elevation = Float.valueOf(f);
                return true;
            case 308:
                this.rotationX = Float.valueOf(f);
                return true;
            case 309:
                this.rotationY = Float.valueOf(f);
                return true;
            case 310:
                this.rotationZ = Float.valueOf(f);
                return true;
            case 311:
                this.scaleX = Float.valueOf(f);
                return true;
            case 312:
                this.scaleY = Float.valueOf(f);
                return true;
            case 315:
                this.progress = Float.valueOf(f);
                return true;
            case 401:
                // The cast truncates toward zero, so 1.9f stores 1.
                this.curveFit = (int) f;
                return true;
            case 403:
                this.alpha = f;
                return true;
            case 416:
                this.pathRotate = Float.valueOf(f);
                return true;
            case 423:
                this.curveFitValue = Float.valueOf(f);
                return true;
            case 424:
                this.visibilityValue = Float.valueOf(f);
                return true;
            default:
                return false;
        }
    }

    @Override // unnamed.mz
    public final boolean a(int i, int i2) {
        // Id 100 stores the int in the inherited field a, 421 stores it as transitionEasing, and
        // every other id is passed to the superclass.
        if (i != 100) {
            if (i != 421) {
                return super.a(i, i2);
            }
            this.transitionEasing = i2;
            return true;
        }
        this.a = i2;
        return true;
    }

    @Override // unnamed.mz
    public final boolean d(int i, String str) {
        // Id 420 is accepted and otherwise ignored. Id 421 sets transitionEasing to 7 whatever the
        // string holds, and other ids go to the superclass.
        if (i != 420) {
            if (i != 421) {
                return super.d(i, str);
            }
            this.transitionEasing = 7;
        }
        return true;
    }
}
