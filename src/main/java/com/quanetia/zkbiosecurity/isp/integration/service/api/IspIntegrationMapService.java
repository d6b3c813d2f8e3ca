/*
 * Declares the service behind the map pages. It covers map records and area trees, video algorithm
 * lists, photo downloads, face and vehicle tracks, and saving map points. It also covers license
 * counts by brand, merging live state into JSON for doors, AuxIn and Psg devices, and alarm map
 * lookups. It inherits BaseService.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.dto.DownloadPhotoDTO;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetVidAlgorithmItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;

import java.util.List;
import java.util.Map;

public interface IspIntegrationMapService extends BaseService {

    List<IspIntegrationMapItem> getByCondition(IspIntegrationMapItem param);

    List<TreeItem> getVcmAlgorithmList(IspIntegrationMapGetVidAlgorithmItem param);

    /**
     * Returns a byte array rather than a String for the given download request.
     */
    byte[] getDownloadPhotoBase64Buffer(DownloadPhotoDTO dto);

    ZKResultMsg getPersonFaceTrack(Map map);

    ZKResultMsg getVehicleTrack(Map map);

    List<SelectItem> getMapList(String params);

    /**
     * These are two separate boolean checks: this one for video at all, the next for video
     * devices.
     */
    boolean isExistVid();

    boolean isExistVidDevice();


    boolean isExist(String name);

    /**
     * Saves a whole list of map point items in one call and reports the outcome as ZKResultMsg.
     */
    ZKResultMsg saveIspIntegrationMapPos(List<IspIntegrationMapPosItem> accDeviceItemArray);

    IspIntegrationMapItem getItemById(String id);

    Map<String, Integer> getLicenseMapBrand();

    IspIntegrationMapItem saveItem(IspIntegrationMapItem ipm);

    String getDecPhotoBase64(String mPhoto);

    List<TreeItem> createMapTree(String areaId);

    String getAreaIdsByAuthFilter(String by);

    Integer countPatrolPlanByMapId(String guid);



    /**
     * Both batch download methods take the list as a single String and return a String, and they
     * share the same signature.
     */
    String downloadPhotoBatch(String list) ;

    String downloadPhotoAsyncBatch(String list) ;

    ZKResultMsg getAllDataNum();

    /**
     * Takes a device store object and a realtime data object and returns a new JSONObject for the
     * door state.
     */
    JSONObject getDoorState(JSONObject devWareHouse,JSONObject rtData);

    /**
     * Returns void, unlike the door and Psg state methods, so its result can only show through its
     * JSONObject arguments or other state.
     */
    void getAuxInState(JSONObject devWareHouse,JSONObject rtData);


    /**
     * Returns a boxed Long, so null is a possible value.
     */
    Long countByAuthAreaId(String guid);


    List<IspIntegrationMapItem> getItemsByAreaId(String areaGuid);


    /**
     * Takes an area guid plus a mapType string and returns a list of map items.
     */
    List<IspIntegrationMapItem> getItemsByAreaIdAndIdNotIn(String areaGuid, String mapType);

    JSONObject getPsgDeviceState(JSONObject devWareHouse,JSONObject rtData);

    ZKResultMsg getAllAlarmMaps(String authAreaInput);

    ZKResultMsg getMapByDevicePointId(String mapId);
}
