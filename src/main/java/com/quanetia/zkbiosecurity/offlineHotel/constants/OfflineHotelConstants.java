/*
 * Shared constant values for the offline hotel module: card type codes, check-in, billing and
 * guest type flags, room, reservation and general status codes, plus string keys, literals and
 * regex patterns. Nothing here has behaviour. Each value only means something against the field it
 * is compared with, because several categories reuse the same small numbers; 1, for example, is
 * both a card check-in and a daily rate. The card type codes are boxed Short objects, so compare
 * them to other Short values with equals, not ==.
 */
package com.quanetia.zkbiosecurity.offlineHotel.constants;

import java.util.regex.Pattern;

/**
 * 离线酒店服务常量类
 */
public class OfflineHotelConstants {

	/**
	 * 房间卡
	 */
	public final static Short CARD_TYPE_ROOM = 3;
	/**
	 * Card type codes skip values, running 3, 5, 6, 7 and then 9 through 13, so they cannot serve
	 * as a dense array index.
	 */
	public final static Short CARD_TYPE_LOSE = 5;
	public final static Short CARD_TYPE_AREASET = 6;
	/**
	 *  客人卡
	 */
	public final static Short CARD_TYPE_GUEST = 7;
	/**
	 *  区域卡
	 */
	public final static Short CARD_TYPE_AREA = 9;
	/**
	 *  应急卡
	 */
	public final static Short CARD_TYPE_EMERGENCY = 10;
	/**
	 *  主卡
	 */
	public final static Short CARD_TYPE_MASTER = 11;
	/**
	 *  楼层卡
	 */
	public final static Short CARD_TYPE_FLOOR = 12;
	/**
	 *  楼宇卡
	 */
	public final static Short CARD_TYPE_BUILDING = 13;

	/**
	 * Same text as the prefix of the permission strings in the grid items, such as
	 * offlineHotel:area:edit.
	 */
	public static final String OFFLINE_HOTEL = "offlineHotel";

	/**
	 * 离线酒店创建订单参数
	 */
	//CHECKIN_TYPE   0:普通登记  1：刷卡入住
	public static final short CHECKIN_TYPE_REGISTER = 0;
	public static final short CHECKIN_TYPE_CARD = 1;

	/**
	 * 离线酒店创建团体订单参数
	 */
	//ROOM_RATE_TYPE        0:按时计费 1:按天计费
	public static final short CHECKIN_TYPE_DAY_RENT_ROOM = 1;
	/**
	 * Hourly is 0 and daily is 1, the same mapping the bill grid's format string uses for
	 * checkinType.
	 */
	public static final short CHECKIN_TYPE_HOUR_RENT_ROOM = 0;

	//GUEST_TYPE            1 团队  2 个人
	public static final short GUEST_TYPE_TEAM = 1;

	//HOTEL_PIN_IDENT
	public static final String HOTEL_PIN_IDENT = "9";
	//HOTEL_PIN_LENGTH
	public static final int HOTEL_PIN_LENGTH = 8;

	/**
	 * Zero means enabled and one disabled, the reverse of a true/false reading.
	 */
	public static final short GENERAL_STATUS_ABLED = 0;
	public static final short GENERAL_STATUS_DISABLED = 1;

	public static final short RESERVE_STATUS_VALID = 0;
	public static final short RESERVE_STATUS_INVALID = 1;
	public static final short RESERVE_STATUS_NORMAL = 2;

	public static final short ROOM_TYPE_TYPE_ROOM = 0;
	public static final short ROOM_TYPE_TYPE_BED = 1;

	//CHECKOUT_TYPE        1 正常  0 非正常
	public static final short CHECKOUT_TYPE_NORMAL_OFF = 1;
	/**
	 * A normal checkout is 1 and the other case is 0, so a default of 0 does not mean normal.
	 */
	public static final short CHECKOUT_TYPE_ON = 0;

