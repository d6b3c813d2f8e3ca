/*
 * Keeps the maps and where items stand on them. saveMapPos stores a map's size and moves items
 * already placed, addEntity places new items in a row along the map's top, and createMapTree lists
 * all maps under one root node. isExist checks a name before a map is saved. Positions are
 * BolidMapPos rows, looked up by map, entity type and entity id.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.bolid.dao.BolidMapDao;
import com.quanetia.zkbiosecurity.bolid.dao.BolidMapPosDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidMap;
import com.quanetia.zkbiosecurity.bolid.model.BolidMapPos;
import com.quanetia.zkbiosecurity.bolid.service.BolidMapService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapItem;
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
 * The maps of the fire panels' items and where the items stand on them.
 */
@Service
@Transactional
public class BolidMapServiceImpl implements BolidMapService {

    /**
     * Margin from the top and left edges, and the gap between items placed by addEntity.
     */
    private static final double FIRST_POS = 10;

    @Autowired
    private BolidMapDao bolidMapDao;
    @Autowired
    private BolidMapPosDao bolidMapPosDao;

    @Override
    public BolidMapItem saveItem(BolidMapItem item) {
        // A blank id, or an id with no stored row, leads to a new map; otherwise the stored one is
        // updated.
        BolidMap map = StringUtils.isBlank(item.getId()) ? null : bolidMapDao.findById(item.getId()).orElse(null);
        map = ModelUtil.copyPropertiesIgnoreNull(item, map == null ? new BolidMap() : map);
        item.setId(bolidMapDao.save(map).getId());
        return item;
    }

    @Override
    public List<BolidMapItem> getByCondition(BolidMapItem item) {
        return bolidMapDao.getItemsBySql(BolidMapItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public BolidMapItem getItemById(String id) {
        // A blank id gives null without a query, and so does an id with no row.
        return StringUtils.isBlank(id) ? null
            : bolidMapDao.findById(id).map(map -> ModelUtil.copyProperties(map, new BolidMapItem())).orElse(null);
    }

    @Override
    public List<TreeItem> createMapTree(String sysMapId) {
        // Every map becomes a node under the root "0", so the tree has a single level.
        return getByCondition(new BolidMapItem()).stream().map(map -> {
            TreeItem item = new TreeItem(map.getId(), map.getName());
            item.setParent(new TreeItem("0"));
            return item;
        }).collect(Collectors.toList());
    }

    /**
     * Keeps the size of the map (posX, posY) and where its items stand (markId: entityType,
     * entityId, width, leftX, topY of each).
     */
    @Override
    public void saveMapPos(String backgroundId, Double posX, Double posY, String markId) {
        // A blank or unknown map id changes nothing.
        BolidMap map = StringUtils.isBlank(backgroundId) ? null : bolidMapDao.findById(backgroundId).orElse(null);
        if (map == null) {
            return;
        }
        // A null size keeps the stored width or height.
        bolidMapDao.save(map.setWidth(posX != null ? posX : map.getWidth()).setHeight(posY != null ? posY : map.getHeight()));
        // markId is a JSON array of objects such as
        // {"entityType":"t","entityId":"e1","width":40,"leftX":12,"topY":30}; a blank markId moves
        // nothing.
        JSONArray positions = StringUtils.isBlank(markId) ? new JSONArray() : JSONArray.parseArray(markId);
        for (int i = 0; i < positions.size(); i++) {
            JSONObject position = positions.getJSONObject(i);
            BolidMapPos pos = bolidMapPosDao.findFirstByBolidMap_IdAndEntityTypeAndEntityId(backgroundId,
                position.getString("entityType"), position.getString("entityId"));
            // Only items already on this map are moved and unknown ones skipped; a missing width,
            // leftX or topY keeps the stored value.
            if (pos != null) {
                pos.setWidth(position.getDouble("width") != null ? position.getDouble("width") : pos.getWidth());
                pos.setLeftX(position.getDouble("leftX") != null ? position.getDouble("leftX") : pos.getLeftX());
                pos.setTopY(position.getDouble("topY") != null ? position.getDouble("topY") : pos.getTopY());
                bolidMapPosDao.save(pos);
            }
        }
    }

    /**
     * Puts the items of those ids (color) on the map side by side at its top left (direction: their
     * width); those already on it stay.
     */
    @Override
    public void addEntity(String mapId, Double direction, String entityId, String color, String type) {
        // As the parameters are passed, entityId carries the entity type and color the
        // comma-separated ids. With direction 40 and ids "a,b", neither placed, a goes to left 10
        // and b to 10+40+10=60, both at top 10.
        BolidMap map = bolidMapDao.findById(mapId).orElse(null);
        double left = FIRST_POS;
        for (String id : StrUtil.strToList(color)) {
            // An unknown map places nothing, and an id already on the map is skipped without
            // taking a slot.
            if (map != null && bolidMapPosDao.findFirstByBolidMap_IdAndEntityTypeAndEntityId(mapId, entityId, id) == null) {
                BolidMapPos pos = new BolidMapPos();
                pos.setBolidMap(map);
                pos.setEntityType(entityId);
                pos.setEntityId(id);
                pos.setWidth(direction);
                pos.setLeftX(left);
                pos.setTopY(FIRST_POS);
                bolidMapPosDao.save(pos);
                // A null width still advances the next item by the 10 gap.
                left += (direction == null ? 0 : direction) + FIRST_POS;
            }
        }
    }

    /**
     * @return whether no map has the name (true: the name is free), as the map form checks it
     */
    @Override
    public boolean isExist(String mapName) {
        // A blank name counts as free.
        return StringUtils.isBlank(mapName) || bolidMapDao.findFirstByName(mapName) == null;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only maps found for the ids are deleted; ids with no row are skipped.
        bolidMapDao.deleteAll(bolidMapDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return bolidMapDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
