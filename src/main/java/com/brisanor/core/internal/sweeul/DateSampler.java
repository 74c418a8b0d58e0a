/*
 * Supplies current-time Date objects alongside static Hello printers, ten-step loops, clock-order
 * probes and methods that turn a checked Exception into a RuntimeException. No member keeps state
 * beyond its locals, so calls can be made in any order.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class DateSampler {
    /**
     * Prints Hello and a line separator to standard output each time it is called.
     */
    public static void sayHello(String text) {
        System.out.println("Hello");
    }

    public static void greetUser(String message) {
        System.out.println("Hello");
    }

    /**
     * Each call throws; the RuntimeException's cause is the Exception with message Failed.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable goes 0, 1, up to 10; at 10 the condition loop < 10 is false and the method
     * returns.
     */
    public void iterateTen() {
        int loop = 0;
        while (loop < 10) {
            loop += 1;
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTenCycles() {
        int loop = 0;
        while (loop < 10) {
            loop += 1;
        }
    }

    /**
     * Each call constructs a new Date set to the current time in milliseconds since the epoch.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public void wrapException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newTimestamp() {
        return new Date();
    }

    public void tenLoops() {
        int loop = 0;
        while (loop < 10) {
            loop += 1;
        }
    }

    public void throwWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a baseline reading with a second reading for the backwards case and with a third
     * reading for the equal case; any other outcome prints the forward line.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void repeatTenTimes() {
        int loop = 0;
        while (loop < 10) {
            loop += 1;
        }
    }

    public void cycleTenTimes() {
        int loop = 0;
        while (loop < 10) {
            loop += 1;
        }
    }

    public Date readDate() {
        return new Date();
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tickTenTimes() {
        int loop = 0;
        while (loop < 10) {
            loop += 1;
        }
    }

    /**
     * Like the other loops here, it has no result and leaves no state behind.
     */
    public void runTenIterations() {
        int loop = 0;
        while (loop < 10) {
            loop += 1;
        }
    }
}
