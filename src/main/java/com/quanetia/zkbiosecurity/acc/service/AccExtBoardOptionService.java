/*
 * Declares access to extension board option items: filter queries, a bulk save that returns the
 * saved list, lookups by board id, by board item plus an option type, or by board id and name, and
 * bulk removal by a list of board ids.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccExtBordOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExtDeviceItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AccExtBoardOptionService extends BaseService{

    List<AccExtBordOptionItem> getByCondition(AccExtBordOptionItem extBordOptionItem);

    List<AccExtBordOptionItem> saveSimpleItem(List<AccExtBordOptionItem> simpleItems);

    List<AccExtBordOptionItem> getItemsByExtBoardId(String id);


    /**
     * optType is a Short object, so null can be passed.
     */
    List<AccExtBordOptionItem> getItemsByExtBoardIdAndOptType(AccExtDeviceItem extDeviceItem, Short optType);

    AccExtBordOptionItem getItemByExtDevIdAndName(String id, String name);

    void removeByExtDeviceIdList(List<String> delExtDeviceIdList);

}
