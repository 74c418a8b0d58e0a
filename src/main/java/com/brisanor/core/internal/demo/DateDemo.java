/*
 * Gathers stand-alone demo methods without fields or shared state. Most return a new Date holding
 * the current time. The others print a fixed greeting, loop ten times with an empty body, wrap a
 * checked exception in a RuntimeException, or print how successive clock reads compare.
 */
package com.brisanor.core.internal.demo;

import java.util.Date;

public class DateDemo
{
    public static void sayHello(String greetee) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String greetee) {
        System.out.println("Hello");
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // The local only names the new Date before it is returned; every call yields a distinct
        // object, so two calls in the same millisecond give Dates that are equal but not
        // identical.
        Date date = new Date();
        return date;
    }

    public Date currentDateAgain() {
        Date date = new Date();
        return date;
    }

    public Date currentDateTwice() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception thrown just above lands here immediately, so the method never returns
            // normally; every caller receives a RuntimeException whose cause carries the message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThrice() {
        Date date = new Date();
        return date;
    }

    public Date currentDateFour() {
        Date date = new Date();
        return date;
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

    public void runEmptyLoopTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateFive() {
        Date date = new Date();
        return date;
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

    public void runEmptyLoopThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateSix() {
        Date date = new Date();
        return date;
    }

    public void runEmptyLoopFour() {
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
        // start is the first of up to three clock reads. If the clock was stepped back between
        // reads the first branch runs, and the equality test is checked against a further read.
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
