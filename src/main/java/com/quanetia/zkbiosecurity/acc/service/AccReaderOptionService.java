/*
 * Declares reader-option storage on BaseService: saves one AccReaderOptionItem or a list of them,
 * and reads them by id, by example item, by reader id, or by reader id plus a Short optType.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccReaderOptionItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * <p>
 * 读卡器选项表 服务类
 * </p>
 *
 */
public interface AccReaderOptionService extends BaseService {

    AccReaderOptionItem saveItem(AccReaderOptionItem accReaderOptionItem);

    List<AccReaderOptionItem> getByCondition(AccReaderOptionItem item);

    AccReaderOptionItem getItemById(String id);

	AccReaderOptionItem getByOptName(String id, String easyDiff0Db);

    List<AccReaderOptionItem> saveSimpleItem(List<AccReaderOptionItem> optList);

    List<AccReaderOptionItem> getItemsByReaderId(String id);

    List<AccReaderOptionItem> getItemsByReaderIdAndOptType(String id, Short optType);
}
