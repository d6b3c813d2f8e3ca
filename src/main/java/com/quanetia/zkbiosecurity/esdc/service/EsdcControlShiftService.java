/*
 * Offers read-only access to control-shift items: query by an example item or fetch one by id.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem;

import java.util.List;

public interface EsdcControlShiftService {

	List<EsdcControlShiftItem> getByCondition(EsdcControlShiftItem esdcControlShiftItemQueryItem);
	EsdcControlShiftItem getItemById(String esdcControlShiftId);
}
