/*
 * Holds the shared codes and lookup tables of the space module: status and reservation-state codes
 * with their i18n label keys, the allowed reminder, sign-in and retention choices, email template
 * parameter keys, message codes, verification-mode labels, linkage trigger events and participant
 * types. The static blocks fill the maps and lists once when the class loads. After that, callers
 * read them by code, e.g. SPACE_RESERVATION_STATUS.get((short) 1) gives common_space_inProgress.
 * The collections are plain HashMap, LinkedHashMap and ArrayList instances exposed as public
 * fields.
 */
package com.quanetia.zkbiosecurity.space.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SpaceConstants {
    public static final int SPLIT_COUNT = 200;

    public static final short SPACE_STATUS_FREE = 0;
    public static final short SPACE_STATUS_IN_USE = 1;
    public static final short SPACE_STATUS_DISABLED = 2;

    /**
     * Maps a space status code (0 free, 1 in use, 2 disabled) to the i18n key of its label. Being
     * a HashMap, it gives no defined iteration order.
     */
    public static final Map<Short, String> SPACE_STATUS_MAP = new HashMap<>();

    static{
        SPACE_STATUS_MAP.put(SPACE_STATUS_FREE, "common_dev_free");
        SPACE_STATUS_MAP.put(SPACE_STATUS_IN_USE, "common_dev_occupied");
        SPACE_STATUS_MAP.put(SPACE_STATUS_DISABLED, "common_disable");
    }

    /**
     * Codes distinguishing a sign-in record (0) from a sign-out record (1).
     */
    public static final short SPACE_SIGN_IN = 0;
    public static final short SPACE_SIGN_OUT = 1;

    /**
     * <p>Relative path of face picture photo</p>
     */
    public static final String VERIFY_PHOTO_PATH = "/upload/event/photo";

    /**
     * <p>Reminder time (key: time with unit, value: i18n key)</p>
     */
    public static final Map<String, String> SPACE_RESERVATION_REMIND_TIME = new LinkedHashMap<>();
    /*
      The value of the Reminder.
      The key-value values are respectively:
      xm=space_reservation_remindTime_minutes
      xh=space_reservation_remindTime_hours
      xd=space_reservation_remindTime_days
     */
    static {
        // A LinkedHashMap keeps insertion order, so iterating yields 5m, 15m, 30m, 1h, 1d. The
        // key's letter picks the unit label, e.g. "1h" maps to the hours key, and the three minute
        // choices share one key.
        SPACE_RESERVATION_REMIND_TIME.put("5m", "space_reservation_remindTime_minutes");
        SPACE_RESERVATION_REMIND_TIME.put("15m", "space_reservation_remindTime_minutes");
        SPACE_RESERVATION_REMIND_TIME.put("30m", "space_reservation_remindTime_minutes");
        SPACE_RESERVATION_REMIND_TIME.put("1h", "space_reservation_remindTime_hours");
        SPACE_RESERVATION_REMIND_TIME.put("1d", "space_reservation_remindTime_days");
    }

    /**
     * <p>Reservation status</p>
     */
    public static final short SPACE_RESERVATION_TO_BEGIN = 0;
    public static final short SPACE_RESERVATION_IN_PROGRESS = 1;
    public static final short SPACE_RESERVATION_ENDED = 2;
    public static final short SPACE_RESERVATION_CANCELED = 3;

    /**
     * Maps each reservation status code 0 to 3 to the i18n key of its label; the same codes appear
     * in SpaceAppReservationItem.reservationStatus.
     */
    public static final Map<Short, String> SPACE_RESERVATION_STATUS = new HashMap<>();

    static{
        SPACE_RESERVATION_STATUS.put(SPACE_RESERVATION_TO_BEGIN, "common_space_toBegin");
        SPACE_RESERVATION_STATUS.put(SPACE_RESERVATION_IN_PROGRESS, "common_space_inProgress");
        SPACE_RESERVATION_STATUS.put(SPACE_RESERVATION_ENDED, "common_space_ended");
        SPACE_RESERVATION_STATUS.put(SPACE_RESERVATION_CANCELED, "common_space_canceled");
    }

    /**
     * <p>Sign-in time before start (minutes)</p>
     */
    public static final List<Short> SPACE_RESERVATION_START_SIGN_IN_TIME = new ArrayList<>();

    static{
        // Allowed sign-in lead times in minutes. Entries are Short, so contains checks need a
        // Short argument, e.g. contains((short) 5) is true, while contains(5) boxes to Integer and
        // is false.
        SPACE_RESERVATION_START_SIGN_IN_TIME.add((short) 0);
        SPACE_RESERVATION_START_SIGN_IN_TIME.add((short) 5);
        SPACE_RESERVATION_START_SIGN_IN_TIME.add((short) 15);
        SPACE_RESERVATION_START_SIGN_IN_TIME.add((short) 30);
    }

    /**
     * <p>Retention time</p>
     */
    public static final List<String> SPACE_RETENTION_TIME = new ArrayList<>();

    static{
        // Allowed retention choices, stored as strings, so a check must compare text, e.g. "15"
        // matches but the number 15 does not.
        SPACE_RETENTION_TIME.add("15");
        SPACE_RETENTION_TIME.add("30");
        SPACE_RETENTION_TIME.add("45");
        SPACE_RETENTION_TIME.add("60");
    }

    /**
     * <p>Key values of email template parameters</p>
     */
    public static final String SPACE_EMAIL_TITLE = "title";

    public static final String SPACE_EMAIL_END = "end";

    public static final String SPACE_EMAIL_SUBJECT = "subject";

    public static final String SPACE_EMAIL_SERVICE = "service";

    /**
     * Keys for the three roles a reservation message can address: applicant, director and
     * participant.
     */
    public static final String SPACE_APP_APPLY = "apply";

    public static final String SPACE_APP_DIRECTOR = "director";

    public static final String SPACE_APP_PARTICIPANT = "participant";

    /**
     * <p>Foreground control layer message</p>
     */
    public static final String SPACE_RESERVATION_EXIST = "SPACE1";

    /**
     * Short codes returned to the foreground layer, each standing for one reservation outcome:
     * exists, same time, start before now, space disabled, and no permission.
     */
    public static final String SPACE_RESERVATION_TIMESAME = "SPACE2";

    public static final String SPACE_RESERVATION_STARTTIMELESSCURR = "SPACE3";

    public static final String SPACE_RESERVATION_SPACEDISABLED = "SPACE4";

    public static final String SPACE_NOPERMISSION = "SPACE5";

    /**
     * <p>Verification method</p>
     */
    public static final int VERIFY_MODE_LOGIC = 0;
    /**
     * Integer codes for the verification methods, numbered 0 to 12.
     */
    public static final int VERIFY_MODE_FACE = 1;
    public static final int VERIFY_MODE_PALM_PRINT = 2;
    public static final int VERIFY_MODE_PALM_VEIN = 3;
    public static final int VERIFY_MODE_FP = 4;
    public static final int VERIFY_MODE_VEIN = 5;
    public static final int VERIFY_MODE_VP = 6;
    public static final int VERIFY_MODE_IRIS = 7;
    public static final int VERIFY_MODE_RETINA = 8;
    public static final int VERIFY_MODE_PW = 9;
    public static final int VERIFY_MODE_PIN = 10;
    public static final int VERIFY_MODE_RF = 11;
    public static final int VERIFY_MODE_IDNUM = 12;

    /**
     * Maps each verification code to its label key. Codes 2 and 3 share common_newVerify_mode_pv,
     * so both display the same text.
     */
    public static final Map<Integer, String> VERIFY_MODE = new HashMap<>();

    static{
        VERIFY_MODE.put(VERIFY_MODE_LOGIC, "common_newVerify_mode_logic");
        VERIFY_MODE.put(VERIFY_MODE_FACE, "common_newVerify_mode_face");
        VERIFY_MODE.put(VERIFY_MODE_PALM_PRINT, "common_newVerify_mode_pv");
        VERIFY_MODE.put(VERIFY_MODE_PALM_VEIN, "common_newVerify_mode_pv");
        VERIFY_MODE.put(VERIFY_MODE_FP, "common_newVerify_mode_fp");
        VERIFY_MODE.put(VERIFY_MODE_VEIN, "common_newVerify_mode_fv");
        VERIFY_MODE.put(VERIFY_MODE_VP, "common_newVerify_mode_voice");
        VERIFY_MODE.put(VERIFY_MODE_IRIS, "common_newVerify_mode_iris");
        VERIFY_MODE.put(VERIFY_MODE_RETINA, "common_newVerify_mode_retina");
        VERIFY_MODE.put(VERIFY_MODE_PW, "common_newVerify_mode_pw");
        VERIFY_MODE.put(VERIFY_MODE_PIN, "common_newVerify_mode_pin");
        VERIFY_MODE.put(VERIFY_MODE_RF, "common_newVerify_mode_rf");
        VERIFY_MODE.put(VERIFY_MODE_IDNUM, "common_newVerify_mode_idcard");
    }

    /**
     * <p>Linkage event</p>
     */
    public static final String LINKAGE_EVENT_START = "START";

    public static final String LINKAGE_EVENT_START_BEFORE10M = "START_BEFORE10M";

    public static final String LINKAGE_EVENT_END = "END";

    /**
     * Maps each linkage event name, such as START_BEFORE10M, to the i18n key of its trigger label.
     */
    public static final Map<String, String> LINKAGE_TRIGGER_EVENT = new HashMap<>();

    static{
        LINKAGE_TRIGGER_EVENT.put(LINKAGE_EVENT_START, "space_reservation_start");
        LINKAGE_TRIGGER_EVENT.put(LINKAGE_EVENT_START_BEFORE10M, "space_reservation_startBefore10M");
        LINKAGE_TRIGGER_EVENT.put(LINKAGE_EVENT_END, "space_reservation_end");
    }

    /**
     * <p>Participant type, 0 means person; 1 means visitor</p>
     */
    public static final String SPACE_RESERVATION_PERSON = "0";

    /**
     * Participant types are strings, so "0" (person) and "1" (visitor) must be compared with
     * equals, not as numbers.
     */
    public static final String SPACE_RESERVATION_VISITOR = "1";
}
