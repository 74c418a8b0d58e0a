/*
 * Offers static helpers that each print a fixed Hello line, instance methods that return a fresh
 * Date for the current moment, ten-step counting loops, clock-direction probes and
 * exception-wrapping routines; there are no fields, so nothing is shared between calls.
 */
package com.brisanor.core.internal.sweeul;

import java.util.Date;

public class BannerPrinter {
    /**
     * Prints to System.out, so the output interleaves with any other writes to standard output in
     * call order.
     */
    public static void showBanner(String input) {
        System.out.println("Hello");
    }

    public static void showFooter(String input) {
        System.out.println("Hello");
    }

    public static void showHeader(String input) {
        System.out.println("Hello");
    }

    public static void showNotice(String input) {
        System.out.println("Hello");
    }

    public static void showPrompt(String input) {
        System.out.println("Hello");
    }

    public static void showTitle(String input) {
        System.out.println("Hello");
    }

    public Date makeTimestamp() {
        return new Date();
    }

    /**
     * The local index starts at 0 and stops at 10 after ten increments; nothing is returned.
     */
    public void cycleRounds() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void pumpLoop() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public void turnLoop() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Never returns normally; the RuntimeException it throws carries the checked Exception as its
     * cause.
     */
    public void throwAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTicks() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public Date provideTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void checkClockSkew() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchStamp() {
        return new Date();
    }

    public Date getStamp() {
        return new Date();
    }

    /**
     * Reads the clock up to three times, once as the baseline and once per comparison, so a single
     * call may print forward movement even when the second reading equalled the baseline.
     */
    public void compareClock() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
