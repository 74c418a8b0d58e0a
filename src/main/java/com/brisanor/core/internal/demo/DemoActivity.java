/*
 * An Android Activity whose only framework work is in onCreate, which shows a layout from the
 * generated R class. The other methods are plain demo routines that print greetings or clock
 * comparisons, return new Dates, run empty loops or throw wrapped exceptions. None of them is
 * called from onCreate, and the class keeps no fields, so they rely on no lifecycle state and do
 * not touch the view.
 */
package com.brisanor.core.internal.demo;

import android.app.Activity;
import android.os.Bundle;

import com.im.yxt.R;

import java.util.Date;

public class DemoActivity extends Activity
{
    public static void sayHello(String greetee) {
        // Static, so it can run without an Activity instance; it writes Hello to standard output,
        // not to the displayed layout.
        System.out.println("Hello");
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDrift() {
        // The clock is read once here and again inside each condition, so the equality branch
        // compares start against a third value. A second read equal to start followed by a later
        // third read lands in the else branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // A new Date is made per call, holding the time at construction, so callers may change it
        // without affecting other calls.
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

    public void runEmptyLoopTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets the checked Exception escape a method without a
            // throws clause; the original, with message Failed, is kept as the cause.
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

    public void runEmptyLoopThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The Activity superclass must run its own onCreate, and Android throws
        // SuperNotCalledException if an override skips this call; savedInstanceState is handed on
        // so saved state can be restored.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named by the generated R id and installs it as the content
        // view. The resource must exist among the app's layouts, or the id cannot be resolved at
        // build time.
        setContentView(R.layout.yx_jk_com_brisanor_core_internal_aknekm_activity_xttcfc);
    }

    public void throwWrappedExceptionTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDateAgain() {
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

    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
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

    public void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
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

    public void runEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
