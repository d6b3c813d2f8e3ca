/*
 * Holds the two string return codes for device processing results, one for success and one for
 * error; callers compare them as strings, not numbers.
 */
package com.quanetia.zkbiosecurity.ias.constant;

/**
 * @desp IAS常量
 */
public class IasMaxsysConstant {

	/**
	 * 设备处理返回码
	 */
	public static final String IAS_DEVICE_RETURN_SUCCESS = "500";
	public static final String IAS_DEVICE_RETURN_ERROR = "501";

}
