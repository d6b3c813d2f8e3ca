/*
 * Reads a scene's attribute values as lists keyed by scene id and deletes them per scene; the
 * scene service relies on both when saving, describing, running and deleting scenes.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.quanetia.zkbiosecurity.ene.model.EneSceneAttr;
import com.quanetia.zkbiosecurity.ene.service.EneSceneAttrService;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneAttrItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attribute values of the scenes, read and deleted per scene.
 */
@Service
@Transactional
public class EneSceneAttrServiceImpl extends EneBaseServiceImpl<EneSceneAttr, EneSceneAttrItem> implements EneSceneAttrService {

    public EneSceneAttrServiceImpl() {
        super(EneSceneAttrItem.class, EneSceneAttr::new);
    }

    @Override
    public Map<String, List<EneSceneAttrItem>> getItemMapBySceneIds(String sceneIds) {
        EneSceneAttrItem condition = new EneSceneAttrItem();
        condition.setSceneIdIn(sceneIds);
        // The blank check is on the value as stored in the condition; blank ids give an empty map
        // without a query.
        return StringUtils.isBlank(condition.getSceneIdIn()) ? Map.of()
            : getByCondition(condition).stream().collect(Collectors.groupingBy(EneSceneAttrItem::getSceneId));
    }

    @Override
    public boolean deleteBySceneIds(String sceneIds) {
        // Rows are removed one by one through the DAO; the result is true even when nothing
        // matched.
        getItemMapBySceneIds(sceneIds).values().forEach(items -> items.forEach(item -> dao.deleteById(item.getId())));
        return true;
    }
}
