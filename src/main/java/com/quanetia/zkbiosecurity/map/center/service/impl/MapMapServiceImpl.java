/*
 * Maintains maps and answers map lookups for the map screens. saveItem merges an incoming item
 * into a new or stored MapMap, while reads run SQL built from condition items and then take the
 * display name from the stored entity. Deletion also removes the image file of general-type maps.
 * The map tree and area ids depend on the session's SecuritySubject, and saving placed elements is
 * handed to MapElementService.
 */
package com.quanetia.zkbiosecurity.map.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.map.center.constant.MapConstant;
import com.quanetia.zkbiosecurity.map.center.dao.MapMapDao;
import com.quanetia.zkbiosecurity.map.center.model.MapMap;
import com.quanetia.zkbiosecurity.map.center.service.MapElementService;
import com.quanetia.zkbiosecurity.map.center.service.MapMapService;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementItem;
import com.quanetia.zkbiosecurity.map.center.vo.MapGetEntityItem;
import com.quanetia.zkbiosecurity.map.center.vo.MapMapItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 地图：每个区域一张（普通图片、GIS、Google、百度）
 */
@Service
@Transactional
public class MapMapServiceImpl implements MapMapService {

    @Autowired
    private MapMapDao mapMapDao;

    @Autowired
    private MapElementService mapElementService;

    @Autowired
    private SessionManager sessionManager;

    @Override
    public MapMapItem saveItem(MapMapItem item) {
        // A blank or unknown id starts a new map.
        MapMap model = StringUtils.isBlank(item.getId()) ? new MapMap() : mapMapDao.findById(item.getId()).orElseGet(MapMap::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Copying non-null properties can carry a blank id from the item onto the model, so a
        // blank id is cleared to null before saving.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // Centre coordinates are set from Double to BigDecimal explicitly and only when given; a
        // null leaves the model's value as it stands after the copy.
        if (item.getCenterX() != null) {
            model.setCenterX(BigDecimal.valueOf(item.getCenterX()));
        }
        if (item.getCenterY() != null) {
            model.setCenterY(BigDecimal.valueOf(item.getCenterY()));
        }
        mapMapDao.save(model);
        // Returns the incoming item with the saved id set on it.
        return item.setId(model.getId());
    }

    @Override
    public List<MapMapItem> getByCondition(MapMapItem item) {
        return mapMapDao.getItemsBySql(MapMapItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return mapMapDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * 地图连同其元素和普通地图的图片一起删除
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (MapMap map : mapMapDao.findAllById(StrUtil.strToList(ids))) {
            // Only general maps have an image file removed, and only when a path is stored; the
            // result of File.delete is not checked, so a file that is already gone does not stop
            // the map deletion.
            if (MapConstant.MAP_TYPE_GENERAL.equals(map.getMapType()) && StringUtils.isNotBlank(map.getMapPath())) {
                new File(map.getMapPath()).delete();
            }
            mapMapDao.delete(map);
        }
        return true;
    }

    @Override
    public MapMapItem getItemById(String id) {
        // A blank id returns null without running a query.
        List<MapMapItem> items = StringUtils.isBlank(id) ? new ArrayList<>() : getByCondition(new MapMapItem().setId(id));
        if (items.isEmpty()) {
            return null;
        }
        MapMapItem item = items.get(0);
        // The name comes from the stored entity when it is found; otherwise the SQL row's name is
        // kept.
        return item.setName(mapMapDao.findById(id).map(MapMap::getName).orElse(item.getName()));
    }

    /**
     * @return whether no map has the name (true: the name is free), as the map's check route answers
     */
    @Override
    public boolean isExist(String name) {
        return mapMapDao.findByName(name).isEmpty();
    }

    /**
     * 用户可见的地图
     */
    @Override
    public List<TreeItem> createMapTree(String sessionId) {
        MapMapItem condition = new MapMapItem();
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // Non-superusers see only maps tied to their user id; a missing session subject or a
        // superuser leaves the condition empty, which lists every map.
        if (user != null && !Boolean.TRUE.equals(user.getIsSuperuser())) {
            condition.setUserId(user.getUserId());
        }
        List<TreeItem> items = new ArrayList<>();
        // Every map becomes a direct child of a root with id "0", so the tree is one level deep;
        // the root itself is not in the returned list.
        TreeItem root = new TreeItem("0");
        for (MapMapItem map : getByCondition(condition)) {
            TreeItem item = new TreeItem(map.getId(), mapMapDao.findById(map.getId()).map(MapMap::getName).orElse(map.getName()));
            item.setParent(root);
            items.add(item);
        }
        return items;
    }

    /**
     * 超级用户返回空串（不限区域）
     */
    @Override
    public String getAreaIdsByAuthFilter(String sessionId) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // A missing session or a user without an area list also yields the empty string.
        if (user == null || Boolean.TRUE.equals(user.getIsSuperuser()) || user.getAreaIds() == null) {
            return "";
        }
        return StrUtil.collectionToStr(user.getAreaIds());
    }

    @Override
    public ZKResultMsg saveMapElement(List<MapElementItem> elements) {
        // Each element is saved in turn through MapElementService, which also replaces its points,
        // inside this class's transaction.
        elements.forEach(mapElementService::saveItem);
        return ZKResultMsg.successMsg();
    }

    /**
     * 地图上放置的子地图
     */
    @Override
    public List<MapGetEntityItem> getSubMapElementByMapId(String mapId) {
        List<MapGetEntityItem> items = new ArrayList<>();
        MapElementItem condition = new MapElementItem().setMapId(mapId).setEntityType(MapConstant.MAP_ELEMENT_TYPE_MAP);
        for (MapElementItem element : mapElementService.getByCondition(condition)) {
            MapGetEntityItem item = new MapGetEntityItem();
            item.setEntityType(element.getEntityType());
            item.setEntityId(element.getEntityId());
            // The name comes from the child map's own record; null when that map no longer exists.
            item.setEntityName(mapMapDao.findById(element.getEntityId()).map(MapMap::getName).orElse(null));
            items.add(item);
        }
        return items;
    }

    /**
     * 已有地图的区域（每个区域只能有一张地图）
     */
    @Override
    public String getDisableAreaIds() {
        // Joins each area that already has a map, skipping blanks and duplicates; e.g. maps in
        // areas A, A and B give "A,B".
        return mapMapDao.findAll().stream().map(MapMap::getAuthAreaId).filter(StringUtils::isNotBlank).distinct()
            .collect(Collectors.joining(","));
    }
}
