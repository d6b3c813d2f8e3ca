/*
 * Declares saving, condition and id lookups, and removal by person id of person change records.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonChangeItem;

import java.util.List;

public interface PersPersonChangeService extends BaseService {
    PersPersonChangeItem saveItem(PersPersonChangeItem item);

    List<PersPersonChangeItem> getByCondition(PersPersonChangeItem item);

    PersPersonChangeItem getItemById(String id);

    void deleteByPersonId(String personId);
}
