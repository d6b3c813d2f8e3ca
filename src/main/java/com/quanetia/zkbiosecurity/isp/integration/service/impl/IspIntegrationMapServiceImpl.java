package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetVidAlgorithmItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;
import com.quanetia.zkbiosecurity.vid.dto.DownloadPhotoDTO;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationMapDao;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationMapPosDao;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationMapPosPointDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationMap;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationMapPos;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationMapPosPoint;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMaoPosPointItem;
import java.math.BigDecimal;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.service.VidIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/** The integration maps, kept here with what is placed on them, and the states and alarms of what is on them; the video tracks are the outside video platform's, not reached. */
@Service
@Transactional
public class IspIntegrationMapServiceImpl implements IspIntegrationMapService {

    @Autowired
    private IspIntegrationMapDao ispIntegrationMapDao;
    @Autowired
    private IspIntegrationMapPosDao ispIntegrationMapPosDao;
    @Autowired
    private IspIntegrationMapPosPointDao ispIntegrationMapPosPointDao;
    @Autowired(required = false)
    private VidDeviceService vidDeviceService;
    @Autowired
    private VidIvsAlarmNotifyService vidIvsAlarmNotifyService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    private PsgRTMonitorService psgRTMonitorService;
    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Override
    public List<IspIntegrationMapItem> getByCondition(IspIntegrationMapItem param) {
        return ispIntegrationMapDao.getItemsBySql(IspIntegrationMapItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public List<TreeItem> getVcmAlgorithmList(IspIntegrationMapGetVidAlgorithmItem param) {
        // the algorithms are the outside video content platform's, which is not reached here: none is listed
        return new ArrayList<>();
    }

    @Override
    public byte[] getDownloadPhotoBase64Buffer(DownloadPhotoDTO dto) {
        // a track's picture is the outside video platform's, which is not reached here: no picture comes
        return new byte[0];
    }

    @Override
    public ZKResultMsg getPersonFaceTrack(Map map) {
        // a face's track is searched by the outside video platform, which is not reached here
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getVehicleTrack(Map map) {
        // a vehicle's track is searched by the outside video platform, which is not reached here
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public List<SelectItem> getMapList(String params) {
        // the maps to pick a track's map from, as the map tree lists them
        List<SelectItem> items = new ArrayList<>();
        for (IspIntegrationMapItem map : getByCondition(new IspIntegrationMapItem())) {
            SelectItem item = new SelectItem();
            item.setValue(map.getId());
            item.setText(map.getName());
            items.add(item);
        }
        return items;
    }

    @Override
    public boolean isExistVid() {
        return vidDeviceService != null;
    }

    @Override
    public boolean isExistVidDevice() {
        return vidDeviceService != null && !vidDeviceService.getItemByEnabled(true).isEmpty();
    }

    @Override
    public boolean isExist(String name) {
        // true where the name is free, as the form's check reads it (an unchanged name is free too)
        return !ispIntegrationMapDao.existsByName(name);
    }

    /** each entity is placed once on its map: its position is kept (or moved) with its points, or its one point leftX, topY */
    @Override
    public ZKResultMsg saveIspIntegrationMapPos(List<IspIntegrationMapPosItem> accDeviceItemArray) {
        for (IspIntegrationMapPosItem item : accDeviceItemArray) {
            IspIntegrationMap map = ispIntegrationMapDao.findById(item.getMapId()).orElse(null);
            if (map == null) {
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return ZKResultMsg.failMsg("acc_map_error");
            }
            IspIntegrationMapPos pos = ispIntegrationMapPosDao.findByIspIntegrationMap_IdAndEntityTypeAndEntityId(map.getId(), item.getEntityType(), item.getEntityId());
            if (pos == null) {
                pos = new IspIntegrationMapPos().setIspIntegrationMap(map).setEntityType(item.getEntityType()).setEntityId(item.getEntityId());
            } else {
                ispIntegrationMapPosPointDao.deleteAll(pos.getPoint());
            }
            pos.setAuthAreaId(StringUtils.defaultIfBlank(item.getAuthAreaId(), StringUtils.defaultString(map.getAuthAreaId())));
            pos.setWidth(item.getWidth());
            ispIntegrationMapPosDao.save(pos);
            List<IspIntegrationMaoPosPointItem> points = item.getPoints() != null ? item.getPoints()
                : List.of(new IspIntegrationMaoPosPointItem().setPositionX(item.getLeftX()).setPositionY(item.getTopY()));
            for (int i = 0; i < points.size(); i++) {
                IspIntegrationMapPosPoint point = new IspIntegrationMapPosPoint();
                point.setIspIntegrationMapPos(pos);
                point.setSortNo(i);
                point.setPositionX(decimal(points.get(i).getPositionX()));
                point.setPositionY(decimal(points.get(i).getPositionY()));
                point.setPositionZ(decimal(points.get(i).getPositionZ()));
                ispIntegrationMapPosPointDao.save(point);
            }
        }
        return ZKResultMsg.successMsg();
    }

    private static BigDecimal decimal(Double value) {
        return BigDecimal.valueOf(value == null ? 0 : value);
    }

    @Override
    public IspIntegrationMapItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IspIntegrationMapItem condition = new IspIntegrationMapItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, Integer> getLicenseMapBrand() {
        // no map brand (GIS, Google, Baidu) is licensed here: the image map needs none
        return new HashMap<>();
    }

    @Override
    public IspIntegrationMapItem saveItem(IspIntegrationMapItem ipm) {
        IspIntegrationMap map = StringUtils.isBlank(ipm.getId()) ? new IspIntegrationMap()
            : ispIntegrationMapDao.findById(ipm.getId()).orElseGet(IspIntegrationMap::new);
        ModelUtil.copyPropertiesIgnoreNull(ipm, map);
        ispIntegrationMapDao.save(map);
        ipm.setId(map.getId());
        return ipm;
    }

    @Override
    public String getDecPhotoBase64(String mPhoto) {
        return AesPhotoUtil.getDecPhotoBase64(mPhoto);
    }

    @Override
    public List<TreeItem> createMapTree(String areaId) {
        List<TreeItem> items = new ArrayList<>();
        for (IspIntegrationMapItem map : getItemsByAreaId(authSessionProvider.getAreaIdsByAuthFilter(areaId))) {
            items.add(new TreeItem(map.getId(), map.getName()));
        }
        return items;
    }

    @Override
    public String getAreaIdsByAuthFilter(String by) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getAreaIdsByAuthFilter");
    }

    @Override
    public Integer countPatrolPlanByMapId(String guid) {
        // no patrol plan refers to a map
        return 0;
    }

    @Override
    public String downloadPhotoBatch(String list) {
        // the track's pictures are the outside video platform's, which is not reached here: none is downloaded
        return "vid_ivs_connectFail";
    }

    @Override
    public String downloadPhotoAsyncBatch(String list) {
        return downloadPhotoBatch(list);
    }

    @Override
    public ZKResultMsg getAllDataNum() {
        // the video alarms not handled yet, by level, as the video module counts them
        return vidIvsAlarmNotifyService.getAllDataNum();
    }

    @Override
    public JSONObject getDoorState(JSONObject devWareHouse, JSONObject rtData) {
        // the states of the doors asked for (doorIds, comma separated), as access control's monitor gives them
        rtData.put("doorState", accRTMonitorService.getDoorState(StringUtils.defaultString(devWareHouse.getString("doorIds"))).getData());
        return rtData;
    }

    @Override
    public void getAuxInState(JSONObject devWareHouse, JSONObject rtData) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getAuxInState");
    }

    @Override
    public Long countByAuthAreaId(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapService.countByAuthAreaId");
    }

    @Override
    public List<IspIntegrationMapItem> getItemsByAreaId(String areaGuid) {
        // the maps of those areas (comma separated), all where none is named
        IspIntegrationMapItem condition = new IspIntegrationMapItem();
        condition.setAreaIdIn(areaGuid);
        return getByCondition(condition);
    }

    @Override
    public List<IspIntegrationMapItem> getItemsByAreaIdAndIdNotIn(String areaGuid, String mapType) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getItemsByAreaIdAndIdNotIn");
    }

    @Override
    public JSONObject getPsgDeviceState(JSONObject devWareHouse, JSONObject rtData) {
        // the states of the gates of the passage devices asked for (devIds, comma separated), as the passages' monitor gives them
        rtData.put("gateState", psgRTMonitorService.getGateState(StringUtils.defaultString(devWareHouse.getString("devIds"))).getData());
        return rtData;
    }

    @Override
    public ZKResultMsg getAllAlarmMaps(String authAreaInput) {
        // the maps that the alarm monitor can show: those of the session's areas
        return new ZKResultMsg(getItemsByAreaId(authSessionProvider.getAreaIdsByAuthFilter(authAreaInput)));
    }

    @Override
    public ZKResultMsg getMapByDevicePointId(String mapId) {
        // the map on which the entity (a door, a channel ...) is placed
        IspIntegrationMapPos pos = ispIntegrationMapPosDao.findFirstByEntityId(mapId);
        return pos == null ? ZKResultMsg.failMsg() : new ZKResultMsg(getItemById(pos.getIspIntegrationMap().getId()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            ispIntegrationMapDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ispIntegrationMapDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
