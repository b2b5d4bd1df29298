/*
 * Two constant strings carry the ad identifiers, read directly by other classes and never changed.
 */
package us.torravex.barguys;

/**
 * Ad IDs read by both activities. Placeholders: put the real StartApp app ID and Appnext
 * placement ID here.
 */
public class ActivityOpen {
	public static final String startapp = "YOUR_STARTAPP_APP_ID";
	public static final String appnext = "YOUR_APPNEXT_PLACEMENT_ID";
}
