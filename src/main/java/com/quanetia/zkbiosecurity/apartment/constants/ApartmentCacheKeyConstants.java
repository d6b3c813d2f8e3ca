package com.quanetia.zkbiosecurity.apartment.constants;

/**
 * cache key
 */
public class ApartmentCacheKeyConstants {

    /**
     * Device access code
     **/
    public static final String APARTMENT_ACCESS_TOKEN = "apartment:access_token:";

    /**
     * ADMS communication lock seq
     **/
    public static final String APARTMENT_SEQ = "apartment:seq:";

    /**
     * APARTMENT_COMMAND_ID
     **/
    public static final String APARTMENT_COMMAND_ID = "apartment:command:id:";

    /**
     * APARTMENT_COMMAND_SEQ
     **/
    public static final String APARTMENT_COMMAND_SEQ = "apartment:command:seq:";

    /**
     * APARTMENT_DEV_HEARTBEAT
     **/
    public static final String APARTMENT_DEV_HEARTBEAT = "apartment:heartbeat:";

    /**
     * APARTMENT_DEV_LOCK_HEARTBEAT
     **/
    public static final String APARTMENT_DEV_LOCK_HEARTBEAT = "apartment:lock:heartbeat:";

    /**
     * ADMS_DEV_HEARTBEAT
     **/
    public static final String ADMS_DEV_HEARTBEAT = "adms:heartbeat:";

    /**
     * APARTMENT_GATEWAY_AUTH
     **/
    public static final String APARTMENT_GATEWAY_AUTH = "apartment:authDevice:";

    /**
     * APARTMENT_GATEWAY_INFO
     **/
    public static final String APARTMENT_GATEWAY_INFO = "apartment:gatewayInfo:";

    /**
     * APARTMENT_LOCK_INFO
     **/
    public static final String APARTMENT_LOCK_INFO = "apartment:lockInfo:";

    /**
     * APARTMENT_SEND_MCU_PARAMS
     **/
    public static final String APARTMENT_SEND_MCU_PARAMS = "apartment:send:mcu:params:";

    /**
     * APARTMENT
     **/
    public static final String APARTMENT = "apartment";

    /**
     * MOBILE_VERIFY_CODE_TIME
     **/
    public static final Integer MOBILE_VERIFY_CODE_TIME = 5;

    /**
     * MOBILE_VERIFY_CODE
     **/
    public static final String MOBILE_VERIFY_CODE = "apartment:mobile:verify:code:";

    /**
     * APARTMENT_TINYURL
     **/
    public static final String APARTMENT_TINYURL = "apartment:tinyurl:";

    /**
     * APARTMENT_MCU_PENDING
     **/
    public static final String APARTMENT_MCU_PENDING = "apartment:mcu:pending:";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_PROGRESS
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_PROGRESS = "apartment:lock:ota:upgrade:progress:";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_ERROR
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_ERROR = "apartment:lock:ota:upgrade:error:";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_PENDING
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_PENDING = "apartment:lock:ota:upgrade:pengding:";

    /**
     * APARTMENT_GATEWAY_OTA_UPGRADE_PROGRESS
     **/
    public static final String APARTMENT_GATEWAY_OTA_UPGRADE_PROGRESS = "apartment:gateway:ota:upgrade:progress:";

    /**
     * APARTMENT_GATEWAY_OTA_UPGRADE_ERROR
     **/
    public static final String APARTMENT_GATEWAY_OTA_UPGRADE_ERROR = "apartment:gateway:ota:upgrade:error:";

    /**
     * APARTMENT_GATEWAY_OTA_UPGRADE_PENDING
     **/
    public static final String APARTMENT_GATEWAY_OTA_UPGRADE_PENDING = "apartment:gateway:ota:upgrade:pengding:";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_FILE_URL
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_FILE_URL = "apartment:lock:ota:upgrade:file:url:%s";

    /**
     * APARTMENT_LOCK_OTA_READ_FILE_INDEX
     **/
    public static final String APARTMENT_LOCK_OTA_READ_FILE_INDEX = "apartment:lock:ota:read:file:index:";

    /**
     * APARTMENT_LOCK_OTA_READ_FILE_OFFSET
     **/
    public static final String APARTMENT_LOCK_OTA_READ_FILE_OFFSET = "apartment:lock:ota:read:file:offset:";

    /**
     * APARTMENT_LOCK_OTA_FILE_SIZE
     **/
    public static final String APARTMENT_LOCK_OTA_FILE_SIZE = "apartment:lock:ota:file:size:";

    /**
     * APARTMENT_LOCK_OTA_DATA_SIZE
     **/
    public static final String APARTMENT_LOCK_OTA_DATA_SIZE = "apartment:lock:ota:data:size:";

    /**
     * APARTMENT_GATEWAY_OTA_UPGRADE_FILE_URL
     **/
    public static final String APARTMENT_GATEWAY_OTA_UPGRADE_FILE_URL = "apartment:gateway:ota:upgrade:file:url:%s";

    /**
     * APARTMENT_ZIGBEE_OTA_UPGRADE_PROGRESS
     **/
    public static final String APARTMENT_ZIGBEE_OTA_UPGRADE_PROGRESS = "apartment:zigbee:ota:upgrade:progress:";

    /**
     * APARTMENT_ZIGBEE_OTA_UPGRADE_ERROR
     **/
    public static final String APARTMENT_ZIGBEE_OTA_UPGRADE_ERROR = "apartment:zigbee:ota:upgrade:ERROR:";

