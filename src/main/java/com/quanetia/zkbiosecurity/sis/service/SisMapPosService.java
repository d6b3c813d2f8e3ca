/*
 * Declares a single query that returns map position items matching a condition item.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisMapPosItem;

import java.util.List;

public interface SisMapPosService extends BaseService {

	List<SisMapPosItem> getByCondition(SisMapPosItem condition);
}
