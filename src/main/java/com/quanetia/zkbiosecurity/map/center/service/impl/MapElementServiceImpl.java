/*
 * Manages elements placed on maps: sub-maps and device-center subsets such as doors or camera
 * channels. An element links to a map, names an entity by type and id, and owns points kept by
 * MapElementPointService; saveItem merges a partial item into the stored element and then replaces
 * its points. Names and device details are resolved on read, sub-maps through MapMapDao and other
 * entities through subsetInfo, which finds the subset by its reserve value and then its device.
 * getEntityByType builds the picker tree of placeable entities, and icon maps entity types to
 * module icons from MapConstant.
 */
package com.quanetia.zkbiosecurity.map.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerService;
import com.quanetia.zkbiosecurity.device.center.service.DeviceSubsetInfoService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceSubsetInfoItem;
import com.quanetia.zkbiosecurity.map.center.bean.MapElementTreeNode;
import com.quanetia.zkbiosecurity.map.center.constant.MapConstant;
import com.quanetia.zkbiosecurity.map.center.dao.MapElementDao;
import com.quanetia.zkbiosecurity.map.center.dao.MapMapDao;
import com.quanetia.zkbiosecurity.map.center.model.MapElement;
import com.quanetia.zkbiosecurity.map.center.model.MapMap;
import com.quanetia.zkbiosecurity.map.center.service.MapElementPointService;
import com.quanetia.zkbiosecurity.map.center.service.MapElementService;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementItem;
import com.quanetia.zkbiosecurity.map.center.vo.MapMapItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 地图元素：放在地图上的子地图和设备中心的设备、子集（门、摄像机通道、防区...）
 */
@Service
@Transactional
public class MapElementServiceImpl implements MapElementService {

    @Autowired
    private MapElementDao mapElementDao;

    @Autowired
    private MapMapDao mapMapDao;

    @Autowired
    private MapElementPointService mapElementPointService;

    @Autowired
    private DeviceCenterManagerService deviceCenterManagerService;

    @Autowired
    private DeviceSubsetInfoService deviceSubsetInfoService;

