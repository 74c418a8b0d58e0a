/*
 * Collects standalone routines with no fields and no shared state. Static methods print a fixed
 * greeting. Instance methods compare clock readings, throw a wrapped exception, run a ten-step
 * loop with an empty body, or return the current date. None calls another, so they can be invoked
 * in any order and on any instance.
 */
package com.brisanor.core.internal.misc;

import java.util.Date;

public class DummyRoutines {
    /**
     * Prints the same fixed line whatever message is passed, including null; the four methods
     * below behave identically.
     */
    public static void printHelloFirst(String message) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String message) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String message) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String message) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String message) {
        System.out.println("Hello");
    }

    /**
     * Takes one timestamp, then reads the clock again for each comparison, so the equality test
     * sees a later reading than the less-than test. A backward clock step selects the first
     * message, and a reading in the same millisecond selects the second. For example, with time
     * 1000, a second reading of 1000 fails the first test, and a third reading of 1000 prints
     * "stood still" while 1001 prints the third message.
     */
    public void checkTimeOrderFirst() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception
     * with message "Failed", so callers need no throws clause; the three later variants do the
     * same.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts index from 0 to 9 with no body and returns with no other effect; the two later
     * variants match.
     */
    public void runEmptyLoopFirst() {
        for (int index = 0; index < 10; index++) {
            // No operation, just looping
        }
    }

    /**
     * Same clock comparison and output as checkTimeOrderFirst; checkTimeOrderThird through
     * checkTimeOrderSeventh repeat it as well.
     */
    public void checkTimeOrderSecond() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrderThird() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrderFourth() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopSecond() {
        for (int index = 0; index < 10; index++) {
            // No operation, just looping
        }
    }

    public void checkTimeOrderFifth() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopThird() {
        for (int index = 0; index < 10; index++) {
            // No operation, just looping
        }
    }

    /**
     * Returns a new Date set to the current time to the millisecond on each call, so a caller that
     * changes it affects no other caller's result.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void checkTimeOrderSixth() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrderSeventh() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
