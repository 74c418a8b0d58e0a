/*
 * Combines clock checks, date getters, no-op loops and failure helpers with no fields between
 * them. The four check methods read System.currentTimeMillis up to three times and print one of
 * three fixed lines. The seven Date getters each return a new Date for the current instant. The
 * throw methods always raise a wrapped exception, and the pause methods loop ten times without
 * effect.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class MixedRoutines {
    /**
     * Prints Hello whatever who holds; greetSecond behaves identically.
     */
    public static void greetFirst(String who) { System.out.println("Hello"); }
    public static void greetSecond(String who) { System.out.println("Hello"); }

    /**
     * Ten empty iterations and a return; pauseLong, pauseMiddle, pauseShort and pauseFinal run the
     * same count.
     */
    public void pauseBrief() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * A Date holds only milliseconds since the epoch and no zone, so this and getUtcDate return
     * the same kind of value; the zone matters only when the Date is formatted.
     */
    public Date getLocalDate() { return new Date(); }
    public Date getRecordDate() { return new Date(); }

    public void pauseLong() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public Date getNowDate() { return new Date(); }

    /**
     * Prints time travelling if the second reading is lower; otherwise it compares a third reading
     * with t0.
     */
    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date getTodayDate() { return new Date(); }

    /**
     * The try can only throw, so the catch always rethrows the Exception wrapped in a
     * RuntimeException.
     */
    public void throwWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void pauseMiddle() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public void checkClockTrend() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void pauseShort() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * Like checkClockOrder, checkClockDrift and checkClockTrend, it leaves no result behind
     * besides the printed line.
     */
    public void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date getFirstDate() { return new Date(); }
    public Date getUtcDate() { return new Date(); }

    public void throwWrappedFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Callers can reach the wrapped checked Exception, with its message Failed, through
     * getCause().
     */
    public void throwWrappedIssue() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Touches no state, so calling it before or after any other method changes nothing.
     */
    public void pauseFinal() { for (int i = 0; i < 10; i++) { /* empty */ } }
}
