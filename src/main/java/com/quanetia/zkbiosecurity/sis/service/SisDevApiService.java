/*
 * Declares the service contract for device API entries. It offers paged and conditional queries,
 * saving a single item, saving from a serial number and token pair, listing everything, and
 * counting by serial number and token.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDevApiItem;

import java.util.List;

public interface SisDevApiService extends BaseService {

    List getItemData(Class class1, BaseItem item, int start, int limit);

    SisDevApiItem saveItem(SisDevApiItem sisDevApiItem);

    List<SisDevApiItem> getByCondition(SisDevApiItem sisDevApiItem);

    void saveItemList(String sn,String token);

    List<SisDevApiItem> findAllList();

    int countBySnAndState(String devSn,String token);
}
