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
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationMapServiceImpl implements IspIntegrationMapService {

    @Override
    public List<IspIntegrationMapItem> getByCondition(IspIntegrationMapItem param) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getByCondition");
    }

    @Override
    public List<TreeItem> getVcmAlgorithmList(IspIntegrationMapGetVidAlgorithmItem param) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getVcmAlgorithmList");
    }

    @Override
    public byte[] getDownloadPhotoBase64Buffer(DownloadPhotoDTO dto) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getDownloadPhotoBase64Buffer");
    }

    @Override
    public ZKResultMsg getPersonFaceTrack(Map map) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getPersonFaceTrack");
    }

    @Override
    public ZKResultMsg getVehicleTrack(Map map) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getVehicleTrack");
    }

    @Override
    public List<SelectItem> getMapList(String params) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getMapList");
    }

    @Override
    public boolean isExistVid() {
        throw new UnsupportedOperationException("IspIntegrationMapService.isExistVid");
    }

    @Override
    public boolean isExistVidDevice() {
        throw new UnsupportedOperationException("IspIntegrationMapService.isExistVidDevice");
    }

    @Override
    public boolean isExist(String name) {
        throw new UnsupportedOperationException("IspIntegrationMapService.isExist");
    }

    @Override
    public ZKResultMsg saveIspIntegrationMapPos(List<IspIntegrationMapPosItem> accDeviceItemArray) {
        throw new UnsupportedOperationException("IspIntegrationMapService.saveIspIntegrationMapPos");
    }

    @Override
    public IspIntegrationMapItem getItemById(String id) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getItemById");
    }

    @Override
    public Map<String, Integer> getLicenseMapBrand() {
        throw new UnsupportedOperationException("IspIntegrationMapService.getLicenseMapBrand");
    }

    @Override
    public IspIntegrationMapItem saveItem(IspIntegrationMapItem ipm) {
        throw new UnsupportedOperationException("IspIntegrationMapService.saveItem");
    }

    @Override
    public String getDecPhotoBase64(String mPhoto) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getDecPhotoBase64");
    }

    @Override
    public List<TreeItem> createMapTree(String areaId) {
        throw new UnsupportedOperationException("IspIntegrationMapService.createMapTree");
    }

    @Override
    public String getAreaIdsByAuthFilter(String by) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getAreaIdsByAuthFilter");
    }

    @Override
    public Integer countPatrolPlanByMapId(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapService.countPatrolPlanByMapId");
    }

    @Override
    public String downloadPhotoBatch(String list) {
        throw new UnsupportedOperationException("IspIntegrationMapService.downloadPhotoBatch");
    }

    @Override
    public String downloadPhotoAsyncBatch(String list) {
        throw new UnsupportedOperationException("IspIntegrationMapService.downloadPhotoAsyncBatch");
    }

    @Override
    public ZKResultMsg getAllDataNum() {
        throw new UnsupportedOperationException("IspIntegrationMapService.getAllDataNum");
    }

    @Override
    public JSONObject getDoorState(JSONObject devWareHouse, JSONObject rtData) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getDoorState");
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
        throw new UnsupportedOperationException("IspIntegrationMapService.getItemsByAreaId");
    }

    @Override
    public List<IspIntegrationMapItem> getItemsByAreaIdAndIdNotIn(String areaGuid, String mapType) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getItemsByAreaIdAndIdNotIn");
    }

    @Override
    public JSONObject getPsgDeviceState(JSONObject devWareHouse, JSONObject rtData) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getPsgDeviceState");
    }

    @Override
    public ZKResultMsg getAllAlarmMaps(String authAreaInput) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getAllAlarmMaps");
    }

    @Override
    public ZKResultMsg getMapByDevicePointId(String mapId) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getMapByDevicePointId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationMapService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationMapService.getItemsByPage");
    }
}
