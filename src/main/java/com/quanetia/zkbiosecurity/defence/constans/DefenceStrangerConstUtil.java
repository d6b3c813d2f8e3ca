/*
 * Two fixed values for stranger PINs: a letter prefix and a length of nine.
 */
package com.quanetia.zkbiosecurity.defence.constans;

public class DefenceStrangerConstUtil {
	//陌生人PIN前缀
	public static final String STRANGER_PIN = "S";
	//陌生人PIN长度
	public static final Integer STRANGER_PIN_LENGTH = 9;
}
