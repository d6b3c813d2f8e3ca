/*
 * Turns extension board relation rows into protocol command strings, or returns null when the
 * controller's support flags rule the feature out. Each public method first checks support, then
 * checks its input where it has one, then concatenates a head constant from
 * CmdExtBoardRelationList with CRLF-terminated lines. Callers must treat null as nothing to send.
 */
package com.quanetia.zkbiosecurity.cmd.sec.extboardrelationlist;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * 扩展板与门/辅助输入/辅助输出/读头的关系表, Command 内容组装类<br>
 */
public class CmdExtBoardRelationListConstructor {

	// 控制器支持功能列表中第 45、46、47、52 位任一开启即支持
	private static Boolean isSupportExtBoardRelationList(CmdDevice cmdDevice){
		// "1".equals is used so that a null flag value counts as unsupported rather than throwing.
		return  "1".equals(cmdDevice.getAccSupportFunList(45))||
				"1".equals(cmdDevice.getAccSupportFunList(46))||
				"1".equals(cmdDevice.getAccSupportFunList(47))||
				"1".equals(cmdDevice.getAccSupportFunList(52));
	}

	/**
	 * 扩展板与门/辅助输入/辅助输出/读头的关系表, Command 内容组装方法<br>
	 */
	public static String setExtBoardRelationList(CmdDevice cmdDevice,
												 Collection<CmdExtBoardRelationList> cmdExtBoardRelationLists) {
		// 控制器是否支持
		if (!isSupportExtBoardRelationList(cmdDevice)) {
			return null;
		}

		// A null or empty collection yields null rather than a bare head with no rows.
		if (cmdExtBoardRelationLists == null || cmdExtBoardRelationLists.size() <= 0) {
			return null;
		}
		StringBuffer cmdContent = new StringBuffer();
		// Rows are appended in the collection's iteration order; e.g. board 1, type 1 (door),
		// entity 2, seq 0 becomes ExtBoardID=1\tReactType=1\tEntityID=2\tSeqNo=0 followed by CRLF.
		cmdExtBoardRelationLists.forEach(cmdExtBoardRelationList -> {
			// 组装数据
			cmdContent.append(String.format(CmdExtBoardRelationList.SET_EXTBOARDRELATIONLIST_CONTENT,
					cmdExtBoardRelationList.getExtBoardId(),
					cmdExtBoardRelationList.getReactType(),
					cmdExtBoardRelationList.getEntityId(),
					cmdExtBoardRelationList.getSeqNo()));
		});

		// SET_EXTBOARDRELATIONLIST header
		String cmd = CmdExtBoardRelationList.SET_EXTBOARDRELATIONLIST_HEAD.concat(cmdContent.toString());

		return cmd;
	}

	public static String delExtBoardRelationList(CmdDevice cmdDevice, Short extDevId) {
		// 控制器是否支持
		if (!isSupportExtBoardRelationList(cmdDevice)) {
			return null;
		}

		// A null board id returns null instead of formatting the text null into the delete line.
		if (extDevId == null)
			return null;

		String cmd = CmdExtBoardRelationList.DEL_EXTBOARDRELATIONLIST_HEAD
				.concat(String.format(CmdExtBoardRelationList.DEL_EXTBOARDRELATIONLIST_CONTENT, extDevId));
		return cmd;
	}

	/**
	 * 清空扩展板布局关系表
	 */
	public static String delAllExtBoardRelationList(CmdDevice cmdDevice) {
		if (!isSupportExtBoardRelationList(cmdDevice)) {
			return null;
		}

		// The "*" wildcard replaces the ExtBoardID line, giving DATA DELETE extboardrelationlist *
		// followed by CRLF.
		String cmd = CmdExtBoardRelationList.DEL_EXTBOARDRELATIONLIST_HEAD
				.concat("*").concat("\r\n");

		return cmd;
	}
}
