/*
 * Pairs static greeters with instance demo methods, and none of them shares any fields. The
 * greeters print Hello. The instance methods print a clock comparison, return a newly created
 * Date, loop ten times with an empty body, or throw a checked Exception inside a RuntimeException.
 * Calls are independent and can come in any order.
 */
package com.brisanor.core.internal.demo;

import java.util.Date;

public class MixedDemo
{
    /**
     * Prints the fixed text Hello on its own line to standard output.
     */
    public static void sayHello(String machine) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String machine) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String machine) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String machine) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String machine) {
        System.out.println("Hello");
    }

    public void checkClockDrift() {
        // The three branches test start against two separate later reads. With start 2000, reads
        // of 2001 then 2001 give the moving-forward line, and reads of 2000 then 2000 give the
        // stood-still line.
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
            // The unchecked wrapper carries the thrown Exception as its cause, so the method can
            // fail without declaring throws.
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Creates a distinct Date per call, set to the time of construction; callers can modify it
        // without affecting later calls.
        Date date = new Date();
        return date;
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateAgain() {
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
        Date date = new Date();
        return date;
    }

    public void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDateThrice() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopAgain() {
        // The loop counter starts at 0 and stops once it reaches 10; with the empty body, the
        // method does nothing beyond the iterations.
        for (int i = 0; i < 10; i++) {
        }
    }
}
