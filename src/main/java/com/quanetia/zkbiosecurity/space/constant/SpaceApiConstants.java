package com.quanetia.zkbiosecurity.space.constant;

public class SpaceApiConstants {
    /**
     * <p>Success</p>
     */
    public static final int API_OP_SUCCESS = 0;

    /**
     * <p>System error, program error</p>
     */
    public static final int API_PROGRAM_ERROR = -1;

    /**
     * <p>SN cannot be empty</p>
     */
    public static final int API_SN_NOTNULL = -48;

    /**
     * <p>Wrong page number</p>
     */
    public static final int API_WRONG_PAGE = -90;

    /**
     * <p>Exceed the page size</p>
     */
    public static final int API_PAGE_OVERSIZE = -91;

    /**
     * <p>Date format error</p>
     */
    public static final int API_DATE_ERROR = -100;

    /**
     * <p>Start time is too large</p>
     */
    public static final int API_DATE_STARTTIME_LARGE = -101;

    /**
     * <p>Device does not exist</p>
     */
    public static final int API_DEV_NOT_EXIST = -102;

    /**
     * <p>ID cannot be empty</p>
     */
    public static final int API_ID_NOT_NULL = -267;

    /**
     * <p>Object does not exist</p>
     */
    public static final int API_OBJECT_NOT_EXIST = -268;

    /**
     * <p>Name cannot be empty</p>
     */
    public static final int API_NAME_NOT_NULL = -269;

    /**
     * <p>Capacity cannot be empty</p>
     */
    public static final int API_CAPACITY_NOT_NULL = -270;

    /**
     * <p>Capacity format error</p>
     */
    public static final int API_CAPACITY_FORMAT_ERROR = -271;

    /**
     * <p>Device cannot be empty</p>
     */
    public static final int API_DEVICE_NOT_NULL = -272;

    /**
     * <p>Device does not exist</p>
     */
    public static final int API_DEVICE_NOT_EXIST = -273;

    /**
     * <p>Device in use</p>
     */
    public static final int API_DEVICE_IS_USED = -274;

    /**
     * <p>Administrator cannot be empty</p>
     */
    public static final int API_ADMINISTRATOR_NOT_NULL = -275;

    /**
     * <p>Facility does not exist</p>
     */
    public static final int API_FACILITY_NOT_EXIST = -276;

    /**
     * <p>Photo is invalid</p>
     */
    public static final int API_PHOTO_INVALID = -278;

    /**
     * <p>Area is inconsistent</p>
     */
    public static final int API_AREA_INCONSISTENT = -279;

    /**
     * <p>Retention time error</p>
     */
    public static final int API_RETENTION_TIME_ERROR = -280;

    /**
     * <p>Service does not exist</p>
     */
    public static final int API_SERVICE_NOT_EXIST = -281;

    /**
     * <p>Name cannot be changed</p>
     */
    public static final int API_NAME_NOT_CHANGE = -282;

    /**
     * <p>Object already exists</p>
     */
    public static final int API_OBJECT_EXIST = -283;

    /**
     * <p>Facility number does not exist</p>
     */
    public static final int API_FACILITY_NO_EXIST = -284;

    /**
     * <p>Facility number cannot be changed</p>
     */
    public static final int API_FACILITY_NO_NOT_CHANGE = -285;

    /**
     * <p>Applicant cannot be empty</p>
     */
    public static final int API_APPLY_PERSON_NOT_NULL = -286;

    /**
     * <p>Applicant does not exist</p>
     */
    public static final int API_APPLY_PERSON_NOT_EXIST = -287;

    /**
     * <p>Start time cannot be empty</p>
     */
    public static final int API_START_TIME_NOT_NULL = -288;

    /**
     * <p>End time cannot be empty</p>
     */
    public static final int API_END_TIME_NOT_NULL = -289;

    /**
     * <p>Check-in time cannot be empty</p>
     */
    public static final int API_START_SIGNIN_TIME_NOT_NULL = -290;

    /**
     * <p>Reservation space cannot be empty</p>
     */
    public static final int API_SPACE_ID_NOT_NULL = -291;

    /**
     * <p>Reservation space cannot be changed</p>
     */
    public static final int API_SPACE_NOT_CHANGE = -292;

    /**
     * <p>Start and end times do not match</p>
     */
    public static final int API_TIME_NOT_CONSISTENT = -293;

    /**
     * <p>Start time cannot be earlier than current time</p>
     */
    public static final int API_STARTTIME_NOT_EARLYTHAN_CURRENTTIME = -294;

    /**
     * <p>Start time cannot be later than end time</p>
     */
    public static final int API_STARTTIME_NOT_MORETHAN_ENDTIME = -295;

    /**
     * <p>Cannot reserve space that has been disabled</p>
     */
    public static final int API_SPACE_DISABLE_NOT_RESERVATION = -296;

    /**
     * <p>Subject cannot be empty</p>
     */
    public static final int API_SUBJECT_NOT_NULL = -297;

    /**
     * <p>Participant cannot be empty</p>
     */
    public static final int API_PARTICIPANT_NOT_NULL = -298;

    /**
     * <p>Participant does not exist</p>
     */
    public static final int API_PARTICIPANT_NOT_EXIST = -299;

    /**
     * <p>Remain time cannot be empty</p>
     */
    public static final int API_REMAIN_TIME_NOT_NULL = -300;

    /**
     * <p>Remain time error</p>
     */
    public static final int API_REMAIN_TIME_ERROR = -301;
}
