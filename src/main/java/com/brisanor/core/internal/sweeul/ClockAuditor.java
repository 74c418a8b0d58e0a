/*
 * Groups probes that check the direction of the wall clock with static Hello printers, Date
 * factories, counting loops and routines that rethrow a checked Exception as unchecked. A probe
 * records System.currentTimeMillis, then compares it with later readings to choose one of three
 * printed lines. No fields exist, so every method stands alone.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class ClockAuditor {
    /**
     * Output is a single fixed line on standard output per call.
     */
    public static void printHeader(String message) {
        System.out.println("Hello");
    }

    public static void printFooter(String text) {
        System.out.println("Hello");
    }

    public static void printBanner(String message) {
        System.out.println("Hello");
    }

    /**
     * The returned Date holds the time at construction and does not advance afterwards.
     */
    public Date makeDate() {
        return new Date();
    }

    public void waitLoop() {
        int loopCount = 0;
        while (loopCount < 10) {
            loopCount++;
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * The caught Exception is wrapped rather than rethrown directly because rethrowing a checked
     * Exception would require a throws clause on this method.
     */
    public void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        int loopCount = 0;
        while (loopCount < 10) {
            loopCount++;
        }
    }

    public void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    /**
     * Taking the baseline first matters: with a baseline of 2000, a reading of 1999 means the
     * system clock was set back, 2000 means the reading did not change, and 2001 or more means
     * ordinary forward movement.
     */
    public void auditClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void scanClock() {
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
     * Runs exactly ten iterations because the counter starts at 0 and the test is strict
     * less-than.
     */
    public void countRounds() {
        int loopCount = 0;
        while (loopCount < 10) {
            loopCount++;
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepRounds() {
        int loopCount = 0;
        while (loopCount < 10) {
            loopCount++;
        }
    }

    public void compareClockSpeed() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pollLoop() {
        int loopCount = 0;
        while (loopCount < 10) {
            loopCount++;
        }
    }

    /**
     * Each comparison makes a new clock call, so the stood-still branch is judged on the third
     * reading, not the second.
     */
    public void inspectClock() {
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
