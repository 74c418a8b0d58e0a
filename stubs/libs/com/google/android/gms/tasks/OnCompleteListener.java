// Stand-in for Play services Tasks (com.google.android.gms.tasks): told when a task is finished either way.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
