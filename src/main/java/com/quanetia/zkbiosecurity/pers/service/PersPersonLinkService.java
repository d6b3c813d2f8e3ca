/*
 * Declares storage of links between persons and other records, keyed by a link id and a
 * PersPersonLinkItem.LinkTypeInterFace type, with single, batch and per-person operations.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonLinkItem;

import java.util.List;

public interface PersPersonLinkService extends BaseService{

    PersPersonLinkItem saveItem(PersPersonLinkItem item);

    void saveBatchItem(PersPersonLinkItem.LinkTypeInterFace acc, String linkId, List<String> personIds);

    List<PersPersonLinkItem> getByCondition(PersPersonLinkItem item);

    void deleteByPersonId(String personId);

    PersPersonLinkItem getItemById(String id);

    PersPersonLinkItem getItemByPersonId(String personId);

    List<PersPersonLinkItem> getItemByPersonIds(String personIds);

    void deletePerson(PersPersonLinkItem item);

    /**
     * Takes person ids and area ids as two separate lists next to the link type.
     */
    void deleteBatchItem(PersPersonLinkItem.LinkTypeInterFace accareaManager, List<String> personIds, List<String> areaIds);

    void deleteBatchItemByLinkId(PersPersonLinkItem.LinkTypeInterFace accareaManager, List<String> deptIds);

    /**
     * Declared alongside saveItem with the same parameter and return types.
     */
    PersPersonLinkItem save(PersPersonLinkItem item);

    void saveBatchPersonLinkItem(List<PersPersonLinkItem> itemList);
}
