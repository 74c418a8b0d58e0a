/*
 * Offers independent helpers that print "Hello", report how successive clock readings compare,
 * return a new Date stamped with the current time, run empty loops, or throw a wrapped exception.
 * The class has no fields, so no state links the methods and any call order gives the same kind of
 * result. The clock checks read System.currentTimeMillis() several times, and the message chosen
 * depends on how the later readings compare with the first. rethrowFailure cannot complete
 * normally.
 */
package com.brisanor.core.internal.vzoiak;

import java.util.Date;

public class EpochProbe {

    /**
     * Static; writes "Hello" to System.out.
     */
    public static void printHello(String who) {
        System.out.println("Hello");
    }

    public static void printWelcome(String who) {
        System.out.println("Hello");
    }

    public static void printYo(String who) {
        System.out.println("Hello");
    }

    public static void printHi(String who) {
        System.out.println("Hello");
    }

    public static void printSalute(String who) {
        System.out.println("Hello");
    }

    /**
     * The first test fails unless the wall clock moved back between reads; the second test then
     * takes a new reading, so a millisecond that passes between tests leads to the final message.
     */
    public void checkTimeFlow() {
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
     * Each call makes its own Date, so callers can change the result without affecting each other.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public void checkTimeDrift() {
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

    public Date createdDate() {
        Date now = new Date();
        return now;
    }

    public Date updatedDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Uses the same three-way check as checkTimeFlow; only the printed message reflects the
     * result, and nothing is returned.
     */
    public void checkTimeSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
     * The counter runs from 0 to 9 with an empty body and leaves no trace after returning.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A checked Exception is thrown and caught right away, then rethrown as the cause of a
     * RuntimeException, so callers need no throws clause or catch for Exception.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTen() {
        for (int i = 0; i < 10; i++) {}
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
     * Returns the current moment, not one shifted ahead; it holds the same kind of value as
     * currentDate.
     */
    public Date expiryDate() {
        Date now = new Date();
        return now;
    }

    public void pauseTen() {
        for (int i = 0; i < 10; i++) {}
    }

}