    /**
     * APARTMENT_ZIGBEE_OTA_UPGRADE_PENDING
     **/
    public static final String APARTMENT_ZIGBEE_OTA_UPGRADE_PENDING = "apartment:zigbee:ota:upgrade:pengding:";

    /**
     * APARTMENT_ZIGBEE_OTA_UPGRADE_FILE_URL
     **/
    public static final String APARTMENT_ZIGBEE_OTA_UPGRADE_FILE_URL = "apartment:zigbee:ota:upgrade:file:url:%s";

    /**
     * APARTMENT_NOT_SEND_PWD_EMAIL
     **/
    public static final String APARTMENT_NOT_SEND_PWD_EMAIL = "apartment:not:send:pwd:email:%s";

    /**
     * APARTMENT_GATEWAY_OTA_UPGRADE_BATCH_FLAG
     **/
    public static final String APARTMENT_GATEWAY_OTA_UPGRADE_BATCH_FLAG = "apartment:gateway:ota:upgrade:batch:flag:%s";

    /**
     * APARTMENT_ZIGBEE_OTA_UPGRADE_BATCH_FLAG
     **/
    public static final String APARTMENT_ZIGBEE_OTA_UPGRADE_BATCH_FLAG = "apartment:zigbee:ota:upgrade:batch:flag:%s";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_BATCH_FLAG
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_BATCH_FLAG = "apartment:lock:ota:upgrade:batch:flag:%s";

    /**
     * APARTMENT_LOCK_OPEN_DOOR_SUCCESS
     **/
    public static final String APARTMENT_LOCK_OPEN_DOOR_SUCCESS = "apartment:lock:open:door:success:%s";

    /**
     * APARTMENT_LOCK_CHANGE_PWD_SUCCESS
     **/
    public static final String APARTMENT_LOCK_CHANGE_PWD_SUCCESS = "apartment:lock:change:pwd:success:%s";

    /**
     * APARTMENT_GATEWAY_OTA_UPGRADE_RECORD_ID
     **/
    public static final String APARTMENT_GATEWAY_OTA_UPGRADE_RECORD_ID = "apartment:gateway:ota:upgrade:record:id:%s";

    /**
     * APARTMENT_ZIGBEE_OTA_UPGRADE_RECORD_ID
     **/
    public static final String APARTMENT_ZIGBEE_OTA_UPGRADE_RECORD_ID = "apartment:zigbee:ota:upgrade:record:id:%s";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_RECORD_ID
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_RECORD_ID = "apartment:lock:ota:upgrade:record:id:%s";

    /**
     * APARTMENT_ZIGBEE_OTA_UPGRADE_BATCH_LOCK_ID
     **/
    public static final String APARTMENT_ZIGBEE_OTA_UPGRADE_BATCH_LOCK_ID = "apartment:zigbee:ota:upgrade:batch:mac:%s";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_BATCH_LOCK_ID
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_BATCH_LOCK_ID = "apartment:lock:ota:upgrade:batch:mac:%s";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_SEND_FILE_SEQ_LIST
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_SEND_FILE_SEQ_LIST = "apartment:lock:ota:upgrade:send:file:seq:list:%s";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_SEND_FILE_NEW_SEQ
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_SEND_FILE_NEW_SEQ = "apartment:lock:ota:upgrade:send:file:new:seq:%s";

    /**
     * APARTMENT_TENANT_PWD
     **/
    public static final String APARTMENT_TENANT_PWD = "apartment:tenant:pwd:%s";

    /**
     * APARTMENT_LOCK_OTA_UPGRADE_END
     **/
    public static final String APARTMENT_LOCK_OTA_UPGRADE_END = "apartment:gateway:ota:upgrade:end:%s";

    /**
     * APARTMENT_LOCK_NOT_RES_FLAG
     **/
    public static final String APARTMENT_LOCK_NOT_RES_FLAG = "apartment:lock:not:res:flag:%s";

    /**
     * APARTMENT_LOCK_ZERO_COMMAND_SEQ
     **/
    public static final String APARTMENT_LOCK_ZERO_COMMAND_SEQ = "apartment:lock:zero:command:seq:%s";

    /**
     * APARTMENT_PERSON_DELAY_CMD_LIST
     **/
    public static final String APARTMENT_PERSON_DELAY_CMD_LIST = "apartment:person:delay:cmd:list:%s";

    /**
     * APARTMENT_GROUP_ID_NUM
     **/
    public static final String APARTMENT_GROUP_ID_NUM = "apartment:groupId:num:%s:%s";

    /**
     * APARTMENT_GATEWAY_RETRY_CMD_ID
     **/
    public static final String APARTMENT_GATEWAY_RETRY_CMD_ID = "apartment:gateway:retry:cmd:id:%s";

    /**
     * APARTMENT_LOCK_RETRY_CMD_ID
     **/
    public static final String APARTMENT_LOCK_RETRY_CMD_ID = "apartment:lock:retry:cmd:id:%s";

    /**
     * APARTMENT_LOCK_RETRY_FLAG
     **/
    public static final String APARTMENT_LOCK_RETRY_FLAG = "apartment:lock:retry:flag:%s";

    /**
     * APARTMENT_MQTT_INIT_FREQUENT_REQ
     **/
    public static final String APARTMENT_MQTT_INIT_FREQUENT_REQ = "apartment:mqtt:init:frequent:req";

    /**
     * APARTMENT_SHORT_LINK
     **/
    public static final String APARTMENT_SHORT_LINK = "apartment:short:link:";
}
