/*
 * Produces failures, clock checks and time stamps on demand without holding any state. Six throw
 * methods each raise a RuntimeException that wraps a checked Exception with the message Failed.
 * Five check methods compare up to three System.currentTimeMillis readings and print a verdict.
 * The getters return new Dates, and the pause methods loop ten times with no effect.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class FaultSimulator {
    /**
     * Prints Hello whatever who holds; the other three greeters match.
     */
    public static void greetAlpha(String who) { System.out.println("Hello"); }
    public static void greetBeta(String who) { System.out.println("Hello"); }
    public static void greetGamma(String who) { System.out.println("Hello"); }
    public static void greetDelta(String who) { System.out.println("Hello"); }

    /**
     * The catch always runs because the try can only throw, so every call ends in a
     * RuntimeException whose cause is the Exception created here.
     */
    public void throwWrappedCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Prints time travelling only when the second reading is below the first; otherwise it takes a
     * third reading to tell stood still from moving forward.
     */
    public void checkClockDelta() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date getLatestDate() { return new Date(); }
    /**
     * Ten empty iterations with no side effect; pauseTwice and pauseThrice are the same.
     */
    public void pauseMore() { for (int i = 0; i < 10; i++) { /* empty */ } }
    public void pauseTwice() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public void checkClockJitter() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockShift() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedBreak() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The third reading is separate from t1, so a tick between them changes the result: t0=t1=10
     * with a third reading of 11 prints moving forward even though t1 equalled t0.
     */
    public void checkClockSpan() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date getStartDate() { return new Date(); }

    public void pauseThrice() { for (int i = 0; i < 10; i++) { /* empty */ } }

    /**
     * Returns a new current-time Date, as getLatestDate and getStartDate do; no end value is
     * computed.
     */
    public Date getEndDate() { return new Date(); }

    public void throwWrappedCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockStall() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedAbort() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Gives callers the same result as every other throw method here: a RuntimeException wrapping
     * a checked Exception whose message is Failed.
     */
    public void throwWrappedHalt() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
