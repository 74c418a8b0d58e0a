// Stand-in for AndroidAutoSize (me.jessyan.autosize): an activity that gives its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: getSizeInDp() is the design width; false: the design height. */
    boolean isBaseOnWidth();

    float getSizeInDp();
}
