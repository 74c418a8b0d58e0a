/*
 * Holds independent demo routines with no fields and no calls between them, so any of them can run
 * alone and in any order. Some print a fixed greeting, and several read System.currentTimeMillis()
 * more than once and print which way the clock seemed to move. Others return a freshly built Date,
 * or raise a checked Exception that is rethrown inside a RuntimeException.
 */
package com.brisanor.core.internal.demo;

import java.util.Date;

public class ClockDemo {
    /**
     * Static, so it needs no instance; it writes the line Hello to standard output.
     */
    public static void sayHello(String greetee) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String greetee) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String greetee) {
        System.out.println("Hello");
    }

    public void runEmptyLoop() {
        // The loop body is empty; i runs from 0 to 9 and the method then returns with no output or
        // result.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // Each call builds a new mutable Date set to the current time, so a caller that modifies
        // it does not change what later calls return.
        return new Date();
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in the unchecked RuntimeException is what lets it
            // leave a method with no throws clause; callers get the Failed message back through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        // The clock is read up to three times: once here, once for the backwards test and, only if
        // that test fails, once more for the equality test.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExceptionAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void throwWrappedExceptionTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwice() {
        return new Date();
    }

    public void checkClockDriftAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThrice() {
        return new Date();
    }

    public void render() {
        // Uses the same three-read clock comparison as checkClockDrift and only prints one of the
        // three lines.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDriftTwice() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftThrice() {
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
