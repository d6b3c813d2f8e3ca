/*
 * Constants shared by the office code: integer codes, string codes, a queue name, underscore-style
 * keys and an enum of chart item names. They hold no state, so callers only read the fields and
 * the enum's getValue strings.
 */
package com.quanetia.zkbiosecurity.office.constants;

public class OfficeConstants {

    /**
     * These two are private, so code outside this class cannot refer to them.
     */
    private static final int OFFICE_MEETING = 1;

    private static final int OFFICE_STATION = 2;

    /**
     * The integer groups reuse values: OFFICE_SHARE, NORMAL and the private OFFICE_MEETING all
     * equal 1, so a bare int does not show which group it came from and callers must know the
     * group from context.
     */
    public static final int OFFICE_NONSHARE = 0;

    public static final int OFFICE_SHARE = 1;

    public static final int NORMAL = 1;

    public static final int REPAIR = 2;

    public static final int REPAIRING = 3;

    /**
     * These codes are Strings, not ints, so compare them with equals; COMPLETE is "1" and an
     * Integer 1 such as NORMAL is never equal to it, although both read as one.
     */
    public static final String COMPLETE = "1";

    public static final String FIX = "2";

    public static final String FIXING = "3";

    public static final String REJECT = "4";

    public static final String OFFICE_APPLICATION_QUEUE = "office:applicationQueue";

    public static final String OFFICE_RESERVATION_SUCCESS = "office_reservation_success";

    public static final String OFFICE_RESERVATION_FAIL = "office_reservation_fail";

    public static final String OFFICE_NO_CHECKED = "office_no_checked";

    public static final String OFFICE_MEETING_EARLY_END = "office_meeting_early_end";

    public static final String OFFICE_MEETING_PROLONG_SUCCESS = "office_meeting_prolong_success";

    public static final String OFFICE_MEETING_PROLONG_FAIL = "office_meeting_prolong_fail";

    public static final String OFFICE_RESERVATION_CANCEL = "office_reservation_cancel";

    public static final String OFFICE_MEETING_CHECKED_IN = "office_meeting_check_in";

    public static final String OFFICE_NORMAL_START = "office_normal_start";

    public static final String OFFICE_MEETING_NORMAL_END = "office_meeting_normal_end";


    /**
     * Each constant carries a camelCase string that getValue returns. valueOf expects the
     * upper-case Java name, so to map a string such as officeRepairReport back to a constant,
     * compare it with getValue.
     */
    public enum OfficeChartItemType {
        OFFICEMEETING("officeMeeting"),
        OFFICESTATION("officeStation"),
        OFFICEREPAIRREOPRT("officeRepairReport"),
        OFFICECOUNT("officeCount"),
        OFFICEUSINGPERCENTAGE("officeUsingPercentage"),
        OFFICERESERVATIONCOUNT("officeReservationCount"),
        OFFICEUSINGTIME("officeUsingTime"),
        OFFICETYPECOUNT("officeTypeCount"),
        OFFICEUSETOP10("officeUseTop10"),
        OFFICEATTENDEES("officeAttendees"),
        OFFICEATTENDEESCOUNT("officeAttendeesCount"),
        UNUSEDOFFICE("unusedOffice"),
        OFFICEREPAIRCOUNT("officeRepairCount"),
        OFFICEREPAIRCOUNTBYTIME("officeRepairCountByTime"),
        ABNOEMALROOMLIST("abnormalRoomList"),
        ABNORMALOFFICE("abnormalOffice"),
        OFFICEREPAIRNAMETOP10("officeRepairNameTop10"),
        AREASTATIONCOUNT("areaStationCount"),
        STATIONUSEDCOUNT("stationUsedCount"),
        USETIMESTATISTICS("useTimeStatistics"),
        STATIONCOUNT("stationCount"),
        STATIONREAPIRCOUNT("stationRepairCount"),
        ABNORMALSTATION("abnormalStation"),
        STATIONREPAIRNAMRTOP10("stationRepairNameTop10");

        private String value;

        OfficeChartItemType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }


}
