/*
 * Reads the positions placed on a map and lists what may still be placed.
 * loadIspIntegrationMapPosItemByAuthFilter reads the positions in the session's areas, names doors
 * and video channels and fills in each position's points. The list methods turn entities of one
 * kind into flat IspIntegrationAccDeviceZtreeItem nodes, tagged with an entity type string and
 * parented by their area or, for Bolid items, their device, then drop the ids already placed on
 * the given map under that type through onMap. getServerAreaZtree builds the session's areas with
 * a platform's servers under them. Where a list is paged, a missing page becomes 0 and a missing
 * size 1000.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationAccDeviceZtreeItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationMapPosDao;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMaoPosPointItem;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevItemsService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItemsItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.service.IasPointService;
import com.quanetia.zkbiosecurity.ias.vo.IasPointItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The positions of a map with their points, and what can be put on it: doors, video channels, auxiliary inputs and outputs, lift, attendance and parking devices, gates, Bolid devices, intrusion zones, terminals and the areas as regions. */
@Service
public class IspIntegrationMapPosDeviceServiceImpl implements IspIntegrationMapPosDeviceService {

    @Autowired
    private IspIntegrationMapPosService ispIntegrationMapPosService;
    /**
     * Used here only to run the point query for each position.
     */
    @Autowired
    private IspIntegrationMapPosDao ispIntegrationMapPosDao;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private VidChannelService vidChannelService;
    @Autowired
    private AccAuxInService accAuxInService;
    @Autowired
    private AccAuxOutService accAuxOutService;
    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private AttDeviceService attDeviceService;
    @Autowired
    private PsgGateService psgGateService;
    @Autowired
    private BolidDevItemsService bolidDevItemsService;
    @Autowired
    private IasPointService iasPointService;
    @Autowired
    private BaTerminalService baTerminalService;
    @Autowired
    private ParkDeviceService parkDeviceService;
    /**
     * Supplies the servers of a platform code for the area tree.
     */
    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;

