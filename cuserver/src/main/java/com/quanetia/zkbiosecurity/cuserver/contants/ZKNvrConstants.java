/*
 * Holds fixed lookup tables that translate between the device protocol's numeric codes and
 * readable names. The tables cover protocol types, time zones, device types, Onvif video
 * encodings, log event codes, alarm codes, alarm levels and playback query types. The class has no
 * methods; static initializer blocks fill every table once, in textual order, when the class is
 * first used. Some tables come in code-to-name and name-to-code pairs that must be edited
 * together. Log codes are also sorted into alarm, abnormal and operation lists. HashMap.get
 * returns null for any code or name not listed.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc : Contants used by ZKNvr device.
 */
public class ZKNvrConstants {

  /**
   * Login interface address format
   */
  public static final String LOGIN_URL = "%s://%s:%s/digest/frmUserLogin";
  /**
   * ZKNvr protocol type name and code map set
   */
  public static final Map<Integer, String> PROTOCOL_TYPE_MAP_CODE = new HashMap<>();
  /**
   * Name-to-code reverse of PROTOCOL_TYPE_MAP_CODE. It has no initializer, so the static block
   * below must assign it exactly once. Both maps hold the same four protocols, so adding one needs
   * a put in each: when 22 maps to "Rtsp" there, "Rtsp" must map to 22 here.
   */
  public static final Map<String, Integer> PROTOCOL_TYPE_MAP_NAME;

  static {
    // The codes are sparse (0, 2, 22 and 25), so they cannot serve as array indexes. Any other
    // code gives null from get. Names are exact-case keys, so "rtsp" finds nothing in the reverse
    // map.
    PROTOCOL_TYPE_MAP_CODE.put(2, "QuaneTia-P");
    PROTOCOL_TYPE_MAP_CODE.put(0, "Onvif");
    PROTOCOL_TYPE_MAP_CODE.put(22, "Rtsp");
    PROTOCOL_TYPE_MAP_CODE.put(25, "QuaneTia");
    PROTOCOL_TYPE_MAP_NAME = new HashMap<>();
    PROTOCOL_TYPE_MAP_NAME.put("QuaneTia-P", 2);
    PROTOCOL_TYPE_MAP_NAME.put("Onvif", 0);
    PROTOCOL_TYPE_MAP_NAME.put("Rtsp", 22);
    PROTOCOL_TYPE_MAP_NAME.put("QuaneTia", 25);

  }

  /**
   * ZKNvr time zone name and code map set
   */
  public static final Map<Integer, String> TIME_ZONE_TYPE_MAP;
  /**
   * Name-to-code direction for time zones, assigned in the block below. It has 35 entries against
   * 34 codes because "GMT-0:00" and "GMT+0:00" both map to 14.
   */
  public static final Map<String, Integer> TIME_ZONE_TYPE_NAME_MAP;

