// Stand-in for JPush (cn.jpush): a notification as the receiver gets it; the stand-in service sends none.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
