/*
 * Provides stateless helpers: static printers of "Hello", several methods that each return a new
 * Date for the current time, empty ten-step loops, three-way clock comparisons, and one method
 * that throws a wrapped exception. No fields exist, so nothing is shared between calls and no call
 * order is needed.
 */
package com.brisanor.core.internal.vzoiak;

import java.util.Date;

public class ClockSampler {

    /**
     * Static; prints the fixed line "Hello".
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

    public static void printHi(String who) {
        System.out.println("Hello");
    }

    public static void printHey(String who) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built per call from the current millisecond time, so separate results never
     * share an object.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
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
     * start=500, second read 499 prints the first message; second 500 and third 500 prints the
     * second; any third read above 500 prints the last.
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

    public Date updatedDate() {
        Date now = new Date();
        return now;
    }

    public Date expiryDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no result.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date startDate() {
        Date now = new Date();
        return now;
    }

    public void idleTen() {
        for (int i = 0; i < 10; i++) {}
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

    /**
     * Always throws; the RuntimeException message becomes "java.lang.Exception: Failed" because
     * the constructor takes it from the cause.
     */
    public void rethrowSource() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitTen() {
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

    /**
     * Returns a fresh Date for the current instant, like the other date methods here.
     */
    public Date endDate() {
        Date now = new Date();
        return now;
    }

}
