/*
 * Prints fixed lines to standard output, throws wrapped exceptions, compares clock readings and
 * returns current timestamps, each method on its own. The class declares no fields, so no state
 * passes between methods and they can be called in any order without setup. Each rethrow method
 * ends by throwing an unchecked RuntimeException whose cause is a checked Exception with message
 * "Failed", so none of them returns normally.
 */
package com.brisanor.core.internal.probe;

import java.util.Date;

public class ErrorProbe {

    /**
     * Static, so it needs no instance; it writes the fixed text "Hello" and a line separator to
     * System.out.
     */
    public static void printHi(String who) {
        System.out.println("Hello");
    }

    public static void printSalute(String who) {
        System.out.println("Hello");
    }

    public static void printNotice(String who) {
        System.out.println("Hello");
    }

    /**
     * Wrapping lets a checked Exception leave a method that has no throws clause. The
     * RuntimeException(Throwable) constructor sets the message to the cause's toString(), so
     * callers see "java.lang.Exception: Failed", and getCause() returns the inner Exception.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        // The clock is read once here and once more in each test below, so each branch compares
        // start with a different later reading.
        long start = System.currentTimeMillis();
        // A reading below start can only occur if the wall clock was set back between calls,
        // because System.currentTimeMillis() may go backwards.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeStep() {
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
     * Each call builds a new Date holding the current time in milliseconds, so every caller gets
     * its own mutable object.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public Date snapshotDate() {
        Date now = new Date();
        return now;
    }

    public void rethrowRaised() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate: a fresh Date each call, so two calls made within one millisecond hold
     * equal but distinct objects.
     */
    public Date createdDate() {
        Date now = new Date();
        return now;
    }

}
