/*
 * Describes one row that links an extension board to a door, auxiliary input, auxiliary output or
 * reader. It also holds the protocol text templates used to build update and delete commands for
 * the extboardrelationlist table. The templates are protected so the constructor class in the same
 * package can format them. An update command is the update head followed by one tab-separated,
 * CRLF-terminated line per row; a delete command is the delete head followed by an ExtBoardID
 * line.
 */
package com.quanetia.zkbiosecurity.cmd.sec.extboardrelationlist;

import java.io.Serializable;

/**
 * 扩展板与门/辅助输入/辅助输出/读头的关系表, Command 命令实体<br>
 *
 * @note: 命令下发格式可通过 {@link CmdExtBoardRelationListConstructor} 的下列方法解析获得：<br>
 * setExtBoardRelationList(CmdDevice cmdDevice, Collection<CmdExtBoardRelationList> cmdExtBoardRelationLists)
 */
public class CmdExtBoardRelationList implements Serializable {
	protected static final String TABLE_NAME = "extboardrelationlist";
	/**
	 * Evaluates to "DATA UPDATE extboardrelationlist "; the trailing space separates the head from
	 * the first formatted row appended after it.
	 */
	protected static final String SET_EXTBOARDRELATIONLIST_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
	// ReactType: 1是门，2是辅助输入，3是辅助输出，4是读头
	protected static final String SET_EXTBOARDRELATIONLIST_CONTENT = "ExtBoardID=%s" + "\t" +
			"ReactType=%s" + "\t" +
			"EntityID=%s" + "\t" +
			"SeqNo=%s" + "\r\n";
	protected static final String DEL_EXTBOARDRELATIONLIST_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
	/**
	 * Deletion is keyed only on ExtBoardID, with no ReactType, EntityID or SeqNo; the constructor
	 * puts "*" in place of this line to clear the whole table.
	 */
	protected static final String DEL_EXTBOARDRELATIONLIST_CONTENT = "ExtBoardID=%s" + "\r\n";
	/**
	 * 扩展板关联类型，1是门，2是辅助输入，3是辅助输出，4是读头
	 */
	public static final short TYPE_DOOR = 1;
	public static final short TYPE_AUXIN = 2;
	public static final short TYPE_AUXOUT = 3;
	public static final short TYPE_READER = 4;
	/**
	 * 扩展板Id
	 */
	private Short extBoardId;

	/**
	 * 扩展板关联类型，1是门，2是辅助输入，3是辅助输出，4是读头
	 */
	private Short reactType;

	/**
	 * 门编号、辅助输入编号、辅助输出编号或读头编号
	 */
	private Short entityId;

	/**
	 * 序号
	 */
	private Integer seqNo;

	/**
	 * The no-argument constructor leaves all four fields null; String.format writes the text null
	 * for any field still unset when an update line is built.
	 */
	public CmdExtBoardRelationList() {
	}

	/**
	 * @param extBoardId 扩展板Id
	 * @param reactType  扩展板关联类型，1是门，2是辅助输入，3是辅助输出，4是读头
	 * @param entityId   对应的门Id、辅助输入Id、辅助输出Id、读头Id
	 * @param seqNo      序号
	 */
	public CmdExtBoardRelationList(Short extBoardId, Short reactType, Short entityId, Integer seqNo) {
		this.extBoardId = extBoardId;
		this.reactType = reactType;
		this.entityId = entityId;
		this.seqNo = seqNo;
	}

	public Short getExtBoardId() {
		return extBoardId;
	}

	public void setExtBoardId(Short extBoardId) {
		this.extBoardId = extBoardId;
	}

	public Short getReactType() {
		return reactType;
	}

	public void setReactType(Short reactType) {
		this.reactType = reactType;
	}

	public Short getEntityId() {
		return entityId;
	}

	public void setEntityId(Short entityId) {
		this.entityId = entityId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
}
