/*
 * Collects field-free demo methods, led by several static greeters that print Hello to standard
 * output and need no instance. The instance methods compare repeated clock reads and print one of
 * three lines, return a new Date, run empty loops, or throw a checked Exception wrapped in a
 * RuntimeException; none of them calls another.
 */
package com.brisanor.core.internal.demo;

import java.util.Date;

public class GreetingDemo
{
    /**
     * Writes the fixed line Hello followed by a line separator, as println does.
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

    public void checkClockDrift() {
        // start is compared with a second read for the backwards case and with a third read for
        // the equal case, so a millisecond tick between those two reads sends the call to the else
        // line.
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
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // Builds a separate Date each time, set to the current time in milliseconds since the
        // epoch.
        Date date = new Date();
        return date;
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

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Runs on every call, since the try block always throws; callers must handle a
            // RuntimeException whose cause is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopTwice() {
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

    public void runEmptyLoopThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopFour() {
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

    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateAgain() {
        Date date = new Date();
        return date;
    }

    public void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedExceptionTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
