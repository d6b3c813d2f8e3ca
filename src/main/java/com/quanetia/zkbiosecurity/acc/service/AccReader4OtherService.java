/*
 * Reader calls for use from other modules: one checks a list of reader ids, and one applies an
 * edited reader item. Both defaults return with no effect unless overridden.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccReader4OtherItem;

import java.util.List;

public interface AccReader4OtherService {

	/***
	 * 检查读头是否可以被使用
	 * @param readerIdList
	 */
	public default void checkAccReaderIsUsed(List<String> readerIdList) {
		return;
	}

	/***
	 * 编辑门也信息以及电梯楼层信息
	 * @param accReaderItem
	 */
	public default void editAccReaderInfo(AccReader4OtherItem accReaderItem) {
		return;
	}

}
