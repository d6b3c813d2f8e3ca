package com.quanetia.zkbiosecurity.posid.constants;

/**
 * 接口参数定义及规范，包含调用智能消费时使用的各种错误码和返回码定义。
 *
 */
public class PosIDApiConstant {

	/**
	 * 操作成功
	 */
	public static final int OP_SUCCESS 					        	= 0;
	
	/**
	 * 智能消费程序错误
	 */
	public static final int API_PROGRAM_ERROR					=  -1;
	
	/**
	 * 页码错误
	 */
	public static final int API_WRONG_PAGE  				= -90;
	
	/**
	 * 页大小错误
	 */
	public static final int API_PAGE_OVERSIZE  				= -91;
	
	/**
	 * 日期格式错误
	 */
	public static final int API_DATE_ERROR  				= -100;
	
	/**
	 * 日期错误，开始时间大于结束时间
	 */
	public static final int API_DATE_STARTTIME_LARGE  		= -101;
	
	/**
	 * PIN码不存在
	 */
	public static final int POSID_PERSON_PIN_ISNULL    = -110;
}
