/*
 * Holds unrelated demo methods without fields. The largest group throws a checked Exception and
 * immediately rethrows it wrapped in a RuntimeException, so those calls never complete normally.
 * The rest print a fixed greeting, return a new Date for the current moment, run a ten-step empty
 * loop, or print how later clock reads compare with a first one.
 */
package com.brisanor.core.internal.demo;

import java.util.Date;

public class ErrorDemo {
    public static void sayHello(String greetee) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String greetee) {
        System.out.println("Hello");
    }

    public void throwWrappedException() {
        // The try block throws only for the next block to catch it, so the catch always runs; a
        // caller catching RuntimeException gets the original Exception back from getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Returns a new Date for the moment of the call; two calls return separate objects even
        // when their times are equal.
        return new Date();
    }

    public void throwWrappedExceptionTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void runEmptyLoop() {
        // i counts from 0 through 9 and the body is empty, so the method ends with no result or
        // output.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedExceptionThrice() {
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

    public void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Each condition reads the clock again. If the clock is stepped back after start, the
        // first branch prints. If a later read still equals start, the stood-still line prints;
        // for example, start 500 followed by reads of 500 and 500.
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

    public Date currentDateTwice() {
        return new Date();
    }

    public void throwWrappedExceptionSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThrice() {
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

    public void runEmptyLoopThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedExceptionSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
