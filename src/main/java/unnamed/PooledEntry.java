/*
 * Entry tied to a PoolOwner. detach first clears the value under the entry's own lock, then
 * removes the entry from the owner's entries under that collection's lock, taking the two locks
 * one after the other, never nested.
 */
package unnamed;

public abstract class PooledEntry {

    public final PoolOwner owner;
    public Object value;
    public boolean released;

    public PooledEntry(PoolOwner owner, Object value) {
        this.owner = owner;
        this.value = value;
        released = false;
    }

    public abstract void onRelease();

    public final void detach() {
        //断开引用
        synchronized (this) {
            value = null;
        }
        //断开PoolOwner
        synchronized (owner.entries) {
            owner.entries.remove(this);
        }
    }
}
