/*
 * Provides static helpers for the server. It sorts alarm code strings into category names using
 * fixed lookup lists, and translates between cloud alarm type names and local alarm codes in both
 * directions. It also derives a numeric model type from a device model string, builds callback
 * URLs from ConfigHolder settings, and finds the local IP used to reach a peer. On the network
 * side, it lists network interfaces through Guava predicates that can be combined, and sends one
 * UDP datagram from an interface's first non-link-local IPv4 address. The static block fills every
 * list and map once, at class load, and the methods here only read them afterwards.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Every member is static, so callers can use the helpers without going through the Spring bean;
 * the static block runs when the class is first loaded.
 */
@Component
public class DeviceUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceUtil.class);

    /**
     * The category lists below are all plain mutable ArrayLists searched with contains.
     * getAlarmCodeType checks them in a fixed order, so a code added to two lists takes the
     * category of the list checked first.
     */
    public static final List<String> BEHAVIOR_ALARM_CODE_LIST = new ArrayList<>();

    public static final List<String> FACE_ALARM_CODE_LIST = new ArrayList<>();

    public static final List<String> SITUATION_ALARM_CODE_LIST = new ArrayList<>();

    public static final List<String> GENERAL_ALARM_CODE_LIST = new ArrayList<>();

    public static final List<String> VEHICLE_ALARM_CODE_LIST = new ArrayList<>();

    public static final List<String> THIRD_ALARM_CODE_LIST = new ArrayList<>();

    public static final List<String> OPERATIONS_ALARM_CODE_LIST = new ArrayList<>();

    public static final List<String> SYSTEM_ALARM_CODE_LIST = new ArrayList<>();

    /**
     * Keys are cloud alarm type names and values are local alarm codes. getAlarmCode does a direct
     * hash lookup on the key, and getCloudAlarmCode scans the entries to go from value back to
     * key.
     */
    public static final Map<String,String> CLOUD_ALARM_CODE = new HashMap<>();

    /**
     * This field and the three CU_ fields below are static but not final; the static block assigns
     * them, and any code can reassign them later.
     */
    public static String CAMERA_BIT_RANGE;

    public static String CU_FACE_REPOSITORY_NOT_EXIST;

    public static String CU_FACE_REPOSITORY_EXIST;

    public static String CU_FACE_NOT_EXIST;

    static{
        // This block runs once, before any static method of the class can run, so the lookups
        // never see empty lists.
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_TRIP_LINE");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_INTRUSION");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_INVASION");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_OBJECT_ABANDONED");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_OBJECT_REMOVAL");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_OBJECT_WANDER");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_WANDER");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_ENTER");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_ENTER");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_EXIT");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_EXIT");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_FASTMOVE");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_FASTMOVE");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_FIRE_DETECT");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_FIRE");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_ELE_BICYCLE");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_MOVE");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_SCENE_CHANGE");
        BEHAVIOR_ALARM_CODE_LIST.add("SDC_ALARM_SHIELD");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_SDC_CROWD_ANALYSIS");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_LIFT_ELE_BICYCLE");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_LEGACY");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_REMOVE");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_CAR_DETECTION");
        BEHAVIOR_ALARM_CODE_LIST.add("ALARM_BEHAVIOR_ANALYSIS_CARDET");

        SYSTEM_ALARM_CODE_LIST.add("ALARM_DISK_FULL");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_DISK_FULL_START");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_DISK_FULL_END");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_NO_DISK");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_NO_DISK_START");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_NO_DISK_END");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_DISK_LOST_CONNECTION");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_DISK_LOST_CONNECTION_START");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_DISK_LOST_CONNECTION_END");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_DISK_SMART_ERROR");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_DISK_SMART_ERROR_START");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_DISK_SMART_ERROR_END");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_NETWORK_INTERRUPTION");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_NETWORK_INTERRUPTION_START");
        SYSTEM_ALARM_CODE_LIST.add("ALARM_NETWORK_INTERRUPTION_END");

        FACE_ALARM_CODE_LIST.add("ALARM_FACE_MASK");
        FACE_ALARM_CODE_LIST.add("ALARM_FACE_MASK_PLATFORM");
        FACE_ALARM_CODE_LIST.add("ALARM_FACE_DETECTION");//基础版人脸
        FACE_ALARM_CODE_LIST.add("ALARM_FACE_RECOGNITION");
        FACE_ALARM_CODE_LIST.add("Face_White");
        FACE_ALARM_CODE_LIST.add("Face_Black");
        FACE_ALARM_CODE_LIST.add("ALARM_PERSON");
        FACE_ALARM_CODE_LIST.add("REPEAT_VISITOR");
        FACE_ALARM_CODE_LIST.add("ALARM_HEATIMG_TEMPER_PLATFORM");


        SITUATION_ALARM_CODE_LIST.add("ALARM_HUMAN_COUNT");
        SITUATION_ALARM_CODE_LIST.add("ALARM_QUEUE_DETECT");
        SITUATION_ALARM_CODE_LIST.add("ALARM_CROWD_DENSITY_DETECT");
        SITUATION_ALARM_CODE_LIST.add("ALARM_CROWD_ANALYSIS");
        SITUATION_ALARM_CODE_LIST.add("ALARM_PERSON_LEAVE_DETECT");

        GENERAL_ALARM_CODE_LIST.add("ALARM_TYPE_MOVE_DECTION");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TYPE_MOVE_DECTION_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TYPE_MOVE_DECTION_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_SHIELD");
        GENERAL_ALARM_CODE_LIST.add("ALARM_SHIELD_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_SHIELD_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_AUDIO_UP");
        GENERAL_ALARM_CODE_LIST.add("ALARM_AUDIO_DOWN");
        GENERAL_ALARM_CODE_LIST.add("ALARM_NO_SIGNAL");
        GENERAL_ALARM_CODE_LIST.add("ALARM_NO_SIGNAL_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_NO_SIGNAL_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TYPE_DI");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TYPE_SELF_DI");
        GENERAL_ALARM_CODE_LIST.add("Face_Temp");
        GENERAL_ALARM_CODE_LIST.add("ALARM_Sound");
        GENERAL_ALARM_CODE_LIST.add("ALARM_HEATIMG_TEMPER");
        GENERAL_ALARM_CODE_LIST.add("ALARM_FACE_RECOGNITION_WARNING");
        GENERAL_ALARM_CODE_LIST.add("ALARM_BRIGHT_DIAGNOSIS");
        GENERAL_ALARM_CODE_LIST.add("ALARM_COLORCAST_DIAGNOSIS");
        GENERAL_ALARM_CODE_LIST.add("ALARM_STRIPENOISE_DIAGNOSIS");
        GENERAL_ALARM_CODE_LIST.add("ALARM_SNOW_NOISE_DIAGNOSIS");
        GENERAL_ALARM_CODE_LIST.add("ALARM_FROZEN_DIAGNOSIS");
        GENERAL_ALARM_CODE_LIST.add("ALARM_SHAKE_DIAGNOSIS");
        GENERAL_ALARM_CODE_LIST.add("ALARM_OUTOFFOCUS_DETECT");
        GENERAL_ALARM_CODE_LIST.add("ALARM_SCENECHANGE");
        GENERAL_ALARM_CODE_LIST.add("ALARM_OBJECT_DETECTION");
        GENERAL_ALARM_CODE_LIST.add("ALARM_OBJECT_DETECTION_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_OBJECT_DETECTION_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_MOTION_DETECTION_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_MOTION_DETECTION_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TARGET_COUNT_PERSON");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TARGET_COUNT_PERSON_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TARGET_COUNT_PERSON_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TARGET_COUNT_CAR");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TARGET_COUNT_CAR_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TARGET_COUNT_CAR_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TRIPWIRE_DETECTION_PERSON");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TRIPWIRE_DETECTION_PERSON_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TRIPWIRE_DETECTION_PERSON_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TRIPWIRE_DETECTION_CAR");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TRIPWIRE_DETECTION_CAR_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_TRIPWIRE_DETECTION_CAR_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_AREA_DETECTION_PERSON");
        GENERAL_ALARM_CODE_LIST.add("ALARM_AREA_DETECTION_PERSON_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_AREA_DETECTION_PERSON_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_AREA_DETECTION_CAR");
        GENERAL_ALARM_CODE_LIST.add("ALARM_AREA_DETECTION_CAR_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_AREA_DETECTION_CAR_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_MOTION_DETECTION_PERSON");
        GENERAL_ALARM_CODE_LIST.add("ALARM_MOTION_DETECTION_PERSON_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_MOTION_DETECTION_PERSON_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_MOTION_DETECTION_CAR");
        GENERAL_ALARM_CODE_LIST.add("ALARM_MOTION_DETECTION_CAR_START");
        GENERAL_ALARM_CODE_LIST.add("ALARM_MOTION_DETECTION_CAR_END");
        GENERAL_ALARM_CODE_LIST.add("ALARM_HANDSUP");

        VEHICLE_ALARM_CODE_LIST.add("ALARM_VEHICLE_RECOGNITION");
        VEHICLE_ALARM_CODE_LIST.add("ALARM_VE_ILLEGAL_PARKING");
        VEHICLE_ALARM_CODE_LIST.add("Vehicle_Black");
        VEHICLE_ALARM_CODE_LIST.add("ALARM_NON_VEHICLE_DETECTION");
        VEHICLE_ALARM_CODE_LIST.add("ALARM_VEHICLE_DETECTION");

        THIRD_ALARM_CODE_LIST.add("ALARM_THIRD_ALGORITHM");

        OPERATIONS_ALARM_CODE_LIST.add("ALARM_IPC_OFFLINE");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_DEVICE_OFFLINE");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_SAFEVIDEO_OFFLINE");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_RAID_MTR_FS_ERROR");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_JBOD_SYS_DISK_OUT");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_JBOD_DATA_DISK_OUT");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_JBOD_DISK_FAULT");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_JBOD_SLOW_DISK");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_GROUP_DEGRADE");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_GROUP_NO_SPARE");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_JBOD_RAID_SYS_DISK_DEGRADE");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_GROUP_INIT_FAIL");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_GROUP_NOT_AVAIL");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_MEM_HIGH_ON");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_OMU_DISK_BAD_SECTOR");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_CPU_HIGH_ON");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_NETWORK_STATE");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_CERTIFICATE_OVERDUE");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_CERTIFICATE_MATURING");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_PORTAL_CERTIFICATE_OVERDUE");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_PORTAL_CERTIFICATE_MATURING");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_MU_OVERLOAD_ON");
        OPERATIONS_ALARM_CODE_LIST.add("SMIO_JBOD_DISK_FAIL_IMPEND");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_D_CHIP_PCIE_ERROR");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_DISK_TEM_HIGH_ON");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_OMU_TEMPERATURE_ON");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_OMU_FAN_ERROR_ON");
        OPERATIONS_ALARM_CODE_LIST.add("ALARM_OMU_ACTIVE_RAID_ON");

        // 云端告警类型 -> 本地告警码
        CLOUD_ALARM_CODE.put("motion_detection","ALARM_TYPE_MOVE_DECTION");
        // Each value in this table is distinct, so the reverse scan in getCloudAlarmCode finds at
        // most one key for a local code. If a second key shared an existing value, the key
        // returned would depend on HashMap iteration order.
        CLOUD_ALARM_CODE.put("over_line_alarm","ALARM_TRIP_LINE");
        CLOUD_ALARM_CODE.put("region_invasion_alarm","ALARM_INTRUSION");
        CLOUD_ALARM_CODE.put("linger_alarm","ALARM_OBJECT_WANDER");
        CLOUD_ALARM_CODE.put("region_in_alarm","ALARM_ENTER");
        CLOUD_ALARM_CODE.put("region_out_alarm","ALARM_EXIT");
        CLOUD_ALARM_CODE.put("fast_move_alarm","ALARM_FASTMOVE");
        CLOUD_ALARM_CODE.put("abandon_alarm","ALARM_OBJECT_ABANDONED");
        CLOUD_ALARM_CODE.put("removed_alarm","ALARM_OBJECT_REMOVAL");
        CLOUD_ALARM_CODE.put("electric_bicycle_alarm","ALARM_ELE_BICYCLE");
        CLOUD_ALARM_CODE.put("people_count_line_alarm","ALARM_HUMAN_COUNT");
        CLOUD_ALARM_CODE.put("people_queue_alarm","ALARM_QUEUE_DETECT");
        CLOUD_ALARM_CODE.put("people_count_region_alarm","ALARM_CROWD_DENSITY_DETECT");
        CLOUD_ALARM_CODE.put("crowd_alarm","ALARM_CROWD_ANALYSIS");
        CLOUD_ALARM_CODE.put("people_leave_station_alarm","ALARM_PERSON_LEAVE_DETECT");
        CLOUD_ALARM_CODE.put("thirdparty_intelligent","ALARM_THIRD_ALGORITHM");
        CLOUD_ALARM_CODE.put("target_alarm","ALARM_FACE_RECOGNITION");
        // Worked example: getAlarmCode("mask_alarm") gives "ALARM_FACE_MASK", and getAlarmCodeType
        // of that value gives the face category, because the code sits in FACE_ALARM_CODE_LIST.
        CLOUD_ALARM_CODE.put("mask_alarm","ALARM_FACE_MASK");
        CLOUD_ALARM_CODE.put("high_frequency_alarm","REPEAT_VISITOR");
        CLOUD_ALARM_CODE.put("io_event","ALARM_TYPE_DI");
        CLOUD_ALARM_CODE.put("channel_offline","ALARM_IPC_OFFLINE");
        CLOUD_ALARM_CODE.put("device_offline","ALARM_DEVICE_OFFLINE");

        CAMERA_BIT_RANGE = "512,640,768,896,1024,1280,1536,1792,2048,3072,4096,5120,6144,7168,8192,10240,12288,16384";
        CU_FACE_REPOSITORY_NOT_EXIST = "CU_FACE_REPOSITORY_NOT_EXIST";
        CU_FACE_REPOSITORY_EXIST = "CU_FACE_REPOSITORY_EXIST";
        CU_FACE_NOT_EXIST = "CU_FACE_NOT_EXIST";
    }

    /**
     * Maps a model string to an int category. A blank model gives 0, and a model containing the
     * marker string gives 9999. Otherwise an optional IPC prefix is rewritten to C, and for models
     * starting with X, M, C or D the second character picks the type. For example, "ipc3241"
     * becomes "C3241", whose second character 3 gives type 3.
     */
    public static int getModelType(String model) {
        if (StringUtils.isBlank(model)) {
            return 0;
        }
        int type = 0;
        String deviceType = model.toUpperCase();
        // The check runs on the uppercased string, so matching ignores case, and it comes before
        // the IPC rewrite and the digit test, so the marker anywhere in the model wins.
        if (deviceType.contains("NVR800")) {
            return 9999;
        }
        // replace swaps every occurrence of "IPC", not just a leading one. This lets "IPC…" models
        // share the C-prefix rules.
        deviceType = deviceType.replace("IPC", "C");
        // This guard makes charAt(1) and substring(1, 2) safe below; a model such as "C" or "CX1"
        // returns 0 here without reaching the switch.
        if (deviceType.length() < 2 || !Character.isDigit(deviceType.charAt(1))) {
            return type;
        }

        try {
            // Any other first letter skips the switch and leaves the type at 0.
            if (deviceType.startsWith("X") || deviceType.startsWith("M") || deviceType.startsWith("C") || deviceType.startsWith("D")) {
                int seriesDigit = Integer.parseInt(deviceType.substring(1, 2));
                switch (seriesDigit) {
                    case 1:
                        type = 1;
                        break;
                    case 2:
                        type = 2;
                        break;
                    case 3:
                        type = 3;
                        break;
                    case 6:
                        type = 6;
                        break;
                    case 7: {
                        // For series 7, the third character itself becomes the type, so "X74"
                        // gives 4. If the third character is missing or is not a digit, an
                        // exception is thrown and caught below, and the result is 0.
                        type = Integer.parseInt(deviceType.substring(2, 3));
                        break;
                    }
                    case 8: {
                        // For series 8, only a third character of 5 gives type 6; "D85" gives 6
                        // while "D84" stays 0. A missing or non-digit third character ends in the
                        // catch with 0.
                        int subDigit = Integer.parseInt(deviceType.substring(2, 3));
                        if (subDigit == 5) {
                            type = 6;
                        }
                        break;
                    }
                    default:
                        type = 0;
                        break;
                }
            }
        } catch (Exception e) {
            // type is still 0 whenever a parse throws, because the assignment never completes, so
            // a failed parse logs and returns 0 rather than propagating.
            LOGGER.error("get model error,model:" + model, e);
        }
        return type;
    }

    /**
     * Returns the category of the first list, in the order checked below, that contains the code.
     * Unknown codes and null both return an empty string rather than null, since contains(null) is
     * false for these lists.
     */
    public static String getAlarmCodeType(String alarmCode) {
        // 行为分析
        if (BEHAVIOR_ALARM_CODE_LIST.contains(alarmCode)) {
            return AlarmCodeTypeEnum.ALARM_BEHAVIOR.toString();
        }
        // 车辆
        if (VEHICLE_ALARM_CODE_LIST.contains(alarmCode)) {
            return AlarmCodeTypeEnum.ALARM_VEHICLE.toString();
        }
        // 一般业务
        if (GENERAL_ALARM_CODE_LIST.contains(alarmCode)) {
            return AlarmCodeTypeEnum.ALARM_GENERAL_BUSINESS.toString();
        }
        // 人脸
        if (FACE_ALARM_CODE_LIST.contains(alarmCode)) {
            return AlarmCodeTypeEnum.ALARM_FACE.toString();
        }
        //态势分析
        if (SITUATION_ALARM_CODE_LIST.contains(alarmCode)) {
            return AlarmCodeTypeEnum.ALARM_SITUATION_ANALYSIS.toString();
        }
        //三方算法
        if (THIRD_ALARM_CODE_LIST.contains(alarmCode)) {
            return AlarmCodeTypeEnum.ALARM_THIRD_ALGORITHM.toString();
        }
        //运维
        if (OPERATIONS_ALARM_CODE_LIST.contains(alarmCode)) {
            return AlarmCodeTypeEnum.ALARM_OPERATIONS.toString();
        }
        return "";
    }

    /**
     * Linear reverse lookup over CLOUD_ALARM_CODE. For example, "ALARM_TRIP_LINE" returns
     * "over_line_alarm". An unmapped or null code returns null, because equals(null) is false for
     * every stored value.
     */
    public static String getCloudAlarmCode(String alarmCode){
        for(String s : CLOUD_ALARM_CODE.keySet()){
            if(CLOUD_ALARM_CODE.get(s).equals(alarmCode)){
                return s;
            }
        }
        return null;
    }
    public static String getAlarmCode(String alarmCode){
        // Forward lookup from a cloud type name to a local code; HashMap.get returns null for an
        // unknown name and for null.
        return CLOUD_ALARM_CODE.get(alarmCode);
    }

    /**
     * 获取对接回调地址
     * @param domainCode
     * @return
     */
    public static String getCallBackUrl(String domainCode){
        // The URL is the template filled with the configured schema, IP and port, with domainCode
        // appended after the template's final slash.
        String template = "%s://%s:%s/rest/ics/v1/zk/callback/ivs1800/";
        String callbackUrl = String.format(template, ConfigHolder.getHttpSchema(), ConfigHolder.getIp(), ConfigHolder.getPort());
        return callbackUrl + domainCode;
    }

    /**
     * 获取对接回调地址
     * @param vcmReqBaseInfo
     * @return
     */
    public static String getCallBackUrl(VcmReqBaseInfo vcmReqBaseInfo){
        String template = "%s://%s:%s/rest/ics/v1/zk/callback/ivs1800/";
        // An IP configured for the request's parent device takes precedence; a null, empty or
        // whitespace-only value falls back to the global IP.
        String ip = ConfigHolder.getIpByParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        if(StringUtils.isBlank(ip)){
            ip = ConfigHolder.getIp();
        }
        // Only the part before the first underscore goes into the URL. A stored value "x_y" yields
        // host "x", and a value without an underscore is used whole.
        String[] ips = ip.split("_");
        String callbackUrl = String.format(template, ConfigHolder.getHttpSchema(), ips[0], ConfigHolder.getPort());
        return callbackUrl + vcmReqBaseInfo.getDomainCode();
    }

    /**
     * 通过VCM的IP和端口号获取监听IP
     * @param vcmReqBaseInfo
     * @return
     */
    public static String getListenIp(VcmReqBaseInfo vcmReqBaseInfo){
        // Connecting a UDP socket sends no packets; it only makes the operating system pick a
        // route to the VCM address. getLocalAddress then reports the local interface address on
        // that route. Any failure, such as an unresolvable host or a non-numeric or out-of-range
        // port, is logged and returns null.
        String ip = null;
        try (DatagramSocket socket = new DatagramSocket()){
            socket.connect(InetAddress.getByName(vcmReqBaseInfo.getVcmIp()), Integer.parseInt(vcmReqBaseInfo.getVcmPort()));
            ip = socket.getLocalAddress().getHostAddress();
            socket.close();
        }catch (Exception e){
            LOGGER.error("get listen ip error, IP:" + vcmReqBaseInfo.getVcmIp(),e);
        }
        return ip;
    }

    public static final String ALGORITHM_LOCAL_PATH = "upload/algorithm/local/";
    public static final String LICENSE_LOCAL_PATH = "upload/license/local/";
    public static final String ALGORITHM_UPGRADE_PATH = "upload/algorithm/upgrade/";
    public static final String VEHICLE_IMAGE_LOCAL_PATH = "upload/hw/vehicle/image/";

    /**
     * These predicates are Guava Predicate lambdas; sendMulticast combines both with
     * Predicates.and to pick a usable source address.
     */
    public static final Predicate<InetAddress> FILTER_IPV4 = address -> address instanceof Inet4Address;

    public static final Predicate<InetAddress> FILTER_NOT_LINK_LOCAL = address -> !address.isLinkLocalAddress();

    /**
     * Binds a socket to the first IPv4, non-link-local address of the given interface and sends
     * message to group once. An interface with no such address returns without sending or logging.
     * Send and bind errors are logged and not rethrown.
     */
    public static void sendMulticast(InetAddress group, int port, byte[] message, Integer ttl, NetworkInterface nic) {
        Iterator<InetAddress> nifAddresses = Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()),
                Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        if (!nifAddresses.hasNext()) {
            return;
        }
        // The local port is set to the destination port, so binding fails and is logged if that
        // port is already in use on the chosen address.
        InetSocketAddress inetAddr = new InetSocketAddress(nifAddresses.next(), port);
        DatagramSocket ds = null;
        try {
            // A multicast group gets a MulticastSocket; any other destination goes through a plain
            // DatagramSocket.
            if (group.isMulticastAddress()) {
                ds = new MulticastSocket(inetAddr);
            } else {
                ds = new DatagramSocket(inetAddr);
                // SO_BROADCAST is enabled so that a broadcast destination address can be sent to.
                ds.setBroadcast(true);
            }
            ds.send(new DatagramPacket(message, message.length, group, port));
        } catch (Exception e) {
            LOGGER.error("send multicast error", e);
        } finally {
            // ds stays null if the socket constructor threw, so the null check keeps the finally
            // block from throwing over the logged error.
            if (null != ds) {
                ds.close();
            }
        }
    }

    /**
     * Each constant is a Guava predicate on a NetworkInterface, and getNICs ANDs them together. A
     * null interface always fails. A SocketException from an interface query is rethrown
     * unchecked, so it reaches the caller of getNICs.
     */
    public enum Filter implements Predicate<NetworkInterface> {
        ALL, UP, VIRTUAL, LOOPBACK, PHYICAL_ONLY, ETH_NIC, NOVIRTUAL;

        @Override
        public boolean apply(NetworkInterface input) {
            if (null == input) {
                return false;
            }
            try {
                switch (this) {
                    case UP:
                        return input.isUp();
                    case VIRTUAL:
                        return input.isVirtual();
                    case LOOPBACK:
                        return input.isLoopback();
                    // Requires a non-empty hardware address, a non-virtual interface, and a MAC
                    // whose first three bytes match no prefix in invalidMacs.
                    case PHYICAL_ONLY:
                        byte[] hardwareAddress = input.getHardwareAddress();
                        return null != hardwareAddress && hardwareAddress.length > 0 && !input.isVirtual()
                                && !isVMMac(hardwareAddress);
                    // Like NOVIRTUAL but also rejects loopback, and it requires at least one bound
                    // address, of either IPv4 or IPv6.
                    case ETH_NIC:
                        hardwareAddress = input.getHardwareAddress();
                        return null != hardwareAddress && hardwareAddress.length > 0 && !input.isVirtual()
                                && !input.isLoopback() && input.getInetAddresses().hasMoreElements();
                    // The same hardware-address and non-virtual checks as PHYICAL_ONLY, without
                    // the MAC prefix table.
                    case NOVIRTUAL:
                        hardwareAddress = input.getHardwareAddress();
                        return null != hardwareAddress && hardwareAddress.length > 0 && !input.isVirtual();
                    // Only ALL reaches this branch, since every other constant has its own case,
                    // so ALL accepts any non-null interface.
                    default:
                        return true;
                }
            } catch (SocketException e) {
                throw new RuntimeException(e);
            }

        }

    }

    @SafeVarargs
    public static Set<NetworkInterface> getNICs(Predicate<NetworkInterface>... filters) {
        if (null == filters) {
            // A null array only arises when a caller passes null explicitly; it is treated as a
            // single ALL filter.
            filters = new Predicate[]{Filter.ALL};
        }
        try {
            Iterator<NetworkInterface> filtered = Iterators.filter(Iterators.forEnumeration(NetworkInterface.getNetworkInterfaces()),
                    Predicates.and(filters));
            return ImmutableSet.copyOf(filtered);
        } catch (SocketException e) {
            throw new RuntimeException(e);
        }
    }

    // 虚拟机网卡 MAC 前缀
    private static byte[][] invalidMacs = {{0, 5, 105}, {0, 28, 20}, {0, 12, 41},
            {0, 80, 86}, {8, 0, 39}, {10, 0, 39}, {0, 3, (byte) 0xFF}, {0, 21, 93}};

    /**
     * Compares the first three bytes of mac with each three-byte row of invalidMacs and returns
     * true on the first match. A null mac returns false. Table bytes above 127 are written with a
     * byte cast because Java bytes are signed.
     */
    private static boolean isVMMac(byte[] mac) {
        if (null == mac) {
            return false;
        }
        for (byte[] invalid : invalidMacs) {
            if (invalid[0] == mac[0] && invalid[1] == mac[1] && invalid[2] == mac[2]) {
                return true;
            }
        }
        return false;
    }
}
