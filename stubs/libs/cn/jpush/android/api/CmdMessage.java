// Stand-in for JPush (cn.jpush): the result of a service command; the stand-in service sends none.
package cn.jpush.android.api;

public class CmdMessage {
}
