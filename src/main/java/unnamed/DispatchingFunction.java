/*
 * Packs seven different one-argument callbacks into one class. functionId, fixed at construction,
 * picks the branch that invoke runs, and receiver holds the captured object that the branch casts
 * to its own type. Each branch forwards to a library helper or to the receiver, and branches 5 and
 * up return UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import coil.compose.ContentPainterNode;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class DispatchingFunction implements SingleArgFunction {
    public final int functionId;
    public final Object receiver;

    public DispatchingFunction(Object receiver, int functionId) {
        this.functionId = functionId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // A receiver or argument of the wrong type for the chosen branch fails with
        // ClassCastException.
        switch (this.functionId) {
            case 0:
                return BroadcastKt.a((ReceiveChannel) this.receiver, (Throwable) obj);
            case 1:
                return ContentPainterNode.a((Placeable) this.receiver, (Placeable.PlacementScope) obj);
            case 2:
                return ExceptionsConstructorKt.d((Constructor) this.receiver, (Throwable) obj);
            case 3:
                return KotlinChecks.areEqual((String) obj, (String) this.receiver);
            case 4: {
                androidx.navigation.e destination = (androidx.navigation.e) obj;
                KotlinChecks.checkParameterNotNull(destination, "startDestination");
                Map arguments = destination.c();
                // Copies each entry of the destination's argument map into an insertion-ordered
                // map, keeping the key and taking field a of the value; the map is presized from
                // the argument count.
                LinkedHashMap argumentTypes = new LinkedHashMap<>(CollectionSizing.mapCapacity(arguments.size()));
                for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
                    argumentTypes.put(entry.getKey(), ((androidx.navigation.a) entry.getValue()).a);
                }
                return RouteEncoder.encode(this.receiver, argumentTypes);
            }
            case 5:
                ((androidx.work.impl.model.a) this.receiver).a((HashMap) obj);
                return UnitResult.INSTANCE;
            // Every functionId outside 0 to 5 lands here.
            default:
                ((androidx.work.impl.model.b) this.receiver).a((HashMap) obj);
                return UnitResult.INSTANCE;
        }
    }
}
