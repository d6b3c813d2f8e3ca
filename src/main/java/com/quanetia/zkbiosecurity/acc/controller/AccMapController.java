/*
 * Serves the access-control electronic map pages. It lists, creates and edits maps with an
 * uploaded background image, places doors and video channels on a map, and pushes live door states
 * over a message channel. Page methods copy parameter values and items onto the request and return
 * a view name. Data methods delegate to AccMapService, AccParamService and AccRTMonitorService and
 * wrap the outcome in a ZKResultMsg or a grid. Map images are written under the configured file
 * path plus /upload/acc/accMap, and getMap resolves the stored relative path back to a file and
 * inlines it as a base64 data URI.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccMapRemote;
import com.quanetia.zkbiosecurity.acc.service.AccMapService;
import com.quanetia.zkbiosecurity.acc.service.AccParamService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.utils.AccEnumUtil;
import com.quanetia.zkbiosecurity.acc.vo.AccMapItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapPosItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.util.Base64Utils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccMapController extends BaseController implements AccMapRemote {

    @Autowired
    private AccMapService accMapService;

    @Autowired
    private AccParamService accParamService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    /**
     * Defaults to BioSecurityFile when the property is unset; save resolves a relative value
     * against ClassUtil.getRootPath() before writing.
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes; save rejects larger uploads, and the same 5 is passed
     * into the warning text as the limit in MB.
     */
    private final static long MAX_FILE_SIZE = 5 * 1024 * 1024;

    @Override
    @RequiresPermissions("acc:map")
    public ModelAndView index() {
        // The map page gets the video plugin setting and the encryption modes for pin, name and
        // card number, so it can load plugins and display person data.
        String loadPlugins = accParamService.getVidParams().get("vid.loadPlugins");
        request.setAttribute("loadPlugins", loadPlugins);
        String pinEncryptMode = accParamService.getParamValByName("pers.pin.encryptMode");
        String nameEncryptMode = accParamService.getParamValByName("pers.name.encryptMode");
        String cardEncryptMode = accParamService.getParamValByName("pers.cardNo.encryptMode");
        request.setAttribute("pinEncryptMode", pinEncryptMode);
        request.setAttribute("nameEncryptMode", nameEncryptMode);
        request.setAttribute("cardEncryptMode", cardEncryptMode);
        return new ModelAndView("acc/map/accMap");
    }

    @Override
    @RequiresPermissions({ "acc:map:add", "acc:map:edit" })
    public ModelAndView edit(String id) {
        // A blank id opens an empty form for a new map; a non-blank id preloads the stored item
        // and sets editPage for the view.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", accMapService.getItemById(id));
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("acc/map/editAccMap");
    }

    @Override
    @RequiresPermissions({ "acc:map:add", "acc:map:edit" })
    @LogRequest(module = "acc_module", object = "acc_leftMenu_electronicMap", opType = "common_op_edit", requestParams = "name", opContent = "base_map_name")
    public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, AccMapItem item) {
        ZKResultMsg res = new ZKResultMsg();
        String modify = request.getParameter("modify_path");
        String path = this.systemFilePath+"/upload/acc/accMap";
        File oldPic = null;
        // A new image is needed when the item has no id (a new map) or when modify_path equals
        // AccConstants.ENABLE as text; otherwise the item is saved with its mapPath as submitted
        // and no file is touched.
        if (StringUtils.isBlank(item.getId()) || (AccConstants.ENABLE+"").equals(modify)) {
            // A missing file is rejected with the same size warning as an oversized one, so a new
            // map cannot be created without an image.
            if (file == null || file.getSize() > MAX_FILE_SIZE) {
                throw ZKBusinessException.warnException(I18nUtil.i18nCode("acc_map_imgSizeError", 5),
                        new Object[] {});
            }
            // The current time in milliseconds names the file: a value of 123 gives the stored
            // path /upload/acc/accMap/123.jpg, always with a .jpg suffix whatever the upload's
            // type.
            long fName = System.currentTimeMillis();
            item.setMapPath("/upload/acc/accMap/" + fName + ".jpg");
            File upLoadPicPath = new File(path);
            // Only the directory on disk is made absolute; the mapPath stored on the item stays
            // relative.
            if(!upLoadPicPath.isAbsolute()){
                path = ClassUtil.getRootPath()+"/"+path;
                upLoadPicPath = new File(path);
            }
            if (!upLoadPicPath.exists()) {
                upLoadPicPath.mkdirs();
            }
            // On edit, the previous image is deleted once the new one is written and saved.
            if (StringUtils.isNoneBlank(item.getId())) {// 删除图片
                // The old item is read before saveItem so its mapPath is the previous image, not
                // the one just set.
                AccMapItem oldMap = accMapService.getItemById(item.getId());
                // Stored map paths (/upload/...) lie under the platform's files: one not found as it
                // stands goes through FileUtils.getLocalFullPath.
                oldPic = new File(oldMap.getMapPath());
                if(!oldPic.exists()){
                    oldPic = new File(FileUtils.getLocalFullPath(oldMap.getMapPath()));
                }
            }
            try {
                // The file name matches the one stored in mapPath, so getMap can find it again
                // from the item.
                String mapName = path + "/" + fName + ".jpg";
                File mapFile = new File(mapName);
                file.transferTo(mapFile);
            } catch (IOException e) {
                // Failing to write aborts before saveItem, so the stored map row and its old image
                // are left as they were.
                throw new ZKBusinessException("AccMapItem SaveMap Exception");
            }
        }
        // Runs on every path, with or without a new image; the response carries item.getId() as it
        // stands after this call.
        accMapService.saveItem(item);
        // If saveItem throws, this is not reached and the old image stays on disk.
        if (oldPic != null && oldPic.exists()) {
            oldPic.delete();
        }
        res.setData(item.getId());
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:map:refresh")
    public DxGrid list(AccMapItem codition) {
        // Page number and size come from the request through BaseController.
        Pager pager = accMapService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:map:del")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_electronicMap", opType = "common_op_del", requestParams = "name", opContent = "base_map_name")
    public ZKResultMsg del(String ids) {
        accMapService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public TreeItem getMapTree() {
        // The map tree is built for the current session id.
        List<TreeItem> items = accMapService.createMapTree(request.getSession().getId());
        // With no maps, a single placeholder node with id "_" and a warning text prompting to add
        // a map is shown, so the tree is never empty.
        if (items == null || items.isEmpty()) { //没有电子地图时，添加提示项
            if (items == null) {
                items = new ArrayList<>();
            }
            TreeItem infoItem = new TreeItem();
            infoItem.setId("_");
            infoItem.setText("<span class='warningColor'>"+I18nUtil.i18nCode("base_map_addMap")+"</span>");
            infoItem.setIm0("comm_iconAlert.png");
            items.add(infoItem);
        }
        // TreeBuilder nests the flat list by parent, and the result is wrapped under a root node
        // with id "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public ModelAndView getMap(String id) {
        // A blank id renders the monitor view with only the parameter attributes and no map.
        if (StringUtils.isNotBlank(id)) {
            AccMapItem tempMapItem = accMapService.getItemById(id);
            String imgBase64Str = "";
            String mapPath = tempMapItem.getMapPath();
            File mapfile = new File(mapPath);
            // Same lookup as save: the path as stored first, then through
            // FileUtils.getLocalFullPath.
            if(!mapfile.exists()){
                mapfile = new File(FileUtils.getLocalFullPath(mapPath));
            }
            // When the file is found, mapPath on the item is replaced, without saving, by a data
            // URI so the page shows the image inline; when not found, mapPath stays the stored
            // path.
            if (mapfile.exists()) {
                try {
                    InputStream in = new FileInputStream(mapfile);
                    byte[] data = new byte[in.available()];
                    in.read(data);
                    imgBase64Str = Base64Utils.encodeToString(data);
                    tempMapItem.setMapPath("data:image/jpg;base64," + imgBase64Str);
                    in.close();
                } catch (IOException e) {
                    throw new ZKBusinessException("AccMapController getMap base64 error");
                }
            }
            // Positions of the entities placed on this map, handed to the view together with the
            // map.
            List<AccMapPosItem> mapPosList = accMapService.getMapPosList(id);
            request.setAttribute("tempMap", tempMapItem);
            request.setAttribute("mapPosList", mapPosList);
            request.setAttribute("mapId", id);
        }

        // Photo height, photo and sound display settings and video plugins are set for every call,
        // with or without a map id.
        String personPhotoMaxHeight = accParamService.getParamValByName("acc.personPhotoMaxHeight");
        String accIsShowPhoto = accParamService.getParamValByName("acc.isShowPhoto");
        String accIsShowSound = accParamService.getParamValByName("acc.isShowSound");
        String loadPlugins = accParamService.getVidParams().get("vid.loadPlugins");
        
        request.setAttribute("personPhotoMaxHeight", personPhotoMaxHeight);
        request.setAttribute("accIsShowPhoto", accIsShowPhoto);
        request.setAttribute("accIsShowSound", accIsShowSound);
        request.setAttribute("loadPlugins", loadPlugins);
        request.setAttribute("gridName", request.getParameter("gridName"));
        return new ModelAndView("acc/map/accMapRTMonitor");
    }

    @Override
    @RequiresPermissions("acc:map:saveMapPos")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_electronicMap", opType = "common_op_savePositon", requestParams = "name", opContent = "base_map_name")
    public ZKResultMsg saveMapPos(String mapId, Double mapWidth, Double mapHeight, String posArray) {
        // Stores the posted positions (posArray) together with the map size they were measured
        // against.
        accMapService.saveMapPos(mapId, mapWidth, mapHeight, posArray);
        // 关联地图的实体后台只保存，不返回提示
        if ("addEntityToMap".equals(request.getParameter("flag"))) {
            return null;
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:map:addDoorToMap")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_electronicMap", opType = "acc_map_addDoor", requestParams = "name", opContent = "common_name")
    public ZKResultMsg addDoor(String mapId, Double width, String entityType, String entityIds, String logMethod) {
        // addDoor and addChannel make the same service call; they differ only in the permission
        // checked and the log operation type.
        accMapService.addEntity(mapId, width, entityType, entityIds, logMethod);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:map:addChannelToMap")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_electronicMap", opType = "acc_map_addChannel", requestParams = "name", opContent = "common_name")
    public ZKResultMsg addChannel(String mapId, Double width, String entityType, String entityIds, String logMethod) {
        accMapService.addEntity(mapId, width, entityType, entityIds, logMethod);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isExist(AccMapItem item){
        // Only the name is checked, so another map with the same name counts as existing.
        return accMapService.isExist(item.getName());
    }

    @Override
    @RequiresPermissions({ "acc:map:addDoorToMap", "acc:map:addChannelToMap" })
    public ModelAndView getEntitySelectItem(String mapId, String entityType, String width) {
        request.setAttribute("mapId", mapId);
        request.setAttribute("entityType", entityType);
        request.setAttribute("width", width);
        // entityType must not be null; any value other than "AccDoor" opens the channel selector.
        if (entityType.equals("AccDoor")) {
            request.setAttribute("logMethod", "addDoorToMap");
            return new ModelAndView("acc/map/accMapSelectDoor");
        } else {
            request.setAttribute("logMethod", "addChannelToMap");
            return new ModelAndView("acc/map/accMapSelectChannel");
        }
    }

    @Override
    public ZKResultMsg isExistVid(){
        ZKResultMsg res = new ZKResultMsg();
        // Only when no video device exists are ret set to "false" and msg set to the key
        // common_vid_noDev before I18nUtil.i18nMsg is applied.
        if(!accMapService.isExistVidDevice()){
            res.setRet("false");
            res.setMsg("common_vid_noDev");
        }
        return I18nUtil.i18nMsg(res);
    }

    @MessageMapping(value = "/accMapMonitor/getDoorState")
    @SendTo(value = "/topic/accMapMonitor/getDoorState")
    public Object getDoorState(String params) {
        // params is a JSON string holding doorIds and clientId; the reply goes to the shared
        // topic, and clientId is echoed so each client can pick out its own reply.
        JSONObject paramJson = JSONObject.parseObject(params);
        JSONObject resultJson = new JSONObject();
        JSONArray doorStates = new JSONArray();
        JSONArray doorStateArray = (JSONArray)accRTMonitorService.getDoorState(paramJson.getString("doorIds")).getData();
        // With a null or empty state array the reply holds only clientId and no doorStates key.
        if (Objects.nonNull(doorStateArray) && doorStateArray.size() > 0) {   
            for (int i = 0; i < doorStateArray.size(); i++) {
                JSONObject door = doorStateArray.getJSONObject(i);
                JSONObject data = new JSONObject();
                // fastjson getIntValue and getShortValue give 0 for missing keys, so absent fields
                // count as 0.
                int sensor = door.getIntValue("sensor");
                int relay = door.getIntValue("relay");
                int alarm = door.getIntValue("alarm");
                int connect = door.getIntValue("connect");
                short alarmLevel = door.getShortValue("alarmLevel");
                int doorState = door.getIntValue("doorState");
                boolean isNewAccess = door.getBooleanValue("isNewAccess");

                // The alarm text is computed before alarmLevel may be reset below, so it always
                // uses the reported level.
                String alarmValue = AccEnumUtil.Alarm.getValue(doorState, alarmLevel, alarm);
                data.put("id", door.getString("id"));
                data.put("areaId", door.getString("areaId"));
                data.put("devAlias", door.getString("devAlias"));
                data.put("devSn", door.getString("devSn"));
                data.put("no", door.getString("no"));
                data.put("name", door.getString("name"));
                data.put("connect", connect);
                data.put("sensor", AccEnumUtil.Sensor.getValue(doorState, sensor));
                data.put("relay", AccEnumUtil.Relay.getValue(doorState, relay));
                data.put("alarm", alarmValue);
                // For new-access doors the level is forced to 0 only for choosing the icon.
                if(isNewAccess){
                    alarmLevel = 0;
                }
                data.put("image", AccEnumUtil.DoorImage.getValue(doorState, connect, alarmLevel, alarm, relay, sensor));
                data.put("lockDisplay", door.getString("lockDisplay"));
                // Operation controls show only for doorState 1 or 3; for example doorState 2 gives
                // "none".
                data.put("opDisplay", (doorState == 1 || doorState == 3) ? "inline" : "none");
                data.put("iconFolderName", door.getString("iconFolderName"));

                // A disconnected door (connect 0) gets the alarm sound; a connected one only when
                // alarm is above 0 and isDisableAudio is false.
                if (connect == 0) {
                    data.put("audio", "/public/media/sound/alarm.wav");
                } else if (alarm > 0 && !door.getBoolean("isDisableAudio")) {
                    data.put("audio", "/public/media/sound/alarm.wav");
                }
                doorStates.add(data);
            }
            resultJson.put("doorStates", doorStates);
        }
        resultJson.put("clientId", paramJson.getString("clientId"));
        
        return resultJson;
    }

    @MessageMapping(value = "/accMapMonitor/getEventData")
    @SendTo(value = "/topic/accMapMonitor/getEventData")
    public JSONObject getEventData() {
        return null;
    }
    
    @Override
    public ModelAndView getVidPreview() {
        // channelId and vidDevice are echoed to whichever preview view is returned.
        String channelId = request.getParameter("channelId");
        request.setAttribute("channelId", channelId);
        String vidDevice = request.getParameter("vidDevice");
        request.setAttribute("vidDevice", vidDevice);
        ModelAndView modelAndView = new ModelAndView("vid/preview/opVidPreview");
        // Video is checked first and VMS only when there is no video; with neither, the video
        // preview view is returned without loadPlugins.
        if (accMapService.isExistVid()) {
            String loadPlugins = accParamService.getVidParams().get("vid.loadPlugins");
            request.setAttribute("loadPlugins", loadPlugins);
        } else if (accMapService.isExistVms()) {
            Map<String, String> vmsChannelMap = accMapService.getVmsChannelById(channelId);
            // Serial number and channel number are set only for a non-empty channel map, but the
            // view switches to the VMS preview either way.
            if(Objects.nonNull(vmsChannelMap) && !vmsChannelMap.isEmpty()) {
                request.setAttribute("serialNumber", vmsChannelMap.get("serialNumber"));
                request.setAttribute("channelNo", vmsChannelMap.get("channelNo"));
            }
            modelAndView = new ModelAndView("vms/preview/opVmsPreview");
        }
        return modelAndView;
    }
}
