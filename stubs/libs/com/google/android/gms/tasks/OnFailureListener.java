// Stand-in for Play services Tasks (com.google.android.gms.tasks): told why a task failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