	//ROOM_STATUS            0个人入住 1团体入住 2个人延迟退房 3团体延迟退房 4预订 5空房 6脏房 7维护 8停用
	public static final short ROOM_STATUS_PERS_CHECKIN = 0;
	public static final short ROOM_STATUS_TEAM_CHECKIN = 1;
	public static final short ROOM_STATUS_PERS_DELAY = 2;
	public static final short ROOM_STATUS_TEAM_DELAY = 3;
	/**
	 * Room status codes run without gaps from 0 to 8.
	 */
	public static final short ROOM_STATUS_RESERVE = 4;
	public static final short ROOM_STATUS_VACANCY = 5;
	public static final short ROOM_STATUS_DIRTY = 6;
	public static final short ROOM_STATUS_MAINTAIN = 7;
	public static final short ROOM_STATUS_DISABLE = 8;

	//ROOM_STATUS_EDITING  0:编辑状态   1:非编辑状态
	public static final short ROOM_STATUS_EDITING = 0;
	public static final short ROOM_STATUS_UNEDITING = 1;

	/**
	 * 酒店首页,账款功能跳转
	 */
	//ACCOUNT_MODEL        0无账   1离账
	public static final short ACCOUNT_MODEL_NONEL = 0;
	public static final short ACCOUNT_MODEL_AWAY = 1;

	public static final Boolean INIT_CODE_TYPE = true;

	/**
	 * This is not the value of CARD_TYPE_LOSE, which is 5; the two belong to separate numbering
	 * schemes.
	 */
	public static final short CARD_LOSS = 3;


	/**
	 * Shares the value 2 with GUEST_TYPE_PERS.
	 */
	public final static short PERSON_TYPE_GUEST = 2;
	/**
	 * 服务状态：1 无服务
	 */
	public final static short SERVICE_STATUS_DISABLED = 1;
	public final static short DISTURB_STATUS_DISABLED = 1;
	/**
	 * 订房时手工输入楼宇标识
	 */
	public final static String MANUAL_INPUT_BUILDING_ID = "-1";
	/**
	 * 订房时手工输入楼层标识
	 */
	public final static String MANUAL_INPUT_FLOOR_ID = "-1";

	/**
	 * 常使用magicNumber
	 */
	public final static short TWO = 2;
	// "0"
	public final static String DEFAULT_STR0 = "0";
	// "1"
	public final static String DEFAULT_STR1 = "1";
	// "-1"
	public final static String DEFAULT_NEGATIVE_STR1 = "-1";
	// short 4
	public final static short DEFAULT_SHORT4 = 4;
	public final static short DEFAULT_SHORT8 = 8;
	public final static short DEFAULT_SHORT9 = 9;
	// int 254
	public final static Integer CODE_VALUE254 = 254;
	// int 255
	public final static Integer CODE_VALUE255 = 255;
	public final static String NOSELECTED = "noSelected";
	public final static String SELECTED = "selected";

	/**
	 * These are the literal texts "null" and "undefined", not Java null, so test incoming strings
	 * against them with equals.
	 */
	public final static String HOTEL_NULL = "null";
	public final static String Hotel_UNDEFINED = "undefined";

	/**
	 * 正则匹配,只允许输入数字
	 */
	public final static Pattern PATTERN = Pattern.compile("[0-9]*");
	public static final String DISCOUNT = "discount";
	public static final String BOOK_ID = "bookId";
	public static final String DISCOUNT_NEW = "discountNew";
	public static final String DISCOUNT_NEW2 = "depositNew2";
	public static final String HOTEL_COMMA = ",";
	/**
	 * With String.matches it accepts names ending in a listed extension in lower case only:
	 * "a.png" matches, "a.PNG" does not.
	 */
	public static final String HOTEL_PICTURE_TYPE = ".*?(jpg|jpeg|png|bmp|gif)$";

	/**
	 * Shares the value 1 with GUEST_TYPE_TEAM.
	 */
	public static final short GUEST_TYPE_EMP= 1;
	public static final short GUEST_TYPE_PERS= 2;


}
