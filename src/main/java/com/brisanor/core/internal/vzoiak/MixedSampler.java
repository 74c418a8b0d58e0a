/*
 * Combines stateless helpers: static printers of "Hello", methods that wrap a checked Exception in
 * a RuntimeException and throw it, three-way clock comparisons, methods returning a new current
 * Date, and empty counting loops. With no fields, each method stands alone and calls may come in
 * any order. The rethrow methods cannot return normally, so any code after a call to them in the
 * same block does not run unless the exception is caught.
 */
package com.brisanor.core.internal.vzoiak;

import java.util.Date;

public class MixedSampler {

    /**
     * Static; prints the fixed line "Hello" on System.out.
     */
    public static void printHowdy(String who) {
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

    /**
     * Makes a new Date from the current time on each call.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * The try block holds only the throw, so the catch always runs. The resulting RuntimeException
     * reports "java.lang.Exception: Failed" as its message and returns the original from
     * getCause().
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the first message only if the clock moved back between the first two reads; otherwise
     * a third read decides between standing still and moving on.
     */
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

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body; the method returns nothing.
     */
    public void spinTen() {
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

    public void rethrowSource() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date updatedDate() {
        Date now = new Date();
        return now;
    }

    /**
     * start=2000: a second read of 2001 is not below start, and a third read of 2001 is not equal,
     * so the last message prints.
     */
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

    public void pauseTen() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same ten empty iterations as spinTen.
     */
    public void waitTen() {
        for (int i = 0; i < 10; i++) {}
    }

}
