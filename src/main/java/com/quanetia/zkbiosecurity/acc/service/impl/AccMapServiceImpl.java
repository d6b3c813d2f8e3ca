/*
 * Keeps the maps and the positions of entities on them. Map rows are saved and read directly
 * through AccMapDao. saveMapPos and addEntity write AccMapPos rows of one map, finding an entity's
 * existing position by mapId and entityId. getMapPosList reads the positions back through
 * AccMapPosService, so each carries its entity name. The video device, video channel and VMS
 * services are optional: each is null without its module, and the methods using them then give
 * empty results or false.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.dao.AccMapDao;
import com.quanetia.zkbiosecurity.acc.dao.AccMapPosDao;
import com.quanetia.zkbiosecurity.acc.model.AccMap;
import com.quanetia.zkbiosecurity.acc.model.AccMapPos;
import com.quanetia.zkbiosecurity.acc.service.AccGetVidChannelService;
import com.quanetia.zkbiosecurity.acc.service.AccGetVidDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccGetVmsChannelService;
import com.quanetia.zkbiosecurity.acc.service.AccMapPosService;
import com.quanetia.zkbiosecurity.acc.service.AccMapService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VidChannelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapPosItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapSelectChannelItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The maps of the areas and what stands on them: doors, and the cameras of the video modules where
 * one is in the platform.
 */
@Service
@Transactional
public class AccMapServiceImpl implements AccMapService {

    /** the place of an entity added to a map, and the gap between entities added together */
    private static final double FIRST_POS = 10;

    @Autowired
    private AccMapDao accMapDao;
    @Autowired
    private AccMapPosDao accMapPosDao;
    @Autowired
    private AccMapPosService accMapPosService;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    /**
     * These three are null when their module's beans are missing; isExistVid, isExistVms,
     * isExistVidDevice and the camera methods test them before use.
     */
    @Autowired(required = false)
    private AccGetVidDeviceService accGetVidDeviceService;
    @Autowired(required = false)
    private AccGetVidChannelService accGetVidChannelService;
    @Autowired(required = false)
    private AccGetVmsChannelService accGetVmsChannelService;

    @Override
    public AccMapItem saveItem(AccMapItem item) {
        // A blank or unknown id gives a new map, and null fields of the item keep the stored
        // values.
        AccMap map = StringUtils.isBlank(item.getId()) ? null : accMapDao.findById(item.getId()).orElse(null);
        if (map == null) {
            map = new AccMap();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, map);
        accMapDao.save(map);
        item.setId(map.getId());
        return item;
    }

