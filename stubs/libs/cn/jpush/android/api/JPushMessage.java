// Stand-in for JPush (cn.jpush): the result of a tag, alias or mobile number operation; the stand-in service sends none.
package cn.jpush.android.api;

public class JPushMessage {
}
