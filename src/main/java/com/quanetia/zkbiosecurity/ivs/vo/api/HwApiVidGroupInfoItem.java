/*
 * Holds a group's name and id plus a selection flag, set through chained setters; select is a
 * primitive boolean, so an item stays unselected until setSelect(true) is called.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class HwApiVidGroupInfoItem {
	private String name;
	private String groupId;
	private boolean select;

	public HwApiVidGroupInfoItem setName(String name){
		this.name=name;
		return this;
	}

	public HwApiVidGroupInfoItem setGroupId(String groupId){
		this.groupId=groupId;
		return this;
	}

	public HwApiVidGroupInfoItem setSelect(boolean select){
		this.select=select;
		return this;
	}

	public String getName(){
		return name;
	}

	public String getGroupId(){
		return groupId;
	}

	public boolean isSelect(){
		return select;
	}
}
