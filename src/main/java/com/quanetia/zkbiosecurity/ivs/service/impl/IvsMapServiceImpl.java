/*
 * Keeps the maps of intelligent video and the positions of entities placed on them, in two tables,
 * through IvsMapDao and IvsMapPosDao. Maps form a tree by parent id: createMapTree lists every map
 * with its parent, and getChildMapsByParentId walks down the tree through getIdsByParentId. Each
 * position row ties a map to one entity. addEntity creates or resets a position, saveMapPos only
 * moves one already there, and deleting a map removes its positions first. A map's lines are kept
 * as JSON on the map itself.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsMapDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsMapPosDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsMap;
import com.quanetia.zkbiosecurity.ivs.model.IvsMapPos;
import com.quanetia.zkbiosecurity.ivs.service.IvsMapService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapLineItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapSelectChannelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The maps of intelligent video (a tree: a map under another, or one under a camera) and the entities placed on them. The other calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsMapServiceImpl implements IvsMapService {

    @Autowired
    private IvsMapDao ivsMapDao;

    @Autowired
    private IvsMapPosDao ivsMapPosDao;

    @Override
    public List<TreeItem> createMapTree(String mapId) {
        List<TreeItem> items = new ArrayList<>();
        for (IvsMap map : ivsMapDao.findAll()) {
            TreeItem item = new TreeItem(map.getId(), map.getName());
            // A parent is kept only when it has an id and its type is "2"; every other map hangs
            // under the root "0". Example: a map with parent "m1" and type "2" goes under m1,
            // while one with type "1" goes under "0".
            item.setParent(new TreeItem(StringUtils.isBlank(map.getParentId()) || !"2".equals(map.getParentType()) ? "0" : map.getParentId()));
            items.add(item);
        }
        return items;
    }

    @Override
    public List<IvsMapItem> getByCondition(IvsMapItem item) {
        return ivsMapDao.getItemsBySql(IvsMapItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsMapItem getItemById(String id) {
        // A blank id or an unknown map gives null.
        return StringUtils.isBlank(id) ? null : ivsMapDao.findById(id).map(map -> ModelUtil.copyProperties(map, new IvsMapItem())).orElse(null);
    }

    @Override
    public List<String> getChildMapsByParentId(String parentMapId) {
        List<String> ids = new ArrayList<>();
        // The walk is depth first: for a map A with children B and C, the result is A, then B with
        // all below it, then C with all below it.
        for (String id : StrUtil.strToList(parentMapId)) {
            ids.add(id);
            // The child ids are joined with commas so that the recursive call can split them apart
            // again.
            ids.addAll(getChildMapsByParentId(String.join(",", getIdsByParentId(id))));
        }
        return ids;
    }

    @Override
    public IvsMapItem saveItem(IvsMapItem item) {
        // A blank or unknown id gives a new map.
        IvsMap map = StringUtils.isBlank(item.getId()) ? new IvsMap() : ivsMapDao.findById(item.getId()).orElseGet(IvsMap::new);
        // Null fields in the item leave the stored values unchanged.
        ModelUtil.copyPropertiesIgnoreNull(item, map);
        ivsMapDao.save(map);
        item.setId(map.getId());
        return item;
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (IvsMap map : ivsMapDao.findAllById(StrUtil.strToList(ids))) {
            // The positions on the map are removed before the map itself; maps below it are not
            // touched here.
            ivsMapPosDao.deleteAll(ivsMapPosDao.findByMapId(map.getId()));
            ivsMapDao.delete(map);
        }
        return true;
    }

    @Override
    public void saveMapPos(String mapId, Double posX, Double posY, String entityId, String entityName) {
        // Only an entity already placed on the map is moved; an entity with no position row is not
        // added.
        IvsMapPos pos = ivsMapPosDao.findByMapIdAndEntityId(mapId, entityId);
        if (pos != null) {
            ivsMapPosDao.save(pos.setLeftX(posX).setTopY(posY));
        }
    }

    @Override
    public void addEntity(String mapId, Double posX, String posY, String entityId, String entityName) {
        // each entity given (a map added on this one, or cameras) stands at the map's top left, of the width given
        for (String id : StrUtil.strToList(entityId)) {
            // An existing row for the entity is reused, so adding the same entity again resets it
            // to the top left instead of making a second row.
            IvsMapPos pos = Optional.ofNullable(ivsMapPosDao.findByMapIdAndEntityId(mapId, id)).orElseGet(IvsMapPos::new);
            ivsMapPosDao.save(pos.setMapId(mapId).setEntityType(posY).setEntityId(id).setWidth(posX).setLeftX(0d).setTopY(0d));
        }
    }

    @Override
    public Pager getSelectChannelItemsByPage(String mapId, IvsMapSelectChannelItem item, int page, int pageSize) {
        // The rows are paged and come from the item's filled fields.
        return ivsMapDao.getItemsBySql(IvsMapSelectChannelItem.class, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public List<String> getIdsByParentId(String parentMapId) {
        // Only the ids of the direct children come back; a map with no children gives an empty
        // list.
        return ivsMapDao.findByParentId(parentMapId).stream().map(IvsMap::getId).collect(Collectors.toList());
    }

    @Override
    public List<IvsMapItem> getItemsByParentIdAndName(String parentId, String name) {
        return ModelUtil.copyListProperties(ivsMapDao.findByParentIdAndName(parentId, name), IvsMapItem.class);
    }

    @Override
    public List<IvsMapLineItem> getLineData(String mapId) {
        // A blank id, an unknown map and a map without lines all give an empty list.
        String lines = StringUtils.isBlank(mapId) ? null : ivsMapDao.findById(mapId).map(IvsMap::getLineJson).orElse(null);
        return StringUtils.isBlank(lines) ? new ArrayList<>() : JSON.parseArray(lines, IvsMapLineItem.class);
    }

    @Override
    public void updateLineData(String mapId, String lineJson) {
        // An unknown map id saves nothing and raises no error.
        ivsMapDao.findById(mapId).ifPresent(map -> ivsMapDao.save(map.setLineJson(lineJson)));
    }
}
