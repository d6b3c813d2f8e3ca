/*
 * Stores where each item, given by entity type and entity id, stands on a map. saveItem attaches
 * the position to its map by mapId; the other methods read and delete by id, by map and type, or
 * by entity ids and type.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.bolid.dao.BolidMapDao;
import com.quanetia.zkbiosecurity.bolid.dao.BolidMapPosDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidMapPos;
import com.quanetia.zkbiosecurity.bolid.service.BolidMapPosService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapPosItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Where the panels' items stand on the maps.
 */
@Service
@Transactional
public class BolidMapPosServiceImpl implements BolidMapPosService {

    @Autowired
    private BolidMapPosDao bolidMapPosDao;
    @Autowired
    private BolidMapDao bolidMapDao;

    @Override
    public BolidMapPosItem saveItem(BolidMapPosItem item) {
        // A blank id, or an id with no stored row, leads to a new position; otherwise the stored
        // one is updated.
        BolidMapPos pos = StringUtils.isBlank(item.getId()) ? null : bolidMapPosDao.findById(item.getId()).orElse(null);
        pos = ModelUtil.copyPropertiesIgnoreNull(item, pos == null ? new BolidMapPos() : pos);
        // The map is changed only when mapId is given; an unknown mapId sets it to null.
        if (StringUtils.isNotBlank(item.getMapId())) {
            pos.setBolidMap(bolidMapDao.findById(item.getMapId()).orElse(null));
        }
        item.setId(bolidMapPosDao.save(pos).getId());
        return item;
    }

    @Override
    public List<BolidMapPosItem> getByCondition(BolidMapPosItem item) {
        // SQLUtil builds the SQL from the condition item, and the rows come back as
        // BolidMapPosItem.
        return bolidMapPosDao.getItemsBySql(BolidMapPosItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public BolidMapPosItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the first row of a condition holding
        // only the id is the result.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        BolidMapPosItem condition = new BolidMapPosItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public String getEntityIdsByMapIdAndEntityType(String mapId, String entityType) {
        // Entity ids on that map with that type, joined with commas; an empty string when there
        // are none.
        return bolidMapPosDao.findByBolidMap_IdAndEntityType(mapId, entityType).stream().map(BolidMapPos::getEntityId)
            .collect(Collectors.joining(","));
    }

    @Override
    public void delMapPosByEntityId(List<String> entityIds, String entityType) {
        // Removes every position of those entities with that type, on every map.
        bolidMapPosDao.deleteByEntityIdInAndEntityType(entityIds, entityType);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split into a list by StrUtil; the method reports true whatever was deleted.
        bolidMapPosDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return bolidMapPosDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
