/*
 * Declares the map module's handlers under /ispIntegrationMap.do. They cover map pages and
 * editing, saving a map with an optional uploaded file, tree and ztree lookups for areas, devices
 * and algorithms, saving positions, and track and alarm queries. Each handler is selected by the
 * request parameter name present, and the base path alone reaches index. The last four methods
 * carry no request mapping, so they are not reachable through this interface over HTTP and serve
 * callers in code.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationAccDeviceZtreeItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetDeviceZtreeItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetVidAlgorithmItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ispIntegrationMap.do")
public interface IspIntegrationMapRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "ispIntegrationMapMonitor")
    @ResponseBody
    public ModelAndView ispIntegrationMapMonitor();

    /**
     * id is optional and is null when absent.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "gisMapOverlayPic")
    public ModelAndView gisMapOverlayPic(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "getTotalAlarmNum")
    public @ResponseBody ZKResultMsg getTotalAlarmNum();

    /**
     * deviceId and index are both required; index binds to Integer, so a non-numeric value fails
     * conversion.
     */
    @RequestMapping(params = "getShowPhotos")
    public @ResponseBody ZKResultMsg getShowPhotos(@RequestParam(value = "deviceId") String deviceId, @RequestParam(value = "index") Integer index);

    /**
     * The file part is optional: a save without an upload still binds item from the remaining form
     * fields, and file is then null.
     */
    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, IspIntegrationMapItem item);

    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(IspIntegrationMapItem item);

    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "getMapTree")
    public @ResponseBody TreeItem getMapTree();

    @RequestMapping(params = "getIspIntegrationMapMainMap")
    public @ResponseBody ModelAndView getIspIntegrationMapMainMap(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "getIspIntegrationMapMainPos")
    public @ResponseBody ZKResultMsg getIspIntegrationMapMainPos(@RequestParam(value = "id") String id);

    /**
     * type is required and is passed as an uninterpreted string.
     */
    @RequestMapping(params = "getServerAreaZtree")
    public @ResponseBody ZKResultMsg getServerAreaZtree(@RequestParam(value = "type") String type);

    /**
     * The parameter is spelled PCode with a capital P, and all four parameters, including the
     * Boolean showAll, are required. The list is written straight to the body rather than wrapped
     * in a ZKResultMsg.
     */
    @RequestMapping(params = "getCheckDeviceZtreeByPCode")
    @ResponseBody
    public List<IspIntegrationAccDeviceZtreeItem> getCheckDeviceZtreeByPCode(@RequestParam(value = "type") String type, @RequestParam(value = "mapId") String mapId,
	    @RequestParam(value = "PCode") String PCode, @RequestParam(value = "showAll") Boolean showAll);

    /**
     * All filter values arrive as fields of IspIntegrationMapGetDeviceZtreeItem, bound from
     * request parameters by name.
     */
    @RequestMapping(params = "getDeviceZtree")
    @ResponseBody
    public ZKResultMsg getDeviceZtree(IspIntegrationMapGetDeviceZtreeItem item);

    /**
     * This is the only handler here that reads a JSON array from the body; each element becomes an
     * IspIntegrationMapPosItem.
     */
    @RequestMapping(params = "saveIspIntegrationMapPos")
    public @ResponseBody ZKResultMsg saveIspIntegrationMapPos(@RequestBody List<IspIntegrationMapPosItem> ispIntegrationMapPosList);

    /**
     * Binds the same item type as save and list, but returns a bare boolean instead of a
     * ZKResultMsg.
     */
    @RequestMapping(params = "isExist")
    public @ResponseBody boolean isExist(IspIntegrationMapItem item);

    /**
     * All three parameters are required, and width arrives as a string, not a number.
     */
    @RequestMapping(params = "getEntitySelectItem")
    public ModelAndView getEntitySelectItem(@RequestParam(value = "mapId") String mapId, @RequestParam(value = "entityType") String entityType,
	    @RequestParam(value = "width") String width);

    @RequestMapping(params = "isExistVid")
    @ResponseBody
    public ZKResultMsg isExistVid();

    @RequestMapping(params = "getPersonSetIndexForAnalytical")
    public ModelAndView getPersonSetIndexForAnalytical(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "getVehicleSetIndexForAnalytical")
    public ModelAndView getVehicleSetIndexForAnalytical(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "checkWheAddCamerasByMapId")
    public @ResponseBody ZKResultMsg checkWheAddCamerasByMapId(@RequestParam(value = "mapId") String mapId);

    /**
     * Returns a plain String body, unlike the neighbouring track queries, which return
     * ZKResultMsg.
     */
    @RequestMapping(params = "getTrackImageCapture")
    public @ResponseBody String getTrackImageCapture();

    @RequestMapping(params = "getPersonFaceTrack")
    public @ResponseBody ZKResultMsg getPersonFaceTrack();

    @RequestMapping(params = "getVehicleTrack")
    public @ResponseBody ZKResultMsg getVehicleTrack();

    @RequestMapping(params = "getMapList")
    public @ResponseBody ZKResultMsg getMapList();

    /**
     * Both mapId and devAlias are required.
     */
    @RequestMapping(params = "listIspIntegrationMapPosLikeDevAlias")
    public @ResponseBody ZKResultMsg listIspIntegrationMapPosLikeDevAlias(@RequestParam(value = "mapId") String mapId,
	    @RequestParam(value = "devAlias") String devAlias);

    /**
     * Returns a TreeItem rather than a ZKResultMsg, with its filters bound from
     * IspIntegrationMapGetVidAlgorithmItem.
     */
    @RequestMapping(params = "getVcmAlgorithmList")
    public @ResponseBody TreeItem getVcmAlgorithmList(IspIntegrationMapGetVidAlgorithmItem item);

    @RequestMapping(params = "getAreaTree")
    public @ResponseBody ZKResultMsg getAreaTree();

    @RequestMapping(params = "searchMapByAreaId")
    public @ResponseBody ZKResultMsg searchMapByAreaId(@RequestParam(value = "areaId") String areaId);

    /**
     * The selecting parameter is getMapByMapId while the method is getMapById, so callers must use
     * the mapped name.
     */
    @RequestMapping(params = "getMapByMapId")
    public @ResponseBody ZKResultMsg getMapById(@RequestParam(value = "mapId") String mapId);
    
    @RequestMapping(params = "getAllAlarmMaps")
    public @ResponseBody ZKResultMsg getAllAlarmMaps();
    
    /**
     * Keyed by a device point id rather than a map or area id.
     */
    @RequestMapping(params = "getMapByDevicePointId")
	public @ResponseBody ZKResultMsg getMapByDevicePointId(@RequestParam(value = "devicePointId") String devicePointId);

    /** The map monitor's door states, asked over the web socket. */
    Object getDoorState(String params);

    /**
     * Takes no argument and returns a fastjson JSONObject directly.
     */
    JSONObject getEventData();

    /**
     * Like getDoorState, takes its input as a single raw string whose format is not defined here.
     */
    Object getPsgDevState(String params);

    /**
     * Takes no argument, unlike the door and passage state methods.
     */
    Object getAuxInState();
}
