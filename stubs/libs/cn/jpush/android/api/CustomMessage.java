// Stand-in for JPush (cn.jpush): a custom (silent) message; the stand-in service sends none.
package cn.jpush.android.api;

public class CustomMessage {
}