    @Override
    public List<AccMapItem> getByCondition(AccMapItem item) {
        return accMapDao.getItemsBySql(AccMapItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccMapItem getItemById(String id) {
        // A blank or unknown id gives null.
        AccMap map = StringUtils.isBlank(id) ? null : accMapDao.findById(id).orElse(null);
        if (map == null) {
            return null;
        }
        AccMapItem item = ModelUtil.copyProperties(map, new AccMapItem());
        item.setId(map.getId());
        return item;
    }

    /**
     * @return the maps of the user's areas (sessionId), each a node of the tree
     */
    @Override
    public List<TreeItem> createMapTree(String sessionId) {
        AccMapItem condition = new AccMapItem();
        // The session's area ids as one string; an empty string is passed on as null.
        condition.setAreaIdIn(StringUtils.defaultIfBlank(authSessionProvider.getAreaIdsByAuthFilter(sessionId), null));
        List<TreeItem> items = new ArrayList<>();
        for (AccMapItem map : getByCondition(condition)) {
            TreeItem item = new TreeItem(map.getId(), map.getName());
            // Every map hangs under the same root node "0", so the tree has a single level of
            // maps.
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        return items;
    }

    /**
     * Keeps the size of the map and where its entities stand (posArray: entityType, entityId, width,
     * leftX, topY of each), those not on it yet added.
     */
    @Override
    public void saveMapPos(String mapId, Double mapWidth, Double mapHeight, String posArray) {
        // An unknown map saves nothing, neither its size nor any position.
        AccMap map = StringUtils.isBlank(mapId) ? null : accMapDao.findById(mapId).orElse(null);
        if (map == null) {
            return;
        }
        // A null width or height keeps the stored value; the setters return the map, so the chain
        // saves the same object.
        accMapDao.save(map.setWidth(mapWidth != null ? mapWidth : map.getWidth()).setHeight(mapHeight != null ? mapHeight : map.getHeight()));
        // A blank posArray leaves the positions untouched, and only the size is saved.
        JSONArray positions = StringUtils.isBlank(posArray) ? new JSONArray() : JSONArray.parseArray(posArray);
        for (int i = 0; i < positions.size(); i++) {
            JSONObject position = positions.getJSONObject(i);
            String entityId = position.getString("entityId");
            // An entity with a blank id is never looked up and always gets a new position; the
            // entity type is set only on new positions.
            AccMapPos pos = StringUtils.isBlank(entityId) ? null : accMapPosDao.findFirstByMapIdAndEntityId(mapId, entityId);
            if (pos == null) {
                pos = new AccMapPos().setMapId(mapId).setEntityId(entityId).setEntityType(position.getString("entityType"));
            }
            // A field missing from the JSON keeps the old value, or stays unset on a new position;
            // for example {"entityId":"d1","leftX":40} moves d1 sideways and keeps its width and
            // topY.
            pos.setWidth(position.getDouble("width") != null ? position.getDouble("width") : pos.getWidth());
            pos.setLeftX(position.getDouble("leftX") != null ? position.getDouble("leftX") : pos.getLeftX());
            pos.setTopY(position.getDouble("topY") != null ? position.getDouble("topY") : pos.getTopY());
            accMapPosDao.save(pos);
        }
    }

    /**
     * Puts the entities of those ids (of the type given) on the map, side by side at its top left;
     * those already on it stay where they are.
     */
    @Override
    public void addEntity(String mapId, Double width, String entityType, String entityIds, String logMethod) {
        // Example: with width 30 the step is 40, so three new entities go to leftX 10, 50 and 90,
        // all at topY 10. If the second is already on the map, the new ones take 10 and 50, since
        // left only moves on after a save. A null width gives a step of 10.
        double left = FIRST_POS;
        double step = (width == null ? 0 : width) + FIRST_POS;
        for (String entityId : StrUtil.strToList(entityIds)) {
            if (accMapPosDao.findFirstByMapIdAndEntityId(mapId, entityId) == null) {
                accMapPosDao.save(new AccMapPos().setMapId(mapId).setEntityType(entityType).setEntityId(entityId).setWidth(width)
                    .setLeftX(left).setTopY(FIRST_POS));
                left += step;
            }
        }
    }

    /**
     * @return whether no map has the name (true: the name is free)
     */
    @Override
    public boolean isExist(String name) {
        // A blank name counts as free.
        return StringUtils.isBlank(name) || accMapDao.findByName(name) == null;
    }

    @Override
    public boolean isExistVid() {
        // The video module counts as present when its device service is there; isExistVidDevice
        // also needs at least one enabled device.
        return accGetVidDeviceService != null;
    }

    @Override
    public boolean isExistVms() {
        return accGetVmsChannelService != null;
    }

    @Override
    public boolean isExistVidDevice() {
        return accGetVidDeviceService != null && !accGetVidDeviceService.getEnabledVidDevice().isEmpty();
    }

    /**
     * @return the cameras of the video module to put on a map, none without it
     */
    @Override
    public Pager getSelectChannelItemsByPage(String sessionId, AccMapSelectChannelItem item, int page, int pageSize) {
        // Without the video channel service, an empty pager of the page and size asked for.
        if (accGetVidChannelService == null) {
            Pager pager = new Pager(page, pageSize);
            pager.setData(new ArrayList<>());
            return pager;
        }
        // The select item's properties are copied into the video module's item, and that service
        // filters the cameras by the session.
        return accGetVidChannelService.loadPagerByAuthFilter(sessionId, ModelUtil.copyProperties(item, new Acc4VidChannelItem()), page, pageSize);
    }

    @Override
    public Map<String, String> getVmsChannelById(String entityId) {
        // An empty map rather than null when there is no VMS service.
        return accGetVmsChannelService == null ? new HashMap<>() : accGetVmsChannelService.getVmsChannelById(entityId);
    }

    /**
     * @return what stands on the map, each with the name of its entity
     */
    @Override
    public List<AccMapPosItem> getMapPosList(String mapId) {
        AccMapPosItem condition = new AccMapPosItem();
        // A blank mapId is searched as "-1", so no positions come back for it.
        condition.setMapId(StringUtils.defaultIfBlank(mapId, "-1"));
        condition.setEquals(true);
        return accMapPosService.getByCondition(condition);
    }

    /**
     * Deletes the maps with what stands on them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // The positions go first, found by map id; deleting only the maps would leave their
        // positions behind.
        accMapPosDao.deleteAll(accMapPosDao.findByMapIdIn(idList));
        accMapDao.deleteAllById(idList);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accMapDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Shared with AccMapPosServiceImpl; keeps the order of the positions and any duplicate entity
     * ids.
     */
    static List<String> ids(List<AccMapPos> positions) {
        return positions.stream().map(AccMapPos::getEntityId).collect(Collectors.toList());
    }
}
