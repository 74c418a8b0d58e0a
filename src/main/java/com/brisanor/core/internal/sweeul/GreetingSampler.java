/*
 * Provides static Hello printers, clock-tick comparisons, Date factories, fixed ten-step loops and
 * exception-wrapping routines, none of which read or write shared state.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class GreetingSampler {
    /**
     * Each static printer writes the same fixed line Hello to System.out.
     */
    public static void printWelcome(String text) {
        System.out.println("Hello");
    }

    public static void printGreeting(String text) {
        System.out.println("Hello");
    }

    public static void printSalute(String message) {
        System.out.println("Hello");
    }

    public static void printHello(String text) {
        System.out.println("Hello");
    }

    public static void printNotice(String message) {
        System.out.println("Hello");
    }

    /**
     * With before at 3000, a second reading of 2999 prints the time-travelling line; otherwise a
     * third reading of 3000 prints the stood-still line, and any other value prints the forward
     * line.
     */
    public void compareClockTicks() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    public void compareClockSteps() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten increments of one bring i from 0 to 10, ending the loop.
     */
    public void countLoops() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public Date getDate() {
        return new Date();
    }

    public void pumpTenTimes() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    /**
     * Throws a RuntimeException whose cause is the checked Exception with message Failed, so the
     * failure propagates without a throws declaration.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTenTimes() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void iterateLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void stepLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void cycleLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    /**
     * Returns a newly constructed Date for the moment of the call.
     */
    public Date obtainDate() {
        return new Date();
    }

    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    /**
     * The wrapper's own message is the cause's toString, java.lang.Exception: Failed, so a caller
     * wanting just Failed reads getCause().getMessage().
     */
    public void failCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
