/*
 * Holds clock probes, date stamps, no-op loops and failure helpers with no fields linking them.
 * The two check methods read the clock up to three times and print one of three fixed lines. The
 * throw methods always end in an unchecked exception, and the pause methods spin ten empty
 * iterations. The Date getters return a new current-time Date on each call.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class ClockLoopProbe {
    /**
     * Both static greeters print Hello whatever who holds, null included.
     */
    public static void greetOscar(String who) { System.out.println("Hello"); }
    public static void greetPapa(String who) { System.out.println("Hello"); }

    public void pauseNine() { for (int i = 0; i < 10; i++) { /* empty */ } }
    public void pauseTen() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * Prints the time-travelling line only when t1 is below t0; otherwise a third reading equal to
     * t0, as in t0=t1=third=500, picks the stood-still line, and any later third reading picks
     * moving forward.
     */
    public void checkClockRise() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date getRetainedDate() { return new Date(); }
    public void pauseEleven() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers get a RuntimeException whose getCause() is that Exception and whose message, set by
     * the standard constructor, is java.lang.Exception: Failed.
     */
    public void throwWrappedHold() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void pauseTwelve() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public void throwWrappedBlock() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void pauseThirteen() { for (int i = 0; i < 10; i++) { /* empty */ } }
    public void pauseFourteen() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public void throwWrappedBlob() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void pauseFifteen() { for (int i = 0; i < 10; i++) { /* empty */ } }
    public void pauseSixteen() { for (int i = 0; i < 10; i++) { /* empty */ } }
    public Date getArchiveDate() { return new Date(); }
    public void pauseSeventeen() { for (int i = 0; i < 10; i++) { /* empty */ } }
    public void pauseEighteen() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * Behaves the same as checkClockRise; each call reads the clock afresh.
     */
    public void checkClockFall() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns a new Date for the current instant, like getRetainedDate and getArchiveDate.
     */
    public Date getSourceDate() { return new Date(); }
}
