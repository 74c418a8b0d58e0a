/*
 * Offers seven fixed greeters alongside the clock, date and failure helpers shared by this
 * package's classes. The check methods print one of three lines after comparing up to three clock
 * readings. The throw methods always raise a wrapped exception, and the getters return a new
 * current-time Date on each call. No fields exist, so calls are independent.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class GreetingUtil {
    /**
     * Prints Hello on one line without using who; greetTwo through greetSeven do the same.
     */
    public static void greetOne(String who) { System.out.println("Hello"); }
    public static void greetTwo(String who) { System.out.println("Hello"); }
    public static void greetThree(String who) { System.out.println("Hello"); }
    public static void greetFour(String who) { System.out.println("Hello"); }
    public static void greetFive(String who) { System.out.println("Hello"); }
    public static void greetSix(String who) { System.out.println("Hello"); }
    public static void greetSeven(String who) { System.out.println("Hello"); }

    /**
     * Returns a new Date at the current millisecond; getModifiedDate, getExpiryDate and
     * getDeadlineDate compute nothing further.
     */
    public Date getCreatedDate() { return new Date(); }

    /**
     * Always ends by throwing RuntimeException; its message is java.lang.Exception: Failed because
     * the wrapping constructor copies the cause's toString().
     */
    public void throwWrappedNotice() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getModifiedDate() { return new Date(); }

    public void throwWrappedRemark() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void pauseWithin() { for (int i = 0; i < 10; i++) { /* empty */ } }

    public void throwWrappedPanic() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Prints time travelling if t1 < t0; otherwise stood still if a third reading equals t0, else
     * moving forward.
     */
    public void checkClockForward() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockBackward() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedSignal() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The stood-still line requires a third reading equal to t0, so it appears only when all three
     * readings fall in the same millisecond, or when the clock moved back and returned between
     * them.
     */
    public void checkClockStillness() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date getExpiryDate() { return new Date(); }

    public void checkClockElapsed() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date getDeadlineDate() { return new Date(); }
}
