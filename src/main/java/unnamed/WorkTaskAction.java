/*
 * Holds one of two actions, picked by the constructor used, and runs it in invoke. Variant 0, from
 * the UUID constructor, runs an x built with the UUID inside a database transaction and then
 * passes three workManager fields to xL.b. Variant 1, from the BF constructor, turns the
 * continuation into a list and passes a tY named ws-keep-alive with th.KEEP to zg.a.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class WorkTaskAction extends Os implements ul {
    public final int variant;
    public final Object argument;
    public final RY workManager;

    public WorkTaskAction(BF continuation, RY workManagerImpl) {
        super(0);
        this.variant = 1;
        this.argument = continuation;
        this.workManager = workManagerImpl;
    }

    public WorkTaskAction(RY workManagerImpl, UUID uuid) {
        super(0);
        this.variant = 0;
        this.workManager = workManagerImpl;
        this.argument = uuid;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RY workManagerImpl = this.workManager;
                cK workDatabase = workManagerImpl.d;
                Tq.e(workDatabase, "workManagerImpl.workDatabase");
                // The transaction runs to completion before xL.b is called.
                workDatabase.runInTransaction(new x(1, workManagerImpl, (UUID) this.argument));
                xL.b(workManagerImpl.c, workManagerImpl.d, workManagerImpl.f);
                return kV.a;
            default:
                List list = H5.c((BF) this.argument);
                th policy = th.KEEP;
                RY workManagerImpl2 = this.workManager;
                zg.a(new tY(workManagerImpl2, "ws-keep-alive", policy, list));
                return kV.a;
        }
    }
}
