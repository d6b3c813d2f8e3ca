/*
 * Declares position records arranged under parents: saving, single and batch lookups by id and
 * code, name checks within a parent, hierarchy checks, cloud batch saves, transfer handling and
 * Excel import.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;

import java.util.Collection;
import java.util.List;

public interface PersPositionService extends BaseService {

    PersPositionItem saveItem(PersPositionItem personPositionItem);

    /**
     * Compares positions by code, while isChild below works on ids.
     */
    Boolean checkAncestor(String parentCode, String childCode);

    List<PersPositionItem> getByCondition(PersPositionItem item);

    PersPositionItem getItemById(String id);

    PersPositionItem getItemByCode(String code);

    List<PersPositionItem> getItemByIds(String ids);

    /**
     * The name check is scoped by parentId and also takes an id.
     */
    Boolean isPositionNameExist(String positionName, String parentId, String id);

    /**
     * Returns ids as one String, the form getItemByIds accepts.
     */
    String getPositionIdsByParentId(String id);

    PersPositionItem initData(PersPositionItem item);

    List<PersPositionItem> getPersPositionItemData(Class<?> itemClazz, BaseItem item, int pageIndex, int pageSize);

    void handlerTransfer(List<PersPositionItem> itemList);

    void batchSaveItemFromCloud(List<PersPositionItem> itemList);

    List<PersPositionItem> getItemsByCodes(Collection<String> codes);

    void updatePersPositionItem(List<PersPositionItem> itemList);

    ZKResultMsg importExcel(List<PersPositionItem> itemList);

    Boolean isChild(List<String> ids, String targetId);

    /**
     * 按上级、编码、名称查出的岗位id，以逗号分隔
     */
    String getPositionIdsByIdAndCodeAndName(String parentId, String code, String name);
}
