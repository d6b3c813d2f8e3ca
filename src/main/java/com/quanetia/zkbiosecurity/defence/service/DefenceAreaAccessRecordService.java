/*
 * Declares a BaseService contract that saves DefenceAreaAccessRecordItem objects and looks them
 * up, with that same item type used both as the stored record and as the query condition.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaAccessRecordItem;

import java.util.List;

public interface DefenceAreaAccessRecordService extends BaseService {

    public DefenceAreaAccessRecordItem saveItem(DefenceAreaAccessRecordItem item);

    public List<DefenceAreaAccessRecordItem> getByCondition(DefenceAreaAccessRecordItem defenceAreaAccessRecordItem);

}
