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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The positions of a map with their points, and the doors, video channels, auxiliary inputs and outputs, lift and attendance devices that can be put on it; the other devices are not yet served. */
@Service
public class IspIntegrationMapPosDeviceServiceImpl implements IspIntegrationMapPosDeviceService {

    @Autowired
    private IspIntegrationMapPosService ispIntegrationMapPosService;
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

    @Override
    public List<IspIntegrationMapPosItem> loadIspIntegrationMapPosItemByAuthFilter(String authAreaIds, IspIntegrationMapPosItem param) {
        param.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authAreaIds));
        List<IspIntegrationMapPosItem> positions = ispIntegrationMapPosService.getByCondition(param);
        Set<String> entityIds = positions.stream().map(IspIntegrationMapPosItem::getEntityId).collect(Collectors.toSet());
        Map<String, String> names = accDoorService.getItemsByIds(entityIds).stream().collect(Collectors.toMap(AccDoorItem::getId, AccDoorItem::getName));
        vidChannelService.getItemsByIds(entityIds).forEach(channel -> names.put(channel.getId(), channel.getName()));
        for (IspIntegrationMapPosItem position : positions) {
            position.setEntityName(names.get(position.getEntityId()));
            position.setPoints(ispIntegrationMapPosDao.getItemsBySql(IspIntegrationMaoPosPointItem.class,
                SQLUtil.getSqlByItem(new IspIntegrationMaoPosPointItem().setMapElementId(position.getId()))));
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
        for (Object row : accDoorService.loadPagerByAuthFilter(authAreaIds, new AccDoorItem(), pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize).getData()) {
            AccDoorItem door = (AccDoorItem) row;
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
        return Boolean.TRUE.equals(showAll) ? Set.of()
            : ispIntegrationMapPosService.getByCondition(placed).stream().map(IspIntegrationMapPosItem::getEntityId).collect(Collectors.toSet());
    }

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
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authAreaIds));
        return new ZKResultMsg(vidChannelService.getByCondition(condition).stream().filter(channel -> !onMap.contains(channel.getId()))
            .map(channel -> ztreeItem(channel.getId(), channel.getAreaId(), channel.getName(), "VidChannel")).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg loadAllBolidDevItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllBolidDevItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllInsDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllInsDeviceByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllAttDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        Set<String> onMap = onMap(paramStr, "AttDevice", isOnline);
        int size = pageSize == null ? 1000 : pageSize, first = (pageNo == null ? 0 : pageNo) * size;
        return new ZKResultMsg(attDeviceService.loadListByAuthFilter(new AttDeviceItem(), first, first + size - 1, authAreaIds).stream()
            .filter(device -> !onMap.contains(device.getId())).map(device -> ztreeItem(device.getId(), device.getAreaId(), device.getDevName(), "AttDevice"))
            .collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg loadAllParkDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllParkDeviceByAuthFilter");
    }

    @Override
    public List<IspIntegrationAccDeviceZtreeItem> getMapDeviceZtreeByPCode(String serverId, String accTypeCode, String showDevName, Boolean online) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.getMapDeviceZtreeByPCode");
    }

    @Override
    public ZKResultMsg getServerAreaZtree(String serverId, String pCode) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.getServerAreaZtree");
    }

    @Override
    public List<IspIntegrationMapPosItem> loadAccMapPosItemByAuthFilter(String authAreaIds, IspIntegrationMapPosItem param) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAccMapPosItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllAuxInByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        Set<String> onMap = onMap(paramStr, "AuxIn", isOnline);
        return new ZKResultMsg(((List<AccAuxInItem>) accAuxInService.loadPagerByAuthFilter(authAreaIds, new AccAuxInItem(), pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize)
            .getData()).stream().filter(auxIn -> !onMap.contains(auxIn.getId()))
            .map(auxIn -> ztreeItem(auxIn.getId(), auxIn.getAuthAreaId(), auxIn.getName(), "AuxIn")).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg loadAllAuxOutByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        Set<String> onMap = onMap(paramStr, "AuxOut", isOnline);
        return new ZKResultMsg(((List<AccAuxOutItem>) accAuxOutService.loadPagerByAuthFilter(authAreaIds, new AccAuxOutItem(), pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize)
            .getData()).stream().filter(auxOut -> !onMap.contains(auxOut.getId()))
            .map(auxOut -> ztreeItem(auxOut.getId(), auxOut.getAuthAreaId(), auxOut.getName(), "AuxOut")).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg loadAllBarrierItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllBarrierItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllEleDeviceItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        Set<String> onMap = onMap(paramStr, "EleDevice", isOnline);
        return new ZKResultMsg(((List<EleDeviceItem>) eleDeviceService.loadPagerByAuthFilter(authAreaIds, new EleDeviceItem(), pageNo == null ? 0 : pageNo, pageSize == null ? 1000 : pageSize)
            .getData()).stream().filter(device -> !onMap.contains(device.getId()))
            .map(device -> ztreeItem(device.getId(), device.getAuthAreaId(), device.getDeviceName(), "EleDevice")).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg loadAllInstrusionZoneItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllInstrusionZoneItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllTerminalItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllTerminalItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllRegionItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllRegionItemByAuthFilter");
    }
}
