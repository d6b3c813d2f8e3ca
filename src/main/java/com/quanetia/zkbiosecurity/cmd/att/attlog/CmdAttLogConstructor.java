/*
 * Builds the plain-text attendance-log commands. Each static method either formats a query over a
 * start and end time or returns a fixed command for clearing all records or photos.
 */
package com.quanetia.zkbiosecurity.cmd.att.attlog;

public class CmdAttLogConstructor {

	/**
	 * 查询考勤记录命令
	 */
	private static final String QUERY_ATTLOG = "DATA QUERY ATTLOG StartTime=%s\tEndTime=%s";
	/**
	 * 清除考勤记录命令
	 */
	private static final String CLEAR_LOG = "CLEAR LOG";
	/**
	 * 清除考勤照片
	 */
	private static final String CLEAR_PHOTO = "CLEAR PHOTO";

	/**
	 * 查询考勤记录
	 * @param cmdAttLogInfo
	 * @return
	 */
	public static String queryAttlog(CmdAttLogInfo cmdAttLogInfo) {
		// The start and end values go in through their string form, separated by a tab; a null
		// time appears as the text "null", and a null info object throws.
		return String.format(QUERY_ATTLOG, cmdAttLogInfo.getStartTime(), cmdAttLogInfo.getEndTime());
	}

	/**
	 * 清除所有考勤记录
	 * @return
	 */
	public static String clearLog() {
		return CLEAR_LOG;
	}

	/**
	 * 清除所有考勤照片
	 * @return
	 */
	public static String clearLogPhoto() {
		return CLEAR_PHOTO;
	}

}
