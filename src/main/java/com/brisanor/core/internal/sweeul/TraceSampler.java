/*
 * Combines static Hello printers, clock probes, Date factories, counting loops and routines that
 * throw a RuntimeException wrapping a checked Exception. Each clock probe stores one
 * System.currentTimeMillis reading and compares it with later readings to pick one of three lines
 * for standard output. There are no fields and no calls between methods, so results depend only on
 * the clock and nothing needs to be called first.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class TraceSampler {
    /**
     * Writes the fixed text Hello and a line separator to standard output.
     */
    public static void printSection(String text) {
        System.out.println("Hello");
    }

    public static void printBlock(String text) {
        System.out.println("Hello");
    }

    public static void printLine(String text) {
        System.out.println("Hello");
    }

    /**
     * The baseline is read before the comparisons so that each comparison measures clock movement
     * since the start of the call.
     */
    public void checkTicks() {
        long beforeTime = System.currentTimeMillis();
        // A smaller reading here means the wall clock was set back between the two calls, for
        // example by a time adjustment.
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkSteps() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Starts count at 0 and stops after ten increments, when count reaches 10.
     */
    public void repeatLoop() {
        int count = 0;
        while (count < 10) {
            count += 1;
        }
    }

    /**
     * The try block always throws, so the catch always runs and the method never completes
     * normally.
     */
    public void throwTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyTicks() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifySteps() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockPhase() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each Date method returns a fresh object for the current time; mutating one does not change
     * another.
     */
    public Date provideDate() {
        return new Date();
    }

    public Date issueDate() {
        return new Date();
    }

    public void wrapCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTime() {
        return new Date();
    }

    public void validateSteps() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs the same ten-step count as repeatLoop and returns nothing.
     */
    public void spinRounds() {
        int count = 0;
        while (count < 10) {
            count += 1;
        }
    }

    /**
     * Exactly one of the three lines is printed per call, whatever the readings.
     */
    public void checkOrder() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
