/*
 * Shared constants for the LED module: fixed ids, communication states, key names and key
 * prefixes, display and data-type codes, alignment values, split-screen error codes and link-type
 * codes. The constants mix Short, short, int and String types, so a comparison has to match both
 * the type and the value.
 */
package com.quanetia.zkbiosecurity.led.constants;

public class LedConstants {
	public static final Short LED_CARD_ID = 1;  //消费机卡号，固定为1

	public static final Short COMM_STATES_SUCCESS = 1;//通讯成功

	public static final Short COMM_STATES_FAILE = 0;//通讯失败

	public static final String FONT_WND_NO = "FONT_WND_NO_";//LED块上显示内容对应的key值前缀

	public static final String DEPT_PARENT_IDS = "DEPT_PARENT_IDS";

	public static final String ZONE_PERSON_COUNT = "ZONE_PERSON_COUNT";

	public static final String DEPT_PERS_COUNT = "DEPT_PERS_COUNT_";

	public static final Short SHOW_SINGLE_LINE = 0; //单行时 计算单行时间

	public static final Short SHOW_MULTI_LINE = 1; //多行时 多行不计算时间

	/**
	 * This code and the next are primitive short, while the two data-type codes after them are
	 * boxed Short; compare boxed values with equals, since == on Short objects checks identity.
	 */
	public static final short DATA_TYPE_TEXT = 1; //显示文本时

	public static final short DATA_TYPE_ZONE = 2; //显示区域人数时

	public static final Short DATA_TYPE_CHANGE = 3; //自定义方案新增或更新时

	public static final Short DATA_TYPE_PARK_CHANGE = 4; //停车场通道更新

	public static final int ALIGNMENT_LEFT = 0; //居左显示

	public static final int ALIGNMENT_CENTER = 1; //居中显示

	//分屏参数错误码
	public static final Short SPLIT_SCREEN_SUCCESS = 0; //分屏参数正确
	public static final Short SPLIT_SCREEN_FAILE1 = -1; //[(1,1,1,1)]:设备ID错误
	public static final Short SPLIT_SCREEN_FAILE2 = -2; //等级错误[(1,1,0,1)]：X坐标为0
	public static final Short SPLIT_SCREEN_FAILE3 = -3; //等级错误[(1,1,4,1)]：XY坐标超屏
	public static final Short SPLIT_SCREEN_FAILE4 = -4; //等级错误[(1,1,-3,1)]：XY坐标不能为负数
	public static final Short SPLIT_SCREEN_FAILE5 = -5; //等级错误[(1,1,3,2),(1,1,2,1)]：XY坐标相同
	public static final Short SPLIT_SCREEN_FAILE6 = -6; //等级错误[(1,17,1,1)]：分屏编号错误(1-15为有效分屏编号)
	public static final Short SPLIT_SCREEN_FAILE7 = -7; //等级错误[(1,3,12,1)],(1,3,5,1)]：分屏宽度长度值大于可选分屏宽度
	/**
	 * No -8 code is defined here, so the split-screen codes run from 0 to -7 and then jump to -9
	 * and -10.
	 */
	public static final Short SPLIT_SCREEN_FAILE9 = -9;//数组个数不足，请注意格式（(x,y,one,two),(x,y,three,four)）
	public static final Short ILLEGAL_JSON = -10;//非法的json格式
	//LED分屏所属关联数据类型
	public static final String LINK_ACC_ZONE = "1"; // 门禁所属区域

	/**
	 * Link types are String digits, so compare them with equals rather than parsing them as
	 * numbers.
	 */
	public static final String LINK_PARK_CHANNEL = "2";  // 停车场所属通道

	public static final String LINK_PARK_PARKINGAREA = "3";	// 停车场所属停车场
	//广播是否发送消息
	public static final String SEND_DATA = "1";
}
