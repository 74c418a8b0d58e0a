/*
 * Mixes static printing helpers, Date factories, fixed ten-step counting loops, clock-direction
 * probes and routines that convert a checked Exception into an unchecked one. There are no fields,
 * so no call depends on another or on call order. Each Date method builds a new java.util.Date
 * holding the current time in milliseconds at the moment of the call.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class AlertSampler {
    /**
     * Writes the fixed line Hello, followed by the platform line separator, to standard output.
     */
    public static void printAlert(String message) {
        System.out.println("Hello");
    }

    public static void printCaution(String message) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call, so a caller may mutate the result without affecting values
     * handed to other callers.
     */
    public Date loadDate() {
        return new Date();
    }

    public void failAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runCycles() {
        int counter = 0;
        while (counter < 10) {
            // Ten passes of += 1 take the counter from 0 to exactly 10, where the loop condition
            // fails.
            counter += 1;
        }
    }

    /**
     * With a start reading of 500, a second reading of 499 prints the time-travelling line; 500
     * falls through to a third reading, which prints the stood-still line only if it is also 500.
     */
    public void checkDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkOffset() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeStamp() {
        return new Date();
    }

    public void waitCycles() {
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    public void checkLag() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so its message Failed and its
            // stack trace stay available through getCause.
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void checkJitter() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public void checkSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleRounds() {
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    public void spinCycles() {
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    public Date fetchNow() {
        return new Date();
    }

    public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first comparison uses the second reading and the else-if uses a third, so the three
     * branches cover every outcome and exactly one line is printed per call.
     */
    public void checkDelay() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
