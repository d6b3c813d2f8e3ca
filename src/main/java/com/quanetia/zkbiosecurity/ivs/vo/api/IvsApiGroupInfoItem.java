/*
 * Describes a group of monitoring points with a name, an ID and an assignment flag, each set
 * through a setter that returns this. The flag is a primitive boolean, so it reads false until set
 * and is never null.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class IvsApiGroupInfoItem {
	/**
	 * 监控点组名
	 */
	private String name;
	/**
	 * 监控点组ID
	 */
	private String groupId;

	/**
	 * 是否分配
	 */
	private boolean select;

	public IvsApiGroupInfoItem setName(String name) {
		this.name = name;
		return this;
	}

	public IvsApiGroupInfoItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public IvsApiGroupInfoItem setSelect(boolean select) {
		this.select = select;
		return this;
	}

	public String getName() {
		return name;
	}

	public String getGroupId() {
		return groupId;
	}

	public boolean isSelect(){
		return select;
	}
}
