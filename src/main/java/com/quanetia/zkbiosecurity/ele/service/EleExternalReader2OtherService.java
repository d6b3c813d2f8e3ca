/*
 * Declares one query that takes an external reader item as its condition and returns a list of
 * such items.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderEleToOtherItem;

import java.util.List;

/**
 * 梯控外部读头数据对外Service
 */
public interface EleExternalReader2OtherService {

	public List<EleExternalReaderEleToOtherItem> getItemByCondition(EleExternalReaderEleToOtherItem condition);
}
