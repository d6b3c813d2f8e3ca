/*
 * Manages the bolid module's electronic maps. It handles map records with their image files,
 * builds the map tree, and renders a monitoring page with the entities placed on a map. It also
 * saves entity positions, adds device items to maps and answers STOMP requests for device item
 * state. save writes an uploaded image to a timestamp-named .jpg before saving the record, and
 * deletes the replaced image only after the save returns. getMap inlines the stored image as a
 * base64 data URI and fills in names for device-item positions before rendering.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidMapRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevItemsService;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevService;
import com.quanetia.zkbiosecurity.bolid.service.BolidMapPosService;
import com.quanetia.zkbiosecurity.bolid.service.BolidMapService;
import com.quanetia.zkbiosecurity.bolid.service.BolidRTMonitorService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItemsItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapPosItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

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
public class BolidMapController extends BaseController implements BolidMapRemote {
    @Autowired
    private BolidMapService bolidMapService;
    @Autowired
    private BolidMapPosService bolidMapPosService;
    @Autowired
    private BolidRTMonitorService bolidRTMonitorService;
    /**
     * Defaults to the relative "PSIMPlatformFile" when the property is unset; save then resolves a
     * relative path against the application root.
     */
    @Value("${system.filePath:PSIMPlatformFile}")
    private String systemFilePath;
    @Autowired
    private BolidDevItemsService bolidDevItemsService;
    @Autowired
    private BolidDevService bolidDevService;

    /**
     * 地图最大不超过2M
     */
    private final static long MAX_FILE_SIZE = 2097152L;

    /*
     * 指定URL转发到index页面
     */
    @RequiresPermissions("bolid:map")
    public ModelAndView index() {
        return new ModelAndView("bolid/map/bolidMap");
    }

    @RequiresPermissions({"bolid:map:add", "bolid:map:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", bolidMapService.getItemById(id));
            // editPage is only set when an existing map is loaded.
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("bolid/map/editBolidMap");
    }

    @RequiresPermissions({"bolid:map:add", "bolid:map:edit"})
    @LogRequest(module = "bolid_module", object = "bolid_leftMenu_electronicMap", opType = "common_op_edit", requestParams = "name", opContent = "base_map_name")
    public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, BolidMapItem item) {
        ZKResultMsg res = new ZKResultMsg();
        String modify = request.getParameter("modify_path");
        String path = systemFilePath + File.separator + "/upload/bolid/bolidMap";
        File oldPic = null;
        // A new map, or an edit with modify_path "on", needs a new image. Any other edit keeps the
        // stored mapPath and saves only the other fields.
        if (StringUtils.isBlank(item.getId()) || "on".equals(modify)) {
            // The limit is 2097152 bytes, which is 2 × 1024 × 1024, and a file of exactly that
            // size passes. A missing file gets the same size-error message.
            if (file == null || file.getSize() > MAX_FILE_SIZE) {
                throw ZKBusinessException.warnException("base_map_imgSizeError");
            }

            File upLoadPicPath = new File(path);
            // A relative upload directory is rebuilt under ClassUtil.getRootPath() before the
            // directories are created.
            if (!upLoadPicPath.isAbsolute()) {
                path = ClassUtil.getRootPath() + '/' + path;
                upLoadPicPath = new File(path);
            }
            if (!upLoadPicPath.exists()) {
                upLoadPicPath.mkdirs();
            }
            //编辑地图，保存后删除老文件
            if (StringUtils.isNoneBlank(item.getId())) {
                // The old image is only remembered here; it is deleted after saveItem so that a
                // failed save leaves it in place.
                BolidMapItem oldMap = bolidMapService.getItemById(item.getId());
                oldPic = new File(oldMap.getMapPath());
            }
            // The file name is the millisecond timestamp of the upload, and the extension is
            // always .jpg whatever the uploaded type.
            long fName = System.currentTimeMillis();
            item.setMapPath(path + "/" + fName + ".jpg");
            try {
                String mapName = path + "/" + fName + ".jpg";
                File tempFile = new File(mapName);
                // If the transfer fails, the exception is thrown before saveItem, so the record
                // keeps its previous path.
                file.transferTo(tempFile);
            } catch (IOException e) {
                throw new ZKBusinessException("BolidMapItem SaveMap Exception");
            }
        }
        bolidMapService.saveItem(item);
        // The old image is removed only after saveItem returns without throwing.
        if (oldPic != null && oldPic.exists()) {
            oldPic.delete();
        }
        // The data is item.getId() as it stands after saveItem.
        res.setData(item.getId());
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("bolid:map:refresh")
    public DxGrid list(BolidMapItem codition) {
        Pager pager = bolidMapService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("bolid:map:del")
    @LogRequest(module = "bolid_module", object = "acc_leftMenu_electronicMap", opType = "common_op_del", requestParams = "name", opContent = "base_map_name")
    public ZKResultMsg del(String ids) {
        bolidMapService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 获取地图树
     *
     * @return TreeItem
     */
    public TreeItem getMapTree() {
        List<TreeItem> items = bolidMapService.createMapTree(request.getSession().getId());
        // With no maps, one placeholder node with id "_" and a warning text is added, so the tree
        // is never empty.
        if (items == null || items.isEmpty()) {
            if (items == null) {
                items = new ArrayList<>();
            }
            TreeItem infoItem = new TreeItem();
            infoItem.setId("_");
            infoItem.setText("<span class='warningColor'>" + I18nUtil.i18nCode("base_map_addMap") + "</span>");
            infoItem.setIm0("comm_iconAlert.png");
            items.add(infoItem);
        }
        // The flat list is turned into a hierarchy and hung under a root node with id "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    public ModelAndView getMap(String id) {
        if (StringUtils.isNotBlank(id)) {
            BolidMapItem tempMapItem = bolidMapService.getItemById(id);
            String imgBase64Str = "";
            String mapPath = tempMapItem.getMapPath();
            File mapfile = new File(mapPath);
            // When the image file is missing, mapPath stays a plain file path instead of a data
            // URI.
            if (mapfile.exists()) {
                try (InputStream in = new FileInputStream(mapfile)) {
                    byte[] data = new byte[in.available()];
                    in.read(data);
                    imgBase64Str = Base64Utils.encodeToString(data);
                    tempMapItem.setMapPath("data:image/jpg;base64," + imgBase64Str);
                } catch (IOException e) {
                    throw new ZKBusinessException("BolidMapController getMap base64 error");
                }

            }
            BolidMapPosItem accMapPosItem = new BolidMapPosItem();
            accMapPosItem.setMapId(id);
            List<BolidMapPosItem> mapPosList = new ArrayList<>();
            List<BolidMapPosItem> mapPosItemList = bolidMapPosService.getByCondition(accMapPosItem);
            boolean isShow = true;
            for (BolidMapPosItem pos : mapPosItemList) {
                isShow = true;
                // Only positions of type "BolidDeviceItem" get their display name from
                // BolidDevItemsService; other types keep their stored name.
                if ("BolidDeviceItem".equals(pos.getEntityType())) {
                    BolidDevItemsItem bolidDevItems = bolidDevItemsService.getItemById(pos.getEntityId());
                    pos.setEntityName(bolidDevItems.getName());
                }
                if (isShow) {
                    mapPosList.add(pos);
                }
            }
            request.setAttribute("tempMap", tempMapItem);
            request.setAttribute("mapPosList", mapPosList);
            request.setAttribute("mapId", id);
        }

        // gridName is passed to the page even when no map id was given.
        request.setAttribute("gridName", request.getParameter("gridName"));

        return new ModelAndView("bolid/map/bolidMapRTMonitor");
    }

    @RequiresPermissions("bolid:map:saveMapPos")
    @LogRequest(module = "bolid_module", object = "acc_leftMenu_electronicMap", opType = "common_op_savePositon", requestParams = "name", opContent = "base_map_name")
    public ZKResultMsg saveMapPos(String mapId, Double mapWidth, Double mapHeight, String posArray) {
        bolidMapService.saveMapPos(mapId, mapWidth, mapHeight, posArray);
        // When the flag is "addEntityToMap" the method returns null; every other call gets the
        // localized result message.
        if ("addEntityToMap".equals(request.getParameter("flag"))) {
            return null;
        } else {
            return I18nUtil.i18nMsg(new ZKResultMsg());
        }

    }

    @RequiresPermissions("bolid:map:addDeviceItemToMap")
    @LogRequest(module = "bolid_module", object = "acc_leftMenu_electronicMap", opType = "bolid_map_addDeviceItem", requestParams = "name", opContent = "common_name")
    public ZKResultMsg addDeviceItem(String mapId, Double width, String entityType, String entityIds, String logMethod) {
        bolidMapService.addEntity(mapId, width, entityType, entityIds, logMethod);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public boolean isExist(BolidMapItem item) {
        String mapName = request.getParameter("mapName");
        // If the submitted name equals the mapName parameter, the method returns true without a
        // lookup. Otherwise it returns bolidMapService.isExist for the new name.
        if (!item.getName().equals(mapName)) {
            return bolidMapService.isExist(item.getName());
        } else {
            return true;
        }
    }

    @RequiresPermissions("bolid:map:addDeviceItemToMap")
    public ModelAndView getEntitySelectItem(String mapId, String entityType, String width) {
        request.setAttribute("mapId", mapId);
        request.setAttribute("entityType", entityType);
        request.setAttribute("width", width);

        //设备
        if (entityType.equals("BolidDeviceItem")) {
            request.setAttribute("logMethod", "addDeviceItemToMap");
            return new ModelAndView("bolid/map/bolidMapSelectDeviceItem");
        }
        return null;
    }

    /**
     * STOMP handler: the returned value is broadcast to all subscribers of the matching topic.
     */
    @MessageMapping("/bolidMapMonitor/getDeviceItemState")
    @SendTo("/topic/bolidMapMonitor/getDeviceItemState")
    public Object getDeviceItemState(String params) {
        // params must be JSON; its "deviceItemIds" string is passed to the monitor service
        // unchanged.
        JSONObject paramJson = JSONObject.parseObject(params);
        String deviceItemIds = paramJson.getString("deviceItemIds");
        return bolidRTMonitorService.getDeviceItems(deviceItemIds);
    }

    @MessageMapping("/bolidMapMonitor/getEventData")
    @SendTo("/topic/bolidMapMonitor/getEventData")
    public JSONObject getEventData() {
        return null;
    }
}
