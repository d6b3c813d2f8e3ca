/*
 * Supplies text fragments and String.format templates for device commands: an operation prefix
 * plus a table name, each with its trailing space, is joined to a tab-separated Key=value body,
 * e.g. UPDATE + USER + SET_USER_BASE_CONTENT gives "DATA UPDATE user CardNo=...". Most bodies end
 * with a blank line (\r\n\r\n).
 */
package com.quanetia.zkbiosecurity.acc.constants;

public class AccCmdConstants {

    public static final String UPDATE = "DATA UPDATE ";
    public static final String DELETE = "DATA DELETE ";

    public static final String USER = "user ";
    public static final String USERAUTHORIZE = "userauthorize ";
    public static final String TEMPLATEV10 = "templatev10 ";
    public static final String TIMEZONE = "timezone ";

    /**
     * Group uses %d, so it needs an integer argument; passing a String there makes String.format
     * throw IllegalFormatConversionException.
     */
    public static final String SET_USER_BASE_CONTENT = "CardNo=%s\tPin=%s\tPassword=%s\tGroup=%d\tStartTime=%s\tEndTime=%s\r\n\r\n";
    //删除一个
    public static final String DEL_USER_CONTENT = "Pin=%s\r\n\r\n";

    public static final String SET_USERAUTHORIZE_CONTENT = "Pin=%s\tAuthorizeTimezoneId=%s\tAuthorizeDoorId=%s\r\n\r\n";
    /**
     * Unlike the bodies above, this template and the finger template already contain their DATA
     * prefix and table name, so nothing is prepended.
     */
    public static final String DEL_ALL_USERAUTHORIZE_OF_USER_CONTENT = "DATA DELETE userauthorize Pin=%s\r\n\r\n";

    public static final String SET_USER_FINGER_CONTENT = "DATA UPDATE templatev10 Pin=%s\tFingerID=%s\tValid=%s\tTemplate=%s\r\n\r\n";
    public static final String DEL_USER_FINGER_CONTENT = "Pin=%s\r\n\r\n";

    /**
     * Takes 31 arguments in this order: the timezone id, then three time slots for each day from
     * Sunday to Saturday, then three for each of holiday types 1 to 3.
     */
    public static final String SET_TIMESEG_CONTENT = "TimezoneId=%s\tSunTime1=%s\tSunTime2=%s\tSunTime3=%s\tMonTime1=%s\tMonTime2=%s\tMonTime3=%s\tTueTime1=%s\tTueTime2=%s\tTueTime3=%s\tWedTime1=%s\tWedTime2=%s\tWedTime3=%s\tThuTime1=%s\tThuTime2=%s\tThuTime3=%s\tFriTime1=%s\tFriTime2=%s\tFriTime3=%s\tSatTime1=%s\tSatTime2=%s\tSatTime3=%s\tHol1Time1=%s\tHol1Time2=%s\tHol1Time3=%s\tHol2Time1=%s\tHol2Time2=%s\tHol2Time3=%s\tHol3Time1=%s\tHol3Time2=%s\tHol3Time3=%s\r\n\r\n";

    public static final String RESOURCE_MEDIA_FILE_CONTENT = "DATA UPDATE MEDIAFILE Filename=%s\tType=%s\tSubType=%s\tUrl=%s\n";

    public static final String RESOURCE_TEXT_CONTENT = "DATA UPDATE PromptText textId=%s\ttextContent=%s\tlanguageId=%s";

    public static final String GET_LOG_FILE = "GetDebugInfo";

    //初始化资源文件
    public static final String RESET_DEVICE_RESOURCE = "RESOURCEINIT Type=%s";

    public static final String RESET_DEVICE_SUBTYPE_RESOURCE = "RESOURCEINIT Type=%s\tSubType=%s";
}