    @Override
    public List<MapElementItem> getByCondition(MapElementItem item) {
        // Item fields become SQL conditions through SQLUtil; unlike the point service, this query
        // does not set the equals flag first.
        return mapElementDao.getItemsBySql(MapElementItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return mapElementDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(mapElementDao::deleteById);
        return true;
    }

    @Override
    public ZKResultMsg loadElementsByTypeAndAuthFilter(String authFilter, String type, String mapId, Boolean isAlarm) {
        // Lists the elements of one entity type on the map and fills in each entity name through
        // withNames.
        return new ZKResultMsg(withNames(getByCondition(new MapElementItem().setMapId(mapId).setEntityType(type))));
    }

    @Override
    public ZKResultMsg loadVmsChannelItemByAuthFilter(String authFilter, String mapId, Boolean isAlarm) {
        return loadElementsByTypeAndAuthFilter(authFilter, MapConstant.MAP_ELEMENT_TYPE_VMS_CHANNEL, mapId, isAlarm);
    }

    @Override
    public ZKResultMsg loadBolidDevItemByAuthFilter(String authFilter, String mapId, Boolean isAlarm) {
        // BolidDevice is passed as a literal entity type rather than a MapConstant value.
        return loadElementsByTypeAndAuthFilter(authFilter, "BolidDevice", mapId, isAlarm);
    }

    @Override
    public ZKResultMsg loadMapItemByAuthFilter(String mapIds, String authFilter, Boolean onlyMap) {
        // Loads the maps whose ids StrUtil splits from mapIds and copies their properties into
        // MapMapItem objects.
        return new ZKResultMsg(ModelUtil.copyListProperties(mapMapDao.findAllById(StrUtil.strToList(mapIds)), MapMapItem.class));
    }

    /**
     * 可放到地图上的实体：其他地图，或设备中心中该类型所属模块的设备子集（按设备分组）
     *
     * @param showAll false时不含已在此地图上的实体
     */
    @Override
    public ZKResultMsg getEntityByType(String sessionId, String type, String mapId, boolean showAll) {
        // Entity ids already placed on this map with this type; they are hidden from the result
        // when showAll is false.
        Set<String> placed = getByCondition(new MapElementItem().setMapId(mapId).setEntityType(type)).stream()
            .map(MapElementItem::getEntityId).collect(Collectors.toSet());
        List<MapElementTreeNode> nodes = new ArrayList<>();
        // For the map type the candidates are every other map; the current map is excluded even
        // with showAll, so a map is never offered as its own sub-map.
        if (MapConstant.MAP_ELEMENT_TYPE_MAP.equals(type)) {
            for (MapMap map : mapMapDao.findAll()) {
                if (!map.getId().equals(mapId) && (showAll || !placed.contains(map.getId()))) {
                    // Map nodes sit directly under root id "0" and reuse the map id as their
                    // entity id.
                    nodes.add(node(map.getId(), "0", map.getName(), type, false));
                }
            }
            return new ZKResultMsg(nodes);
        }
        // The type selects the device-center module and, optionally, one subset type; a type
        // absent from MAP_ELEMENT_SUBSET_TYPE accepts every subset of that module's devices.
        String module = MapConstant.MAP_ELEMENT_TYPE_MODULE.get(type);
        String subsetType = MapConstant.MAP_ELEMENT_SUBSET_TYPE.get(type);
        for (DeviceInfoItem device : deviceCenterManagerService.getItemListByModule(module)) {
            List<MapElementTreeNode> children = new ArrayList<>();
            for (DeviceSubsetInfoItem subset : deviceSubsetInfoService.getItemByDeviceInfoIds(device.getId())) {
                // A subset's reserve value is what elements store as entityId, so placement is
                // checked against reserve rather than the subset's own id.
                if ((subsetType == null || subsetType.equals(subset.getSubsetType())) && (showAll || !placed.contains(subset.getReserve()))) {
                    children.add(node(subset.getReserve(), device.getId(), subset.getSubsetName(), type, false));
                }
            }
            // A device node is added only when at least one subset passes the filters, and it is
            // added before its children so the flat list reads parent first; e.g. a device with
            // two doors, one already placed, yields the device and then one door when showAll is
            // false.
            if (!children.isEmpty()) {
                nodes.add(node(device.getId(), "0", device.getDeviceAlias(), type, true));
                nodes.addAll(children);
            }
        }
        return new ZKResultMsg(nodes);
    }

    /**
     * Parent nodes are devices and carry a null entity id; leaf nodes reuse their id as entity id,
     * and every node starts with INIT_ICON_TYPE.
     */
    private MapElementTreeNode node(String id, String parentId, String name, String type, boolean isParent) {
        MapElementTreeNode node = new MapElementTreeNode();
        node.setId(id);
        node.setParentId(parentId);
        node.setName(name);
        node.setEntityType(type);
        node.setEntityId(isParent ? null : id);
        node.setIsParent(isParent);
        node.setIconType(MapConstant.INIT_ICON_TYPE);
        return node;
    }

    /**
     * 保存元素及其点位
     */
    @Override
    public void saveItem(MapElementItem item) {
        // A blank id and an id that is not found both yield a new element, so saving an unknown id
        // creates one rather than failing.
        MapElement model = StringUtils.isBlank(item.getId()) ? new MapElement()
            : mapElementDao.findById(item.getId()).orElseGet(MapElement::new);
        // Each field below keeps its stored value when the item leaves it null or blank, so
        // callers can send partial updates; an unknown mapId keeps the current map.
        model.setMapMap(mapMapDao.findById(item.getMapId()).orElse(model.getMapMap()));
        model.setEntityType(StringUtils.defaultIfBlank(item.getEntityType(), model.getEntityType()));
        model.setEntityId(StringUtils.defaultIfBlank(item.getEntityId(), model.getEntityId()));
        model.setWidth(item.getWidth() == null ? model.getWidth() : item.getWidth());
        model.setRotationAngle(StringUtils.defaultIfBlank(item.getRotationAngle(), model.getRotationAngle()));
        model.setColor(StringUtils.defaultIfBlank(item.getColor(), model.getColor()));
        model.setBorderWidth(item.getBorderWidth() == null ? model.getBorderWidth() : item.getBorderWidth());
        // Icon type falls back first to the stored value and then to INIT_ICON_TYPE.
        model.setIconType(StringUtils.defaultIfBlank(item.getIconType(), StringUtils.defaultIfBlank(model.getIconType(),
            MapConstant.INIT_ICON_TYPE)));
        mapElementDao.save(model);
        // The saved id is copied back onto the item, so callers such as saveMapElement see ids of
        // newly created elements.
        item.setId(model.getId());
        // Null points leave the stored points untouched, while an empty list clears them through
        // the point service's full replace.
        if (item.getPoints() != null) {
            mapElementPointService.saveItem(model.getId(), item.getPoints());
        }
    }

    /**
     * 地图上的元素，带名称和点位
     */
    @Override
    public List<MapElementItem> loadMapElementsByAuthFilter(String authFilter, String mapId) {
        List<MapElementItem> elements = withNames(getByCondition(new MapElementItem().setMapId(mapId)));
        // Points are fetched per element, one query each, already sorted by sortNo.
        elements.forEach(element -> element.setPoints(mapElementPointService.getPointsByElementId(element.getId())));
        return elements;
    }

    /**
     * ids：要删除的元素
     */
    @Override
    public void deleteByAuthFilter(String authFilter, String ids) {
        deleteByIds(ids);
    }

    @Override
    public Map getMapPosAccDoorDeviceInfo(String doorId) {
        // Doors and video channels share subsetInfo, since both are device-center subsets looked
        // up by reserve value.
        return subsetInfo(doorId);
    }

    @Override
    public Map getMapPosVidChannelDeviceInfo(String sessionId, String channelId) {
        return subsetInfo(channelId);
    }

    /**
     * 子集（按其在模块中的id）及所属设备的信息
     */
    private Map<String, Object> subsetInfo(String reserve) {
        Map<String, Object> info = new HashMap<>();
        DeviceSubsetInfoItem condition = new DeviceSubsetInfoItem();
        // The single reserve value goes into the reserveIn filter, and only the first matching
        // subset is read.
        condition.setReserveIn(reserve);
        List<DeviceSubsetInfoItem> subsets = deviceSubsetInfoService.getByCondition(condition);
        // An unknown reserve yields an empty map, so callers reading "name" or "status" get null.
        if (!subsets.isEmpty()) {
            DeviceSubsetInfoItem subset = subsets.get(0);
            DeviceInfoItem device = deviceCenterManagerService.getItemById(subset.getDeviceInfoId());
            info.put("name", subset.getSubsetName());
            info.put("no", subset.getSubsetNo());
            // Device fields are added only when the subset's device is found, so a result can hold
            // name and no without status.
            if (device != null) {
                info.put("deviceName", device.getDeviceAlias());
                info.put("deviceSn", device.getDeviceSn());
                info.put("ip", device.getDeviceIp());
                info.put("status", device.getStatus());
                info.put("areaName", device.getAreaName());
            }
        }
        return info;
    }

    /**
     * 实体所在的地图及元素
     */
    @Override
    public ZKResultMsg getDeviceMapLocation(String sessionId, String entityId) {
        List<MapElement> elements = mapElementDao.findByEntityId(entityId);
        // When no element places the entity, the answer is a failure carrying the message key
        // map_event_tip.
        if (elements.isEmpty()) {
            return ZKResultMsg.failMsg("map_event_tip");
        }
        Map<String, String> location = new HashMap<>();
        // Only the first element found is reported, so an entity placed on several maps yields one
        // location.
        location.put("mapId", elements.get(0).getMapMap().getId());
        location.put("elementId", elements.get(0).getId());
        return new ZKResultMsg(location);
    }

    /**
     * 图标：模块图标，摄像机按其图标类型
     */
    @Override
    public List<MapElementItem> replaceElementSkin(List<MapElementItem> elements) {
        elements.forEach(element -> element.setEntityIcon(icon(element.getEntityType(), element.getIconType())));
        return elements;
    }

    @Override
    public MapElementItem updateElementIcon(String id, String iconType) {
        MapElement model = mapElementDao.findById(id).orElse(null);
        // An unknown id returns null without saving anything.
        if (model == null) {
            return null;
        }
        model.setIconType(iconType);
        mapElementDao.save(model);
        // The element is re-read through the SQL item query to return it as a MapElementItem; null
        // if that query finds no row.
        List<MapElementItem> items = getByCondition(new MapElementItem().setId(id));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<MapElementTreeNode> replaceTreeNodeSkin(List<MapElementTreeNode> nodes) {
        nodes.forEach(node -> node.setIcon(icon(node.getEntityType(), node.getIconType())));
        return nodes;
    }

    private String icon(String entityType, String iconType) {
        // Sub-map elements use the map type itself as the module key, other types go through
        // MAP_ELEMENT_TYPE_MODULE; an unknown type or a module without info gives a null icon.
        String module = MapConstant.MAP_ELEMENT_TYPE_MAP.equals(entityType) ? entityType : MapConstant.MAP_ELEMENT_TYPE_MODULE.get(entityType);
        String icon = module == null || MapConstant.MAP_MODULE_INFO.get(module) == null ? null
            : MapConstant.MAP_MODULE_INFO.get(module).getString("icon");
        // Only video channels get icon variants: a non-blank, non-default icon type is appended
        // with an underscore, so base icon b and icon type t give b_t, while other entity types
        // ignore iconType.
        if (MapConstant.MAP_ELEMENT_TYPE_VID_CHANNEL.equals(entityType) && StringUtils.isNotBlank(iconType)
            && !MapConstant.INIT_ICON_TYPE.equals(iconType)) {
            icon = icon + "_" + iconType;
        }
        return icon;
    }

    /**
     * 元素名称：子地图为地图名，其他为设备中心中的子集名
     */
    private List<MapElementItem> withNames(List<MapElementItem> elements) {
        for (MapElementItem element : elements) {
            if (MapConstant.MAP_ELEMENT_TYPE_MAP.equals(element.getEntityType())) {
                // Sub-map names come from the map record; a map that no longer exists leaves the
                // name null.
                element.setEntityName(mapMapDao.findById(element.getEntityId()).map(MapMap::getName).orElse(null));
            } else {
                // Other entities take the subset name from subsetInfo, which costs one or two
                // lookups per element.
                element.setEntityName((String) subsetInfo(element.getEntityId()).get("name"));
            }
        }
        return elements;
    }
}