    @Override
    public List<IspIntegrationMapPosItem> loadIspIntegrationMapPosItemByAuthFilter(String authAreaIds, IspIntegrationMapPosItem param) {
        // Overwrites any areaIdIn the caller set with the session's visible area ids, so the
        // position query is limited to those areas.
        param.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authAreaIds));
        List<IspIntegrationMapPosItem> positions = ispIntegrationMapPosService.getByCondition(param);
        // Entity ids are gathered once so doors and channels are each fetched in one batch, not
        // per position.
        Set<String> entityIds = positions.stream().map(IspIntegrationMapPosItem::getEntityId).collect(Collectors.toSet());
        // Names start from doors, then channel names are added; an id found in both ends with the
        // channel's name, and a position of any other type gets a null name.
        Map<String, String> names = accDoorService.getItemsByIds(entityIds).stream().collect(Collectors.toMap(AccDoorItem::getId, AccDoorItem::getName));
        vidChannelService.getItemsByIds(entityIds).forEach(channel -> names.put(channel.getId(), channel.getName()));
        for (IspIntegrationMapPosItem position : positions) {
            position.setEntityName(names.get(position.getEntityId()));
            // One point query per position, filtered by mapElementId equal to the position id; 50
            // positions cost 50 queries.
            position.setPoints(ispIntegrationMapPosDao.getItemsBySql(IspIntegrationMaoPosPointItem.class,
                SQLUtil.getSqlByItem(new IspIntegrationMaoPosPointItem().setMapElementId(position.getId()))));
            // The first returned point becomes the position's anchor: a point at (120, 80) gives
            // leftX 120 and topY 80; with no points these stay as loaded.
            if (!position.getPoints().isEmpty()) {
                position.setLeftX(position.getPoints().get(0).getPositionX());
                position.setTopY(position.getPoints().get(0).getPositionY());
            }
        }
        return positions;
    }

    @Override
    public ZKResultMsg loadAllDoorByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        // the doors that the user may see (the session's areas) and that are not yet on the map paramStr, unless all are asked for
        Set<String> onMap = onMap(paramStr, "AccDoor", isOnline);
        List<IspIntegrationAccDeviceZtreeItem> doors = new ArrayList<>();
        // Each row of the pager data is cast to AccDoorItem, so the door service's pager must hold
        // AccDoorItem rows.
        for (Object row : accDoorService.loadPagerByAuthFilter(authAreaIds, new AccDoorItem(), pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize).getData()) {
            AccDoorItem door = (AccDoorItem) row;
            // Doors already placed on map paramStr are skipped; with isOnline TRUE the set is
            // empty and every door of the page is kept.
            if (!onMap.contains(door.getId())) {
                doors.add(ztreeItem(door.getId(), door.getAuthAreaId(), door.getName(), "AccDoor"));
            }
        }
        return new ZKResultMsg(doors);
    }

    /** the entities of the type on the map, none where all are asked for */
    private Set<String> onMap(String mapId, String entityType, Boolean showAll) {
        IspIntegrationMapPosItem placed = new IspIntegrationMapPosItem();
        placed.setMapId(mapId);
        placed.setEntityType(entityType);
        // The position query runs only when showAll is not TRUE, so null and FALSE both filter by
        // what is already placed.
        return Boolean.TRUE.equals(showAll) ? Set.of()
            : ispIntegrationMapPosService.getByCondition(placed).stream().map(IspIntegrationMapPosItem::getEntityId).collect(Collectors.toSet());
    }

    /**
     * The parent id is the caller's grouping id: an area id for most kinds, the device id for
     * Bolid items, the parent area for areas.
     */
    private static IspIntegrationAccDeviceZtreeItem ztreeItem(String id, String areaId, String name, String entityType) {
        IspIntegrationAccDeviceZtreeItem item = new IspIntegrationAccDeviceZtreeItem();
        item.setId(id);
        item.setParentId(areaId);
        item.setName(name);
        item.setEntityType(entityType);
        return item;
    }

    /** the video channels that the user may see (of the devices of the session's areas) and that are not yet on the map paramStr, unless all are asked for */
    @Override
    public ZKResultMsg loadAllVidOptionItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        Set<String> onMap = onMap(paramStr, "VidChannel", isOnline);
        VidChannelItem condition = new VidChannelItem();
        // The session's area ids go into the channel query's areaIdIn, so only channels of those
        // areas reach the on-map filter.
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authAreaIds));
        return new ZKResultMsg(vidChannelService.getByCondition(condition).stream().filter(channel -> !onMap.contains(channel.getId()))
            .map(channel -> ztreeItem(channel.getId(), channel.getAreaId(), channel.getName(), "VidChannel")).collect(Collectors.toList()));
    }

    /**
     * Every Bolid item from an empty condition is a candidate, hung under its deviceId.
     */
    @Override
    public ZKResultMsg loadAllBolidDevItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        // the Bolid devices' items, under their device (they belong to no area)
        return notOnMap(paramStr, "BolidDevice", isOnline, bolidDevItemsService.getByCondition(new BolidDevItemsItem()),
            item -> ztreeItem(item.getId(), item.getDeviceId(), item.getName(), "BolidDevice"));
    }

    /** the entities (made tree items) that are not on the map yet, all where all are asked for */
    private <T> ZKResultMsg notOnMap(String mapId, String entityType, Boolean showAll, Collection<T> entities, Function<T, IspIntegrationAccDeviceZtreeItem> treeItem) {
        // The on-map set is read first, then each entity becomes a tree item compared by that
        // item's id, so the mapper must put the entity id into the node id.
        Set<String> onMap = onMap(mapId, entityType, showAll);
        return new ZKResultMsg(entities.stream().map(treeItem).filter(item -> !onMap.contains(item.getId())).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg loadAllInsDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllInsDeviceByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllAttDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        Set<String> onMap = onMap(paramStr, "AttDevice", isOnline);
        // Turns page and size into first and last row indexes: page 2 of size 50 gives 100 and
        // 149; the defaults give rows 0 to 999.
        int size = pageSize == null ? 1000 : pageSize, first = (pageNo == null ? 0 : pageNo) * size;
        // Attendance devices are labelled by devName and parented by areaId.
        return new ZKResultMsg(attDeviceService.loadListByAuthFilter(new AttDeviceItem(), first, first + size - 1, authAreaIds).stream()
            .filter(device -> !onMap.contains(device.getId())).map(device -> ztreeItem(device.getId(), device.getAreaId(), device.getDevName(), "AttDevice"))
            .collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg loadAllParkDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        // the parking devices of the session's areas (all where it sees all)
        List<String> areaIds = StrUtil.strToList(authAreaService.getAreaIdsByAuthFilter(authAreaIds));
        // An empty area list keeps every parking device; for areas [a1, a2] only devices whose
        // authAreaId is a1 or a2 remain, before the on-map filter.
        return notOnMap(paramStr, "ParkDevice", isOnline, parkDeviceService.getByCondition(new ParkDeviceItem()).stream()
            .filter(device -> areaIds.isEmpty() || areaIds.contains(device.getAuthAreaId())).collect(Collectors.toList()),
            device -> ztreeItem(device.getId(), device.getAuthAreaId(), device.getName(), "ParkDevice"));
    }

    /** the doors (type AccDoor) or else the video channels of the area (all where none is named) that are not on the map yet */
    @Override
    public List<IspIntegrationAccDeviceZtreeItem> getMapDeviceZtreeByPCode(String serverId, String accTypeCode, String showDevName, Boolean online) {
        // Parameters are used by position: serverId is the map id for the on-map check,
        // showDevName the entity type, accTypeCode the area-id filter and online the show-all
        // flag.
        Set<String> onMap = onMap(serverId, showDevName, online);
        List<IspIntegrationAccDeviceZtreeItem> items = new ArrayList<>();
        // Only the exact type AccDoor lists doors; any other value, null included, lists video
        // channels.
        if ("AccDoor".equals(showDevName)) {
            AccDoorItem condition = new AccDoorItem();
            condition.setAreaIdIn(accTypeCode);
            accDoorService.getByCondition(condition).forEach(door -> items.add(ztreeItem(door.getId(), door.getAuthAreaId(), door.getName(), "AccDoor")));
        } else {
            VidChannelItem condition = new VidChannelItem();
            condition.setAreaIdIn(accTypeCode);
            vidChannelService.getByCondition(condition).forEach(channel -> items.add(ztreeItem(channel.getId(), channel.getAreaId(), channel.getName(), "VidChannel")));
        }
        // Placed entities are removed after either branch, compared against the set for the type
        // named in showDevName.
        items.removeIf(item -> onMap.contains(item.getId()));
        return items;
    }

    /** the session's areas, with the integration servers of the platform (pCode) under their areas */
    @Override
    public ZKResultMsg getServerAreaZtree(String serverId, String pCode) {
        List<IspIntegrationAccDeviceZtreeItem> items = new ArrayList<>();
        List<String> areaIds = new ArrayList<>();
        // serverId is passed as the auth area filter; each visible area becomes an area node under
        // its parent, and its id is kept for placing servers.
        for (AuthAreaItem area : authAreaService.loadPagerByAuthFilter(serverId, new AuthAreaItem())) {
            items.add(ztreeItem(area.getId(), area.getParentId(), area.getName(), "area"));
            areaIds.add(area.getId());
        }
        // Servers of platform pCode are kept only when their authAreaId is one of the listed
        // areas; they follow all area nodes in the result.
        ispIntegrationServerService.getItemByPlatformCode(pCode).stream().filter(server -> areaIds.contains(server.getAuthAreaId()))
            .forEach(server -> items.add(ztreeItem(server.getId(), server.getAuthAreaId(), server.getServerName(), "server")));
        return new ZKResultMsg(items);
    }

    @Override
    public List<IspIntegrationMapPosItem> loadAccMapPosItemByAuthFilter(String authAreaIds, IspIntegrationMapPosItem param) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAccMapPosItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllAuxInByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        Set<String> onMap = onMap(paramStr, "AuxIn", isOnline);
        // Filtering comes after paging, so a full page of 1000 inputs with 10 placed yields 990
        // nodes; the next page does not make up the gap.
        return new ZKResultMsg(((List<AccAuxInItem>) accAuxInService.loadPagerByAuthFilter(authAreaIds, new AccAuxInItem(), pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize)
            .getData()).stream().filter(auxIn -> !onMap.contains(auxIn.getId()))
            .map(auxIn -> ztreeItem(auxIn.getId(), auxIn.getAuthAreaId(), auxIn.getName(), "AuxIn")).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg loadAllAuxOutByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        Set<String> onMap = onMap(paramStr, "AuxOut", isOnline);
        // Same flow as the inputs, tagged AuxOut, with the output's authAreaId as parent.
        return new ZKResultMsg(((List<AccAuxOutItem>) accAuxOutService.loadPagerByAuthFilter(authAreaIds, new AccAuxOutItem(), pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize)
            .getData()).stream().filter(auxOut -> !onMap.contains(auxOut.getId()))
            .map(auxOut -> ztreeItem(auxOut.getId(), auxOut.getAuthAreaId(), auxOut.getName(), "AuxOut")).collect(Collectors.toList()));
    }

    /**
     * Gates come through the passage gate service's auth-filtered pager and are checked against
     * positions of type Barrier.
     */
    @Override
    public ZKResultMsg loadAllBarrierItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        // the gates of the passage devices of the session's areas
        return notOnMap(paramStr, "Barrier", isOnline, (List<PsgGateItem>) psgGateService.loadPagerByAuthFilter(authAreaIds, new PsgGateItem(),
            pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize).getData(), gate -> ztreeItem(gate.getId(), gate.getAuthAreaId(), gate.getName(), "Barrier"));
    }

    @Override
    public ZKResultMsg loadAllEleDeviceItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        Set<String> onMap = onMap(paramStr, "EleDevice", isOnline);
        // EleDevice nodes take the device's deviceName as label and authAreaId as parent.
        return new ZKResultMsg(((List<EleDeviceItem>) eleDeviceService.loadPagerByAuthFilter(authAreaIds, new EleDeviceItem(), pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize)
            .getData()).stream().filter(device -> !onMap.contains(device.getId()))
            .map(device -> ztreeItem(device.getId(), device.getAuthAreaId(), device.getDeviceName(), "EleDevice")).collect(Collectors.toList()));
    }

    /**
     * Intrusion points hang under their areaId and are matched against positions of type
     * IntrusionZone.
     */
    @Override
    public ZKResultMsg loadAllInstrusionZoneItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        // the zones (points) of the intrusion alarm panels
        return notOnMap(paramStr, "IntrusionZone", isOnline, (List<IasPointItem>) iasPointService.loadPagerByAuthFilter(authAreaIds, new IasPointItem(),
            pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize).getData(), point -> ztreeItem(point.getId(), point.getAreaId(), point.getName(), "IntrusionZone"));
    }

    /**
     * Terminals use areaId as parent and the type Terminal for the on-map check.
     */
    @Override
    public ZKResultMsg loadAllTerminalItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        // the building automation terminals of the session's areas
        return notOnMap(paramStr, "Terminal", isOnline, (List<BaTerminalItem>) baTerminalService.loadPagerByAuthFilter(authAreaIds, new BaTerminalItem(),
            pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize).getData(), terminal -> ztreeItem(terminal.getId(), terminal.getAreaId(), terminal.getName(), "Terminal"));
    }

    /**
     * Areas come from the same auth-filtered area list as getServerAreaZtree; each keeps its
     * parent area as parent id, so the regions keep the area hierarchy.
     */
    @Override
    public ZKResultMsg loadAllRegionItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel) {
        // the session's areas, each drawn on the map as a region
        return notOnMap(paramStr, "Region", isOnline, authAreaService.loadPagerByAuthFilter(authAreaIds, new AuthAreaItem()),
            area -> ztreeItem(area.getId(), area.getParentId(), area.getName(), "Region"));
    }
}
