/*
 * Holds string keys for error messages, numeric-looking codes kept as strings, one int code and
 * cloud success values, all shared as static constants.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

/**
 * Description: 调用各厂家解码器返回值
 */
public class ReturnCodes {
	/*
	 * response param key
	 */
	public static final String INVOKE_FAIL_MSG = "unknown_error";
	public static final String BODY_TOO_LARGE_MSG = "payload_too_large";
	public static final String SERVER_REJECT_MSG = "server_rejected";
	public static final String CAMERA_ADD_FAIL_MSG = "no_empty_channel";
	public static final String INVOKE_FAIL_NOT_EXISTED = "object_not_exist";
	public static final String LOGIN_FAIL_MSG = "login_fail";
	public static final String PARAM_ERROR = "param_error";
	/**
	 * SUCCESS and FAIL are strings, while SUCCESS_RESULT_CODE below is an int 0, so compare each
	 * against a value of its own type.
	 */
	public static final String SUCCESS = "0";
	public static final String FAIL = "500";

	/**
	 * The keys from here use a cu_ prefix, unlike the plain keys above.
	 */
	public static final String NOT_SUPPORTED_CODE = "cu_not_supported_error";
	public static final String PARAM_CONVERT_CODE = "cu_param_convert_error";
	public static final String OFFLINE_CODE = "cu_offline_error";
	public static final String DEVICE_NOT_RETURN = "cu_device_not_return";
	/**
	 * This has the same value as CLOUD_SUCESS_CODE in CloudConstants; CLOUD_MSG_SUCCESS is a
	 * message text rather than a code.
	 */
	public static final String CLOUD_SUCCESS = "1000";
	public static final String CLOUD_MSG_SUCCESS = "Success";
	public static final String FACE_REPEAT = "cu_face_repeat";
	public static final String DEVICE_INTERFACE_502 = "cu_interface_502";
	public static final String DEVICE_CONNECT_TIMEOUT = "cu_connect_timeout";
	public static final String CU_PATH_NOT_FOUND = "cu_path_not_found";
	public static final String CU_DEVICE_NOT_SUPPORT = "cu_device_not_support";

	/**
	 * This key is separate from NOT_SUPPORTED_CODE and applies to intelligent features alone.
	 */
	public static final String NOT_SUPPORTED_INTELLIGENT_CODE = "cu_not_supported_intelligent_error";

	public static final String NUM_200 = "200";
	public static final int SUCCESS_RESULT_CODE = 0;

	public final static String PPL_CLOUD_NOT_SUPPORT_WALL = "ppl_cloud_not_support_wall";
	public final static String CU_DEVICE_FREQUENT_OPERATION = "cu_device_frequent_operation";

	public final static String CU_FILE_NOT_EXIT = "cu_file_not_exit";


    /**
     * 用户无权限
     */
	public final static String USER_NO_PERMISSION = "user_no_permission";
	
}
