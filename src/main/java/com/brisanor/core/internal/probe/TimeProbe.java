/*
 * Holds stateless helpers that print "Hello", return Date objects stamped with the current time,
 * run empty counting loops, compare successive clock readings, or throw a wrapped exception. There
 * are no fields, so calls do not affect one another and can be made in any order. The clock checks
 * read System.currentTimeMillis() up to three times and print one of three messages based on how
 * those readings compare with the first. The single rethrow method always exits by throwing, never
 * by returning.
 */
package com.brisanor.core.internal.probe;

import java.util.Date;

public class TimeProbe {

    /**
     * Static printer with no return value; the output is the fixed line "Hello" on System.out.
     */
    public static void printHello(String who) {
        System.out.println("Hello");
    }

    public static void printWelcome(String who) {
        System.out.println("Hello");
    }

    public static void printGreeting(String who) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on each call, so changing the returned object with setTime has no effect
     * on later results.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public void checkTimeFlow() {
        // start is the baseline; the tests below take fresh readings instead of reusing one later
        // value.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeRepeat() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date snapshotDate() {
        Date now = new Date();
        return now;
    }

    public Date createdDate() {
        Date now = new Date();
        return now;
    }

    /**
     * The checked Exception is created and caught inside the same try, so the catch always runs
     * and the method always ends with a RuntimeException carrying it as cause.
     */
    public void rethrowSource() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body; no value outside the loop is read or
     * changed.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date updatedDate() {
        Date now = new Date();
        return now;
    }

    public void checkTimeReverse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time, not a later one; the result equals what currentDate would give at
     * the same moment.
     */
    public Date expiryDate() {
        Date now = new Date();
        return now;
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkTimeFlow; on a clock that does not move backwards it
     * prints the second or third message.
     */
    public void checkTimeTrend() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
