/*
 * Groups stateless helpers that read the system clock, build dates, print a fixed greeting or spin
 * a short loop. Seven check methods take successive System.currentTimeMillis readings and print
 * one of three fixed lines. The Date getters each return a new Date stamped with the current time.
 * The class has no fields, so no state is shared and the methods can be called in any order.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class ClockDateMixer {
    /**
     * Prints the constant Hello on its own line without reading who, so a null or empty name gives
     * the same output; the five static siblings below behave identically.
     */
    public static void greetQuebec(String who) { System.out.println("Hello"); }
    public static void greetRomeo(String who) { System.out.println("Hello"); }
    public static void greetSierra(String who) { System.out.println("Hello"); }
    public static void greetTango(String who) { System.out.println("Hello"); }
    public static void greetUniform(String who) { System.out.println("Hello"); }
    public static void greetVictor(String who) { System.out.println("Hello"); }

    /**
     * Takes two clock readings, t0 and t1, back to back; the tests that follow choose the message,
     * and nothing is returned or stored.
     */
    public void checkClockSurge() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        // Only a second reading lower than the first, as when the wall clock is set back, takes
        // this branch; otherwise a third reading is compared with t0, not t1. Example: t0=1000,
        // t1=1000, third=1000 prints the stood-still line; third=1001 prints the moving-forward
        // line.
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockTick() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockTock() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Each call builds a new Date at the current millisecond, so callers can change the returned
     * object without affecting later calls; getOriginDate, getTargetDate, getStampDate and
     * getBaseDate work the same way.
     */
    public Date getAnchorDate() { return new Date(); }

    public void checkClockGap() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date getOriginDate() { return new Date(); }
    /**
     * Runs ten empty iterations and returns; it touches no state, prints nothing and waits no
     * measured time.
     */
    public void pauseNineteen() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public void checkClockCarry() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date getTargetDate() { return new Date(); }

    public void checkClockWrap() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void pauseTwenty() { for (int i = 0; i < 10; i++) { /* empty */ } }
    public Date getStampDate() { return new Date(); }
    public Date getBaseDate() { return new Date(); }

    /**
     * Uses the same three-way test as checkClockSurge; the outcome depends on whether the clock
     * ticks between reads, so repeated calls need not print the same line.
     */
    public void checkClockBounce() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
}
