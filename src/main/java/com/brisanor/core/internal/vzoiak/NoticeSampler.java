/*
 * Bundles stateless helpers: six static printers of "Hello", methods returning a new Date for the
 * current time, clock comparisons that print one of three messages, an empty loop, and methods
 * that throw a wrapped exception. No fields exist, so the methods share nothing and can be called
 * in any order. Each rethrow method exits only by throwing a RuntimeException.
 */
package com.brisanor.core.internal.vzoiak;

import java.util.Date;

public class NoticeSampler {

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

    public static void printYo(String who) {
        System.out.println("Hello");
    }

    /**
     * Static; its only effect is printing "Hello".
     */
    public static void printNotice(String who) {
        System.out.println("Hello");
    }

    /**
     * A new Date is made per call, so the result is never shared with another caller.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Reads the clock for start, then again in each test; a value below start means the wall clock
     * was set back.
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

    /**
     * Ten empty passes, i from 0 to 9, with no result.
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
     * Throws a RuntimeException whose cause is the checked Exception "Failed". Callers that catch
     * RuntimeException can recover the original through getCause().
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as rethrowFailure; the message seen by callers is "java.lang.Exception:
     * Failed".
     */
    public void rethrowSource() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
