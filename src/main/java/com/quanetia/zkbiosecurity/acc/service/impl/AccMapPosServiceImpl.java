/*
 * Stores where entities stand on maps, and gives each position it reads back the name of its
 * entity. getByCondition and getItemsByPage both run the DAO's SQL query built from the condition
 * item, then pass each row through fillEntityName. A position whose type is "AccDoor" gets its
 * name from the door service; any other type is looked up as a camera through the optional video
 * channel service. getItemById reuses getByCondition with an id condition. Camera lookups give
 * null, or an empty map, when the video module's service bean is absent.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccMapPosDao;
import com.quanetia.zkbiosecurity.acc.model.AccMapPos;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccGetVidChannel2EntityService;
import com.quanetia.zkbiosecurity.acc.service.AccMapPosService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapPosItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Where the entities stand on the maps: doors (AccDoor) and the cameras of the video module
 * (VidChannel), each named by its entity.
 */
@Service
@Transactional
public class AccMapPosServiceImpl implements AccMapPosService {

    @Autowired
    private AccMapPosDao accMapPosDao;
    /**
     * Resolved by Spring on first use rather than at startup.
     */
    @Autowired
    @Lazy
    private AccDoorService accDoorService;
    /**
     * Null when no bean of the video module exists; every camera lookup tests it first.
     */
    @Autowired(required = false)
    private AccGetVidChannel2EntityService accGetVidChannel2EntityService;

    @Override
    public AccMapPosItem saveItem(AccMapPosItem item) {
        // A blank id, or one with no stored row, leads to a new entity, so saving an item with an
        // unknown id inserts rather than fails.
        AccMapPos pos = StringUtils.isBlank(item.getId()) ? null : accMapPosDao.findById(item.getId()).orElse(null);
        if (pos == null) {
            pos = new AccMapPos();
        }
        // Null fields of the item leave the stored values as they are, so a partial item updates
        // only what it sets.
        ModelUtil.copyPropertiesIgnoreNull(item, pos);
        accMapPosDao.save(pos);
        // Hands the caller the id of the saved row, which a new row only gets on save.
        item.setId(pos.getId());
        return item;
    }

    /**
     * @return the positions of the condition, each with the name of its entity
     */
    @Override
    public List<AccMapPosItem> getByCondition(AccMapPosItem item) {
        List<AccMapPosItem> items = accMapPosDao.getItemsBySql(AccMapPosItem.class, SQLUtil.getSqlByItem(item));
        items.forEach(this::fillEntityName);
        return items;
    }

    private void fillEntityName(AccMapPosItem item) {
        // Any type other than "AccDoor" is taken as a camera id; a door id with no door behind it
        // gives a null name.
        if ("AccDoor".equals(item.getEntityType())) {
            AccDoorItem door = accDoorService.getItemById(item.getEntityId());
            item.setEntityName(door == null ? null : door.getName());
        } else {
            item.setEntityName(getVidChannelName(item.getEntityId()));
        }
    }

    @Override
    public AccMapPosItem getItemById(String id) {
        AccMapPosItem condition = new AccMapPosItem();
        // A blank id is searched as "-1"; the first match, or null when none, is returned.
        condition.setId(StringUtils.defaultIfBlank(id, "-1"));
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public String getEntityIdsByMapIdAndEntityType(String mapId, String type) {
        // The entity ids of the map's positions of that type, in the DAO's order, joined into one
        // string by StrUtil.
        return StrUtil.collectionToStr(AccMapServiceImpl.ids(accMapPosDao.findByMapIdAndEntityType(mapId, type)));
    }

    /**
     * Takes the entities off the map (off every map when mapId is blank).
     */
    @Override
    public void delMapPosByEntityId(List<String> entityIds, String mapId) {
        // All positions of the entities are loaded, and the map filter is applied in memory; a
        // blank mapId keeps them all.
        accMapPosDao.deleteAll(accMapPosDao.findByEntityIdIn(entityIds).stream().filter(pos -> StringUtils.isBlank(mapId) || mapId.equals(pos.getMapId()))
            .collect(java.util.stream.Collectors.toList()));
    }

    /**
     * The cameras belong to the video module: their names where it is in the platform.
     */
    @Override
    public String getVidChannel2EntityName(String channelId) {
        return accGetVidChannel2EntityService == null ? null : accGetVidChannel2EntityService.getVidChannel2EntityName(channelId);
    }

    @Override
    public String getVidChannelName(String channelId) {
        return accGetVidChannel2EntityService == null ? null : accGetVidChannel2EntityService.getVidChannelNameById(channelId);
    }

    @Override
    public Map<String, String> getVidChannelById(String channelId) {
        // An unknown camera, or no video module, gives an empty map rather than null.
        Map<String, String> channel = new HashMap<>();
        String name = getVidChannelName(channelId);
        if (name != null) {
            channel.put("id", channelId);
            channel.put("name", name);
        }
        return channel;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids arrive as one string split by StrUtil; true is returned once the delete returns.
        accMapPosDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = accMapPosDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // Rows of another class, from a condition that is not an AccMapPosItem, are returned
        // without names.
        for (Object row : pager.getData()) {
            if (row instanceof AccMapPosItem) {
                fillEntityName((AccMapPosItem) row);
            }
        }
        return pager;
    }
}
