/*
 * Samples the current time in two ways, as new Date objects and as raw millisecond readings that
 * are compared and reported on System.out. Two methods always throw an unchecked exception, and
 * two loop ten times doing nothing. The static greeters print a fixed word. No fields exist, so
 * each call stands alone and no method depends on an earlier one.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class DateSampler2 {
    /**
     * Prints Hello and ignores the argument's value; the same holds for the four greeters below.
     */
    public static void greetEcho(String who) { System.out.println("Hello"); }
    public static void greetFoxtrot(String who) { System.out.println("Hello"); }
    public static void greetJuliet(String who) { System.out.println("Hello"); }
    public static void greetHotel(String who) { System.out.println("Hello"); }
    public static void greetIndia(String who) { System.out.println("Hello"); }

    /**
     * Each call allocates a new Date at the current millisecond; two getters called in sequence
     * may carry equal or rising values, or a lower one if the clock is reset between calls.
     */
    public Date getPeakDate() { return new Date(); }
    public void pauseAlpha() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * The try block can only throw, so the catch always runs and rethrows; wrapping turns the
     * checked Exception into an unchecked one, so the method needs no throws clause.
     */
    public void throwWrappedGap() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getMidDate() { return new Date(); }
    public void pauseBeta() { for (int i = 0; i < 10; i++) { /* empty */ } }
    public Date getMarkDate() { return new Date(); }

    /**
     * Reads t0 then t1 and prints exactly one line. Example: t0=2000, t1=1999 gives the
     * time-travelling line; t0=t1=2000 with a third reading of 2000 gives stood still, and with
     * 2001 gives moving forward.
     */
    public void checkClockLead() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockLag() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns the current time in a fresh Date, the same as getPeakDate, getMidDate, getMarkDate
     * and getSnapshotDate.
     */
    public Date getPrevDate() { return new Date(); }

    /**
     * Callers catching RuntimeException can reach the original Exception, with its message Failed,
     * through getCause().
     */
    public void throwWrappedNote() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getSnapshotDate() { return new Date(); }

    public void checkClockSway() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockBehind() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockEven() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Like the other five check methods, it compares the third reading with t0 rather than t1.
     */
    public void checkClockMoved() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
}