  static {
    TIME_ZONE_TYPE_MAP = new HashMap<>();
    // Codes run from 0 to 33 in order of increasing offset. Half-hour and quarter-hour zones get
    // their own codes between the whole hours: 7 is GMT-05:00, 8 is GMT-04:30 and 9 is GMT-04:00.
    // Values in this map always use two-digit hours.
    TIME_ZONE_TYPE_MAP.put(0, "GMT-12:00");
    TIME_ZONE_TYPE_MAP.put(1, "GMT-11:00");
    TIME_ZONE_TYPE_MAP.put(2, "GMT-10:00");
    TIME_ZONE_TYPE_MAP.put(3, "GMT-09:00");
    TIME_ZONE_TYPE_MAP.put(4, "GMT-08:00");
    TIME_ZONE_TYPE_MAP.put(5, "GMT-07:00");
    TIME_ZONE_TYPE_MAP.put(6, "GMT-06:00");
    TIME_ZONE_TYPE_MAP.put(7, "GMT-05:00");
    TIME_ZONE_TYPE_MAP.put(8, "GMT-04:30");
    TIME_ZONE_TYPE_MAP.put(9, "GMT-04:00");
    TIME_ZONE_TYPE_MAP.put(10, "GMT-03:30");
    TIME_ZONE_TYPE_MAP.put(11, "GMT-03:00");
    TIME_ZONE_TYPE_MAP.put(12, "GMT-02:00");
    TIME_ZONE_TYPE_MAP.put(13, "GMT-01:00");
    TIME_ZONE_TYPE_MAP.put(14, "GMT-00:00");
    TIME_ZONE_TYPE_MAP.put(15, "GMT+01:00");
    TIME_ZONE_TYPE_MAP.put(16, "GMT+02:00");
    TIME_ZONE_TYPE_MAP.put(17, "GMT+03:00");
    TIME_ZONE_TYPE_MAP.put(18, "GMT+03:30");
    TIME_ZONE_TYPE_MAP.put(19, "GMT+04:00");
    TIME_ZONE_TYPE_MAP.put(20, "GMT+04:30");
    TIME_ZONE_TYPE_MAP.put(21, "GMT+05:00");
    TIME_ZONE_TYPE_MAP.put(22, "GMT+05:30");
    TIME_ZONE_TYPE_MAP.put(23, "GMT+05:45");
    TIME_ZONE_TYPE_MAP.put(24, "GMT+06:00");
    TIME_ZONE_TYPE_MAP.put(25, "GMT+06:30");
    TIME_ZONE_TYPE_MAP.put(26, "GMT+07:00");
    TIME_ZONE_TYPE_MAP.put(27, "GMT+08:00");
    TIME_ZONE_TYPE_MAP.put(28, "GMT+09:00");
    TIME_ZONE_TYPE_MAP.put(29, "GMT+09:30");
    TIME_ZONE_TYPE_MAP.put(30, "GMT+10:00");
    TIME_ZONE_TYPE_MAP.put(31, "GMT+11:00");
    TIME_ZONE_TYPE_MAP.put(32, "GMT+12:00");
    TIME_ZONE_TYPE_MAP.put(33, "GMT+13:00");

    // Keys here write single-digit hours without a leading zero. The value for code 3 in
    // TIME_ZONE_TYPE_MAP, "GMT-09:00", is therefore not a key in this map; only "GMT-9:00"
    // resolves to 3. For hours 10 to 13 the two forms are identical, so "GMT+10:00" maps to 30 in
    // both directions.
    TIME_ZONE_TYPE_NAME_MAP = new HashMap<>();
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-12:00", 0);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-11:00", 1);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-10:00", 2);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-9:00", 3);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-8:00", 4);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-7:00", 5);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-6:00", 6);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-5:00", 7);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-4:30", 8);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-4:00", 9);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-3:30", 10);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-3:00", 11);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-2:00", 12);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-1:00", 13);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT-0:00", 14);
    // Zero offset is accepted with either sign, and both spellings give 14. The forward map's name
    // for 14 is "GMT-00:00".
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+0:00", 14);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+1:00", 15);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+2:00", 16);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+3:00", 17);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+3:30", 18);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+4:00", 19);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+4:30", 20);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+5:00", 21);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+5:30", 22);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+5:45", 23);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+6:00", 24);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+6:30", 25);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+7:00", 26);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+8:00", 27);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+9:00", 28);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+9:30", 29);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+10:00", 30);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+11:00", 31);
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+12:00", 32);
    // GMT+13:00 is the highest offset listed, so code 33 is the top of the range. A name beyond
    // it, such as "GMT+14:00", returns null.
    TIME_ZONE_TYPE_NAME_MAP.put("GMT+13:00", 33);
  }

  /**
   * Map of device type codes to device type names
   */
  public static final Map<Integer, String> ZK_NVR_DEVICE_TYPE;

  static {
    // Code 0 maps to an empty string rather than being absent. So get(0) returns "" while an
    // unknown code such as 5 returns null, and a null check treats 0 as a known type.
    ZK_NVR_DEVICE_TYPE = new HashMap<>();
    ZK_NVR_DEVICE_TYPE.put(0, "");
    ZK_NVR_DEVICE_TYPE.put(1, "dvr");
    ZK_NVR_DEVICE_TYPE.put(2, "nvr");
    ZK_NVR_DEVICE_TYPE.put(3, "ipc");
    ZK_NVR_DEVICE_TYPE.put(4, "dec");
  }

  /**
   * Onvif device video code to video format collection
   */
  public static final Map<Integer, String> ZK_NVR_ONVIF_VIDEO_ENC_TYPE;

  static {
    ZK_NVR_ONVIF_VIDEO_ENC_TYPE = new HashMap<>();
    // Codes 0 and 1 both give "H264", so this table cannot be inverted without choosing one of
    // them. Codes 2 and 3 are the only ones for MPEG4 and M-JPEG.
    ZK_NVR_ONVIF_VIDEO_ENC_TYPE.put(0, "H264");
    ZK_NVR_ONVIF_VIDEO_ENC_TYPE.put(1, "H264");
    ZK_NVR_ONVIF_VIDEO_ENC_TYPE.put(2, "MPEG4");
    ZK_NVR_ONVIF_VIDEO_ENC_TYPE.put(3, "M-JPEG");
  }

  /**
   * Log entry processing parameter set
   */
  public static final Map<Integer, String> ZK_NVR_LOG_CODE_MAP;

  /**
   * Older log codes for people counting, tripwire and area detection
   */
  public static final Map<Integer, String> OLD_ZK_NVR_LOG_CODE_MAP;
  /**
   * These three lists split the keys of ZK_NVR_LOG_CODE_MAP into groups. Every key except 0 and
   * 300 appears in exactly one list, and those two appear in none. The lists are ArrayLists, so
   * contains scans them linearly, and entry order has no effect on membership.
   */
  public static final List<Integer> ZK_NVR_LOG_ALARM_LIST;
  public static final List<Integer> ZK_NVR_LOG_ABNORMAL_LIST;
  public static final List<Integer> ZK_NVR_LOG_OPERATION_LIST;

  static {
    // This block must assign all five final fields declared above, since none has an initializer.
    // Dropping any assignment fails compilation.
    ZK_NVR_LOG_CODE_MAP = new HashMap<>();
    // Code 0 is the catch-all ALARM_TYPE_ALL. The ALARM_ events mostly come in start/end pairs on
    // consecutive codes with the start first: 7 starts and 8 ends motion detection, and 99 and 100
    // work the same way. Code 40 (ALARM_ABNORMAL_SHUTDOWN) and code 300 stand alone.
    ZK_NVR_LOG_CODE_MAP.put(0, "ALARM_TYPE_ALL");
    ZK_NVR_LOG_CODE_MAP.put(7, "ALARM_TYPE_MOVE_DECTION_START");
    ZK_NVR_LOG_CODE_MAP.put(8, "ALARM_TYPE_MOVE_DECTION_END");
    ZK_NVR_LOG_CODE_MAP.put(9, "ALARM_LOCAL_ALARM_INPUT_START");
    ZK_NVR_LOG_CODE_MAP.put(10, "ALARM_LOCAL_ALARM_INPUT_END");
    ZK_NVR_LOG_CODE_MAP.put(11, "ALARM_REMOTE_ALARM_INPUT_START");
    ZK_NVR_LOG_CODE_MAP.put(12, "ALARM_REMOTE_ALARM_INPUT_END");
    ZK_NVR_LOG_CODE_MAP.put(13, "ALARM_SHIELD_START");
    ZK_NVR_LOG_CODE_MAP.put(14, "ALARM_SHIELD_END");
    ZK_NVR_LOG_CODE_MAP.put(15, "ALARM_NO_SIGNAL_START");
    ZK_NVR_LOG_CODE_MAP.put(16, "ALARM_NO_SIGNAL_END");
    ZK_NVR_LOG_CODE_MAP.put(40, "ALARM_ABNORMAL_SHUTDOWN");
    ZK_NVR_LOG_CODE_MAP.put(45, "ALARM_HDD_ERROR_START");
    ZK_NVR_LOG_CODE_MAP.put(46, "ALARM_HDD_ERROR_END");
    ZK_NVR_LOG_CODE_MAP.put(73, "ALARM_HDD_READ_ONLY_START");
    ZK_NVR_LOG_CODE_MAP.put(74, "ALARM_HDD_READ_ONLY_END");
    ZK_NVR_LOG_CODE_MAP.put(75, "ALARM_ARRAY_DEGRADATION_START");
    ZK_NVR_LOG_CODE_MAP.put(76, "ALARM_ARRAY_DEGRADATION_END");
    ZK_NVR_LOG_CODE_MAP.put(77, "ALARM_ARRAY_OFFLINE_START");
    ZK_NVR_LOG_CODE_MAP.put(78, "ALARM_ARRAY_OFFLINE_END");
    // These entries are not in numeric order, but HashMap ignores insertion order, so where a put
    // appears has no effect.
    ZK_NVR_LOG_CODE_MAP.put(47, "ALARM_DISK_FULL_START");
    ZK_NVR_LOG_CODE_MAP.put(48, "ALARM_DISK_FULL_END");
    ZK_NVR_LOG_CODE_MAP.put(43, "ALARM_NO_DISK_START");
    ZK_NVR_LOG_CODE_MAP.put(44, "ALARM_NO_DISK_END");
    ZK_NVR_LOG_CODE_MAP.put(71, "ALARM_DISK_LOST_CONNECTION_START");
    ZK_NVR_LOG_CODE_MAP.put(72, "ALARM_DISK_LOST_CONNECTION_END");
    ZK_NVR_LOG_CODE_MAP.put(41, "ALARM_DISK_SMART_ERROR_START");
    ZK_NVR_LOG_CODE_MAP.put(42, "ALARM_DISK_SMART_ERROR_END");
    ZK_NVR_LOG_CODE_MAP.put(49, "ALARM_NETWORK_INTERRUPTION_START");
    ZK_NVR_LOG_CODE_MAP.put(50, "ALARM_NETWORK_INTERRUPTION_END");
    ZK_NVR_LOG_CODE_MAP.put(51, "ALARM_IP_ADDRESS_CONFLICT_START");
    ZK_NVR_LOG_CODE_MAP.put(52, "ALARM_IP_ADDRESS_CONFLICT_END");
    ZK_NVR_LOG_CODE_MAP.put(23, "ALARM_OBJECT_DETECTION_START");
    ZK_NVR_LOG_CODE_MAP.put(24, "ALARM_OBJECT_DETECTION_END");
    ZK_NVR_LOG_CODE_MAP.put(54, "ALARM_SCENE_CHANGE_START");
    ZK_NVR_LOG_CODE_MAP.put(55, "ALARM_SCENE_CHANGE_END");
    ZK_NVR_LOG_CODE_MAP.put(56, "ALARM_AUDIO_START");
    ZK_NVR_LOG_CODE_MAP.put(57, "ALARM_AUDIO_END");
    ZK_NVR_LOG_CODE_MAP.put(58, "ALARM_FIRE_DETECTION_START");
    ZK_NVR_LOG_CODE_MAP.put(59, "ALARM_FIRE_DETECTION_END");
    ZK_NVR_LOG_CODE_MAP.put(60, "ALARM_FACE_DETECTION_START");
    ZK_NVR_LOG_CODE_MAP.put(61, "ALARM_FACE_DETECTION_END");
    ZK_NVR_LOG_CODE_MAP.put(68, "ALARM_VQD_START");
    ZK_NVR_LOG_CODE_MAP.put(69, "ALARM_VQD_END");
    ZK_NVR_LOG_CODE_MAP.put(99, "ALARM_MOTION_DETECTION_START");
    ZK_NVR_LOG_CODE_MAP.put(100, "ALARM_MOTION_DETECTION_END");
    ZK_NVR_LOG_CODE_MAP.put(101, "ALARM_TARGET_COUNT_PERSON_START");
    ZK_NVR_LOG_CODE_MAP.put(102, "ALARM_TARGET_COUNT_PERSON_END");
    ZK_NVR_LOG_CODE_MAP.put(103, "ALARM_TARGET_COUNT_CAR_START");
    ZK_NVR_LOG_CODE_MAP.put(104, "ALARM_TARGET_COUNT_CAR_END");
    ZK_NVR_LOG_CODE_MAP.put(105, "ALARM_TRIPWIRE_DETECTION_PERSON_START");
    ZK_NVR_LOG_CODE_MAP.put(106, "ALARM_TRIPWIRE_DETECTION_PERSON_END");
    ZK_NVR_LOG_CODE_MAP.put(107, "ALARM_TRIPWIRE_DETECTION_CAR_START");
    ZK_NVR_LOG_CODE_MAP.put(108, "ALARM_TRIPWIRE_DETECTION_CAR_END");
    ZK_NVR_LOG_CODE_MAP.put(109, "ALARM_AREA_DETECTION_PERSON_START");
    ZK_NVR_LOG_CODE_MAP.put(110, "ALARM_AREA_DETECTION_PERSON_END");
    ZK_NVR_LOG_CODE_MAP.put(111, "ALARM_AREA_DETECTION_CAR_START");
    ZK_NVR_LOG_CODE_MAP.put(112, "ALARM_AREA_DETECTION_CAR_END");
    ZK_NVR_LOG_CODE_MAP.put(113, "ALARM_MOTION_DETECTION_PERSON_START");
    ZK_NVR_LOG_CODE_MAP.put(114, "ALARM_MOTION_DETECTION_PERSON_END");
    ZK_NVR_LOG_CODE_MAP.put(115, "ALARM_MOTION_DETECTION_CAR_START");
    ZK_NVR_LOG_CODE_MAP.put(116, "ALARM_MOTION_DETECTION_CAR_END");
    ZK_NVR_LOG_CODE_MAP.put(117, "ALARM_TEMPERATURE_START");
    ZK_NVR_LOG_CODE_MAP.put(118, "ALARM_TEMPERATURE_END");
    ZK_NVR_LOG_CODE_MAP.put(119, "ALARM_TEMPERATURE_POINT_START");
    ZK_NVR_LOG_CODE_MAP.put(120, "ALARM_TEMPERATURE_POINT_END");
    ZK_NVR_LOG_CODE_MAP.put(121, "ALARM_TEMPERATURE_LINE_START");
    ZK_NVR_LOG_CODE_MAP.put(122, "ALARM_TEMPERATURE_LINE_END");
    ZK_NVR_LOG_CODE_MAP.put(123, "ALARM_TEMPERATURE_REGION_START");
    ZK_NVR_LOG_CODE_MAP.put(124, "ALARM_TEMPERATURE_REGION_END");
    ZK_NVR_LOG_CODE_MAP.put(125, "ALARM_COLD_HOT_SPOT_START");
    ZK_NVR_LOG_CODE_MAP.put(126, "ALARM_COLD_HOT_SPOT_END");
    // OPERATE_ entries are single events with no start/end pair. Their codes fill gaps between the
    // alarm codes: 1 to 6, 25, 27 to 38, 53, 70 and 79.
    ZK_NVR_LOG_CODE_MAP.put(1, "OPERATE_LOCAL_USER_LOGIN");
    ZK_NVR_LOG_CODE_MAP.put(2, "OPERATE_REMOTE_USER_LOGIN");
    ZK_NVR_LOG_CODE_MAP.put(3, "OPERATE_USER_LOGOUT");
    ZK_NVR_LOG_CODE_MAP.put(4, "OPERATE_POWER_ON");
    ZK_NVR_LOG_CODE_MAP.put(5, "OPERATE_POWER_OFF");
    ZK_NVR_LOG_CODE_MAP.put(6, "OPERATE_RESTART");
    ZK_NVR_LOG_CODE_MAP.put(25, "OPERATE_MODIFY_SYSTEM_TIME");
    ZK_NVR_LOG_CODE_MAP.put(27, "OPERATE_BACKUP_VIDEO_OR_CAPTURE_DATA");
    ZK_NVR_LOG_CODE_MAP.put(28, "OPERATE_RESTORE_FACTORY_DEFAULTS");
    ZK_NVR_LOG_CODE_MAP.put(29, "OPERATE_EXPORT_CONFIGURATION");
    ZK_NVR_LOG_CODE_MAP.put(30, "OPERATE_INPORT_CONFIGURATION");
    ZK_NVR_LOG_CODE_MAP.put(31, "OPERATE_UPGRADE");
    ZK_NVR_LOG_CODE_MAP.put(32, "OPERATE_PASSWORD_RESET");
    ZK_NVR_LOG_CODE_MAP.put(33, "OPERATE_PARAMETER_SETTINGS");
    ZK_NVR_LOG_CODE_MAP.put(34, "OPERATE_DEPLOYMENT_OF_DEFENSE");
    ZK_NVR_LOG_CODE_MAP.put(35, "OPERATE_DEFENSIVE_WITHDRAWAL");
    ZK_NVR_LOG_CODE_MAP.put(36, "OPERATE_FORMAT_HARD_DRIVE");
    ZK_NVR_LOG_CODE_MAP.put(37, "OPERATE_SET_DISK_WORKING_MODE");
    ZK_NVR_LOG_CODE_MAP.put(38, "OPERATE_SET_DISK_GROUPING");
    ZK_NVR_LOG_CODE_MAP.put(53, "OPERATE_FORCE_RESTART");
    ZK_NVR_LOG_CODE_MAP.put(70, "OPERATE_CONFIGURE_LOCAL_ALARM_INPUT_PARAMETER");
    ZK_NVR_LOG_CODE_MAP.put(79, "OPERATE_SET_DISK_RECORDING_RETENTION_TIME");

    // Code 300 uses the same number and the same name in ZK_NVR_ALARM_CODE_MAP, but it is in none
    // of the three category lists below.
    ZK_NVR_LOG_CODE_MAP.put(300, "ALARM_HANDSUP");

    // Codes 17 to 22 are absent from ZK_NVR_LOG_CODE_MAP. This map gives them the names that codes
    // 101, 102, 105, 106, 109 and 110 carry there; for example, both 19 and 105 name
    // ALARM_TRIPWIRE_DETECTION_PERSON_START. None of 17 to 22 appears in any category list.
    OLD_ZK_NVR_LOG_CODE_MAP = new HashMap<>();
    OLD_ZK_NVR_LOG_CODE_MAP.put(17, "ALARM_TARGET_COUNT_PERSON_START");
    OLD_ZK_NVR_LOG_CODE_MAP.put(18, "ALARM_TARGET_COUNT_PERSON_END");
    OLD_ZK_NVR_LOG_CODE_MAP.put(19, "ALARM_TRIPWIRE_DETECTION_PERSON_START");
    OLD_ZK_NVR_LOG_CODE_MAP.put(20, "ALARM_TRIPWIRE_DETECTION_PERSON_END");
    OLD_ZK_NVR_LOG_CODE_MAP.put(21, "ALARM_AREA_DETECTION_PERSON_START");
    OLD_ZK_NVR_LOG_CODE_MAP.put(22, "ALARM_AREA_DETECTION_PERSON_END");

    // Alarm group of 50 codes: the start/end pairs 7 to 16, 23 and 24, 54 to 61, 68 and 69, and
    // every code from 99 to 126. A new start/end pair needs both codes added here as well as in
    // the map.
    ZK_NVR_LOG_ALARM_LIST = new ArrayList<>();
    ZK_NVR_LOG_ALARM_LIST.add(7);
    ZK_NVR_LOG_ALARM_LIST.add(8);
    ZK_NVR_LOG_ALARM_LIST.add(9);
    ZK_NVR_LOG_ALARM_LIST.add(10);
    ZK_NVR_LOG_ALARM_LIST.add(11);
    ZK_NVR_LOG_ALARM_LIST.add(12);
    ZK_NVR_LOG_ALARM_LIST.add(13);
    ZK_NVR_LOG_ALARM_LIST.add(14);
    ZK_NVR_LOG_ALARM_LIST.add(15);
    ZK_NVR_LOG_ALARM_LIST.add(16);
    ZK_NVR_LOG_ALARM_LIST.add(23);
    ZK_NVR_LOG_ALARM_LIST.add(24);
    ZK_NVR_LOG_ALARM_LIST.add(54);
    ZK_NVR_LOG_ALARM_LIST.add(55);
    ZK_NVR_LOG_ALARM_LIST.add(56);
    ZK_NVR_LOG_ALARM_LIST.add(57);
    ZK_NVR_LOG_ALARM_LIST.add(58);
    ZK_NVR_LOG_ALARM_LIST.add(59);
    ZK_NVR_LOG_ALARM_LIST.add(60);
    ZK_NVR_LOG_ALARM_LIST.add(61);
    ZK_NVR_LOG_ALARM_LIST.add(68);
    ZK_NVR_LOG_ALARM_LIST.add(69);
    ZK_NVR_LOG_ALARM_LIST.add(99);
    ZK_NVR_LOG_ALARM_LIST.add(100);
    ZK_NVR_LOG_ALARM_LIST.add(101);
    ZK_NVR_LOG_ALARM_LIST.add(102);
    ZK_NVR_LOG_ALARM_LIST.add(103);
    ZK_NVR_LOG_ALARM_LIST.add(104);
    ZK_NVR_LOG_ALARM_LIST.add(105);
    ZK_NVR_LOG_ALARM_LIST.add(106);
    ZK_NVR_LOG_ALARM_LIST.add(107);
    ZK_NVR_LOG_ALARM_LIST.add(108);
    ZK_NVR_LOG_ALARM_LIST.add(109);
    ZK_NVR_LOG_ALARM_LIST.add(110);
    ZK_NVR_LOG_ALARM_LIST.add(111);
    ZK_NVR_LOG_ALARM_LIST.add(112);
    ZK_NVR_LOG_ALARM_LIST.add(113);
    ZK_NVR_LOG_ALARM_LIST.add(114);
    ZK_NVR_LOG_ALARM_LIST.add(115);
    ZK_NVR_LOG_ALARM_LIST.add(116);
    ZK_NVR_LOG_ALARM_LIST.add(117);
    ZK_NVR_LOG_ALARM_LIST.add(118);
    ZK_NVR_LOG_ALARM_LIST.add(119);
    ZK_NVR_LOG_ALARM_LIST.add(120);
    ZK_NVR_LOG_ALARM_LIST.add(121);
    ZK_NVR_LOG_ALARM_LIST.add(122);
    ZK_NVR_LOG_ALARM_LIST.add(123);
    ZK_NVR_LOG_ALARM_LIST.add(124);
    ZK_NVR_LOG_ALARM_LIST.add(125);
    ZK_NVR_LOG_ALARM_LIST.add(126);

    // Abnormal group of 21 codes: every code from 40 to 52 and from 71 to 78, entered out of
    // numeric order. Code 53 sits in that span but belongs to the operation list.
    ZK_NVR_LOG_ABNORMAL_LIST = new ArrayList<>();
    ZK_NVR_LOG_ABNORMAL_LIST.add(47);
    ZK_NVR_LOG_ABNORMAL_LIST.add(48);
    ZK_NVR_LOG_ABNORMAL_LIST.add(43);
    ZK_NVR_LOG_ABNORMAL_LIST.add(44);
    ZK_NVR_LOG_ABNORMAL_LIST.add(71);
    ZK_NVR_LOG_ABNORMAL_LIST.add(72);
    ZK_NVR_LOG_ABNORMAL_LIST.add(41);
    ZK_NVR_LOG_ABNORMAL_LIST.add(42);
    ZK_NVR_LOG_ABNORMAL_LIST.add(49);
    ZK_NVR_LOG_ABNORMAL_LIST.add(50);
    ZK_NVR_LOG_ABNORMAL_LIST.add(51);
    ZK_NVR_LOG_ABNORMAL_LIST.add(52);
    ZK_NVR_LOG_ABNORMAL_LIST.add(40);
    ZK_NVR_LOG_ABNORMAL_LIST.add(45);
    ZK_NVR_LOG_ABNORMAL_LIST.add(46);
    ZK_NVR_LOG_ABNORMAL_LIST.add(73);
    ZK_NVR_LOG_ABNORMAL_LIST.add(74);
    ZK_NVR_LOG_ABNORMAL_LIST.add(75);
    ZK_NVR_LOG_ABNORMAL_LIST.add(76);
    ZK_NVR_LOG_ABNORMAL_LIST.add(77);
    ZK_NVR_LOG_ABNORMAL_LIST.add(78);

    // Operation group of 22 codes, matching exactly the OPERATE_ entries of ZK_NVR_LOG_CODE_MAP.
    ZK_NVR_LOG_OPERATION_LIST = new ArrayList<>();
    ZK_NVR_LOG_OPERATION_LIST.add(1);
    ZK_NVR_LOG_OPERATION_LIST.add(2);
    ZK_NVR_LOG_OPERATION_LIST.add(3);
    ZK_NVR_LOG_OPERATION_LIST.add(4);
    ZK_NVR_LOG_OPERATION_LIST.add(5);
    ZK_NVR_LOG_OPERATION_LIST.add(6);
    ZK_NVR_LOG_OPERATION_LIST.add(25);
    ZK_NVR_LOG_OPERATION_LIST.add(27);
    ZK_NVR_LOG_OPERATION_LIST.add(28);
    ZK_NVR_LOG_OPERATION_LIST.add(29);
    ZK_NVR_LOG_OPERATION_LIST.add(30);
    ZK_NVR_LOG_OPERATION_LIST.add(31);
    ZK_NVR_LOG_OPERATION_LIST.add(32);
    ZK_NVR_LOG_OPERATION_LIST.add(33);
    ZK_NVR_LOG_OPERATION_LIST.add(34);
    ZK_NVR_LOG_OPERATION_LIST.add(35);
    ZK_NVR_LOG_OPERATION_LIST.add(36);
    ZK_NVR_LOG_OPERATION_LIST.add(37);
    ZK_NVR_LOG_OPERATION_LIST.add(38);
    ZK_NVR_LOG_OPERATION_LIST.add(53);
    ZK_NVR_LOG_OPERATION_LIST.add(70);
    ZK_NVR_LOG_OPERATION_LIST.add(79);
  }

  /**
   * Alarm code and alarm mapping set
   */
  public static final Map<Integer, String> ZK_NVR_ALARM_CODE_MAP;

  static {
    // Alarm codes are numbered separately from log codes. Code 2 here is motion detection, while 2
    // in ZK_NVR_LOG_CODE_MAP is a remote login, and 41 here is a tripwire alarm but a disk SMART
    // error there. A code must be looked up in the table for its source. Names here carry no
    // _START or _END suffix.
    ZK_NVR_ALARM_CODE_MAP = new HashMap<>();
    ZK_NVR_ALARM_CODE_MAP.put(2, "ALARM_TYPE_MOVE_DECTION");
    ZK_NVR_ALARM_CODE_MAP.put(3, "ALARM_SHIELD");
    ZK_NVR_ALARM_CODE_MAP.put(4, "ALARM_NO_SIGNAL");
    ZK_NVR_ALARM_CODE_MAP.put(17, "ALARM_DISK_FULL");
    ZK_NVR_ALARM_CODE_MAP.put(18, "ALARM_NO_DISK");
    ZK_NVR_ALARM_CODE_MAP.put(20, "ALARM_DISK_LOST_CONNECTION");
    ZK_NVR_ALARM_CODE_MAP.put(24, "ALARM_DISK_SMART_ERROR");
    ZK_NVR_ALARM_CODE_MAP.put(25, "ALARM_NETWORK_INTERRUPTION");
    // Several names have two codes: 5 and 39, 6 and 41, and 7 and 43. A name-to-code lookup built
    // from this map would have to pick one of each pair. The car variants exist only in the 39 to
    // 46 range.
    ZK_NVR_ALARM_CODE_MAP.put(5, "ALARM_TARGET_COUNT_PERSON");
    ZK_NVR_ALARM_CODE_MAP.put(6, "ALARM_TRIPWIRE_DETECTION_PERSON");
    ZK_NVR_ALARM_CODE_MAP.put(7, "ALARM_AREA_DETECTION_PERSON");
    ZK_NVR_ALARM_CODE_MAP.put(8, "ALARM_OBJECT_DETECTION");
    ZK_NVR_ALARM_CODE_MAP.put(39, "ALARM_TARGET_COUNT_PERSON");
    ZK_NVR_ALARM_CODE_MAP.put(40, "ALARM_TARGET_COUNT_CAR");
    ZK_NVR_ALARM_CODE_MAP.put(41, "ALARM_TRIPWIRE_DETECTION_PERSON");
    ZK_NVR_ALARM_CODE_MAP.put(42, "ALARM_TRIPWIRE_DETECTION_CAR");
    ZK_NVR_ALARM_CODE_MAP.put(43, "ALARM_AREA_DETECTION_PERSON");
    ZK_NVR_ALARM_CODE_MAP.put(44, "ALARM_AREA_DETECTION_CAR");
    ZK_NVR_ALARM_CODE_MAP.put(45, "ALARM_MOTION_DETECTION_PERSON");
    ZK_NVR_ALARM_CODE_MAP.put(46, "ALARM_MOTION_DETECTION_CAR");

    // Code 300 is the only entry whose name matches its entry in ZK_NVR_LOG_CODE_MAP under the
    // same number.
    ZK_NVR_ALARM_CODE_MAP.put(300, "ALARM_HANDSUP");
  }

  /**
   * Alarm code and alarm level collection
   */
  public static final Map<Integer, AlarmLevelEnum> ZK_NVR_ALARM_LEVEL_MAP;

  static {
    ZK_NVR_ALARM_LEVEL_MAP = new HashMap<>();
    // Only levels 1, 2 and 3 are mapped. Any other value, including 0, gives null from get, so a
    // caller must handle an unmapped level.
    ZK_NVR_ALARM_LEVEL_MAP.put(1, AlarmLevelEnum.EMERGENCY);
    ZK_NVR_ALARM_LEVEL_MAP.put(2, AlarmLevelEnum.IMPORTANT);
    ZK_NVR_ALARM_LEVEL_MAP.put(3, AlarmLevelEnum.NOTICE);
  }

  /**
   * Video playback query type
   */
  public static final Map<String, Integer> ZK_NVR_VIDEO_QUERY_TYPE;
  /**
   * Second playback query table. It keeps VEHICLE and HUMAN apart from the PLAN and ALARM entries,
   * so a lookup must use the map that holds the wanted key.
   */
  public static final Map<String, Integer> ZK_NVR_VIDEO_SUPP_QUERY_TYPE;

  static {
    ZK_NVR_VIDEO_QUERY_TYPE = new HashMap<>();
    // Keys are upper-case strings matched exactly: "PLAN" gives 1, "ALARM" gives 6 and any other
    // spelling gives null.
    ZK_NVR_VIDEO_QUERY_TYPE.put("PLAN", 1);
    ZK_NVR_VIDEO_QUERY_TYPE.put("ALARM", 6);
    ZK_NVR_VIDEO_SUPP_QUERY_TYPE = new HashMap<>();
    ZK_NVR_VIDEO_SUPP_QUERY_TYPE.put("VEHICLE", 42);
    // "HUMAN" gives 21 and "VEHICLE" gives 42. Lower-case keys such as "human" are not found.
    ZK_NVR_VIDEO_SUPP_QUERY_TYPE.put("HUMAN", 21);
  }

}
