/*
 * Holds short busy loops, clock checks and failure helpers, with no Date use and no fields. The
 * eight pause methods each count to ten without side effects. The seven check methods compare
 * successive System.currentTimeMillis values and print one of three fixed lines. The two throw
 * methods always raise a RuntimeException wrapping a checked Exception, and the greeters print a
 * constant.
 */
package com.brisanor.core.internal.sweeul;

public class LoopWorker {
    /**
     * Prints Hello for any who, null included; greetMike and greetNovember match.
     */
    public static void greetLima(String who) { System.out.println("Hello"); }
    public static void greetMike(String who) { System.out.println("Hello"); }
    public static void greetNovember(String who) { System.out.println("Hello"); }

    /**
     * Loops i from 0 to 9 and returns; no output, no state and no delay beyond the loop itself.
     */
    public void pauseOne() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * Reads t0 and t1; a drop between them prints the time-travelling line, and otherwise a third
     * reading equal to t0 prints stood still, e.g. 700, 700, 700, while 700, 700, 701 prints
     * moving forward.
     */
    public void checkClockDip() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void pauseTwo() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * Never returns normally; the RuntimeException it throws carries the checked Exception as its
     * cause.
     */
    public void throwWrappedFlag() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void pauseThree() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public void pauseFour() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public void throwWrappedSpike() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void pauseFive() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * Gives the same three-way result as checkClockDip; the seven check methods here differ only
     * in name.
     */
    public void checkClockPeak() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void pauseSix() { for (int i = 0; i < 10; i++) { /* empty */ } }
    public void pauseSeven() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public void checkClockValley() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Because t1 is not used after the first test, a pair t0=5, t1=6 still prints stood still if
     * the third reading happens to be 5, which only occurs when the clock was set back.
     */
    public void checkClockPlateau() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockRamp() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockSlope() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void pauseEight() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * Each call reads the clock up to three times and prints exactly one of the three lines.
     */
    public void checkClockCurve() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
}
