/*
 * Declares tip picture type operations: condition queries, initialising data from an item, saving,
 * and string lookups of a name by id and of a value by type.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicTypeItem;

import java.util.List;

public interface SisTipPicTypeService extends BaseService {

	List<SisTipPicTypeItem> getByCondition(SisTipPicTypeItem condition);

	void initData(SisTipPicTypeItem readValue);

	SisTipPicTypeItem saveItem(SisTipPicTypeItem item);

    String findNameById(String id);
    public String findByType(String type);
}
