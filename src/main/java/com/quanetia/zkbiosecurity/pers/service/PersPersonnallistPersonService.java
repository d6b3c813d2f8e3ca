/*
 * Declares storage of person-to-list membership rows: single and batch saves, condition queries,
 * person ids by list id, and an update keyed by list and person ids.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnallistPersonItem;

import java.util.List;

public interface PersPersonnallistPersonService extends BaseService{

    PersPersonnallistPersonItem saveItem(PersPersonnallistPersonItem personnallistPersonItem);

    List<PersPersonnallistPersonItem> getByCondition(PersPersonnallistPersonItem personCloudItem);

    List<String> findPersonIdByPersonnallistId(String id);

    void updatePersonListIdByPersonId(String personlistId, String personId, String id);

    void batchSave(List<PersPersonnallistPersonItem> personnallistPersonItems);
}
