/*
 * Gathers field-free demo methods, most of them static greeters or clock checks. The greeters
 * print Hello and need no instance. The clock checks take a first reading from
 * System.currentTimeMillis() and print whether later readings went backwards, matched it or moved
 * on. The remaining methods return a new Date, run a ten-step empty loop, or throw a checked
 * Exception rethrown as a RuntimeException; no method depends on another having run first.
 */
package com.brisanor.core.internal.demo;

import java.util.Date;

public class TimeDemo
{
    /**
     * Static and stateless, so it may be called as TimeDemo.sayHello without creating an object;
     * it prints Hello on a new line.
     */
    public static void sayHello(String greetee) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String greetee) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String greetee) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String greetee) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String greetee) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String greetee) {
        System.out.println("Hello");
    }

    public void checkClockDrift() {
        // start fixes the reference time; it is read once and then compared with fresh readings,
        // not with each other.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Date currentDate() {
        // A new Date capturing the current millisecond is created on every call and handed to the
        // caller.
        Date date = new Date();
        return date;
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

    public void checkClockDriftFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Control always reaches this catch because the try always throws; the
            // RuntimeException keeps the Failed exception as its cause and propagates to the
            // caller.
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop() {
        // With i from 0 to 9 and an empty body, the method returns after ten iterations with
        // nothing printed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedExceptionAgain() {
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

    public void checkClockDriftSeven() {
        // Repeats the same three-read comparison as checkClockDrift, printing exactly one of the
        // three lines per call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
