/*
 * Handles POSIX signals by naming numbers 1, 2 and 15 as HUP, INT and TERM, and builds a
 * received-signal message from that name.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {
    @Override // sun.misc.SignalHandler
    public final void handle(Signal signal) {
        String str;
        int number = signal.getNumber();
        if (number == 1) {
            str = "HUP";
        } else if (number == 2) {
            str = "INT";
        } else {
            // Any other number, such as 9, leaves str null, and StringBuilder appends it as the
            // text null.
            str = number == 15 ? "TERM" : null;
        }
        StringBuilder sb = new StringBuilder("received signal ");
        sb.append(str);
        throw null;
    }
}
