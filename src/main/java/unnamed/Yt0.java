/*
 * Handler callback for the connection supervisor av0, working on connections keyed by Sq0 in its
 * shared map d. Message 0 drops a connection whose set a is empty, first undoing its binding when
 * c is true. Message 1 treats a connection whose b is 3 as timed out, logging it and reporting a
 * disconnect. Other message codes return false and are left unhandled here.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class Yt0 implements Handler.Callback {
    public final av0 a;

    public Yt0(av0 supervisor) {
        this.a = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            // Locks the connection map, so the lookup and removal happen as one step relative to
            // other code holding the same lock.
            synchronized (this.a.d) {
                Sq0 key = (Sq0) message.obj;
                Sr0 connection = (Sr0) this.a.d.get(key);
                // Only a connection with an empty a set is removed; a missing or still-used one is
                // left alone.
                if (connection != null && connection.a.isEmpty()) {
                    if (connection.c) {
                        Sq0 connectionKey = connection.e;
                        // Removes pending code-1 messages for this key from the supervisor's
                        // handler f before unbinding, so no timeout is handled for it afterwards.
                        connection.g.f.removeMessages(1, connectionKey);
                        av0 supervisor = connection.g;
                        supervisor.g.a(supervisor.e, connection);
                        connection.c = false;
                        connection.b = 2;
                    }
                    this.a.d.remove(key);
                }
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            synchronized (this.a.d) {
                Sq0 key = (Sq0) message.obj;
                Sr0 connection = (Sr0) this.a.d.get(key);
                // Acts only while b is still 3; a connection that has changed state or been
                // removed is ignored.
                if (connection != null && connection.b == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)), new Exception());
                    // Chooses the name for the disconnect callback: the connection's own
                    // component, else the key's c, else one built from key.b with unknown as the
                    // class part.
                    ComponentName componentName = connection.f;
                    if (componentName == null) {
                        componentName = key.c;
                    }
                    if (componentName == null) {
                        String str = key.b;
                        fG.e(str);
                        componentName = new ComponentName(str, "unknown");
                    }
                    connection.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }
}
