/*
 * Drives the base-map screens: the map list page, the add and edit form, saving a map of one of
 * four types, deleting maps, rendering a map for display, loading its placed elements, checking
 * name clashes, building the map tree, saving element placements and opening the area editor. save
 * stores a Normal map's uploaded image under the configured file directory, and for GIS, Google
 * and Baidu maps it copies the type-specific form fields into the shared ones. getMainMap later
 * reads that image back as a base64 data URI and picks a view for each map type, loading elements
 * through getMapElements.
 */
package com.quanetia.zkbiosecurity.map.center.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.map.center.constant.MapConstant;
import com.quanetia.zkbiosecurity.map.center.remote.MapMapRemote;
import com.quanetia.zkbiosecurity.map.center.service.MapElementService;
import com.quanetia.zkbiosecurity.map.center.service.MapMapService;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementItem;
import com.quanetia.zkbiosecurity.map.center.vo.MapMapItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.util.Base64Utils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class MapMapController extends BaseController implements MapMapRemote {

    private static final Logger log = LoggerFactory.getLogger(MapMapController.class);

    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    @Autowired
    private MapMapService mapMapService;

    @Autowired
    private MapElementService mapElementService;

    @Override
    public ModelAndView index() {
        // This module info map is the same constant that getMainMap sets before it chooses a map
        // view.
        request.setAttribute("mapModuleInfoMap", MapConstant.MAP_MODULE_INFO);
        return new ModelAndView("map/baseMap/mapBaseMap");
    }

    @Override
    @RequiresPermissions({"map:config:add", "map:config:edit"})
    public ModelAndView edit(String id) {
        MapMapItem mapItem = new MapMapItem();
        // A non-blank id means editing: the centre coordinates go to the view as strings, or as
        // empty strings when they are missing or no map is found, and editPage is flagged. Without
        // an id, a new item is prefilled with the authAreaId request parameter, and the view gets
        // the area ids the service reports as disabled.
        if (StringUtils.isNotBlank(id)) {
            mapItem = mapMapService.getItemById(id);
            if (mapItem != null && mapItem.getCenterX() != null) {
                request.setAttribute("itemCenterX", mapItem.getCenterX().toString());
            } else {
                request.setAttribute("itemCenterX", "");
            }
            if (mapItem != null && mapItem.getCenterY() != null) {
                request.setAttribute("itemCenterY", mapItem.getCenterY().toString());
            } else {
                request.setAttribute("itemCenterY", "");
            }
            request.setAttribute("editPage", true);
        } else {
            request.setAttribute("disableAreaIds", mapMapService.getDisableAreaIds());
            mapItem.setAuthAreaId(request.getParameter("authAreaId"));
        }
        request.setAttribute("item", mapItem);
        return new ModelAndView("map/baseMap/editBaseMap");
    }

    @Override
    public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, MapMapItem item) {
        ZKResultMsg res = new ZKResultMsg();
        String oldMapPath = null;
        // 判断选择的地图类型
        if ("Normal".equals(item.getMapType())) {
            // This is the configured directory plus the upload subfolder; if the result is
            // relative it is resolved against ClassUtil.getRootPath(), and any missing directories
            // are created.
            String path = systemFilePath + File.separator + "/upload/map/baseMap";
            // 如果截图超过限定尺寸，提示重新截取
            if (file == null || 0L == file.getSize()) {
                throw new ZKBusinessException(I18nUtil.i18nCode("map_track_select_map"));
            }
            if (file == null || file.getSize() > 2097152L) {
                throw ZKBusinessException.warnException("base_map_imgSizeError");
            }

            File upLoadPicPath = new File(path);
            if (!upLoadPicPath.isAbsolute()) {
                path = ClassUtil.getRootPath() + "/" + path;
                upLoadPicPath = new File(path);
            }
            if (!upLoadPicPath.exists()) {
                upLoadPicPath.mkdirs();
            }
            // 记录之前的图片，保存成功后删除
            if (StringUtils.isNoneBlank(item.getId())) {
                MapMapItem oldMap = mapMapService.getItemById(item.getId());
                if ("Normal".equals(oldMap.getMapType())) {
                    oldMapPath = oldMap.getMapPath();
                }
            }
            // The current time in milliseconds names the file as <millis>.jpg, and the same full
            // path is stored on the item before the transfer; a transfer failure becomes a
            // business exception, so the item is not saved.
            long fName = System.currentTimeMillis();
            item.setMapPath(path + "/" + fName + ".jpg");
            try {
                String mapName = path + "/" + fName + ".jpg";
                File mapFile = new File(mapName);
                file.transferTo(mapFile);
            } catch (IOException e) {
                throw new ZKBusinessException("AccMapItem SaveMap Exception");
            }
        } else if ("GIS".equals(item.getMapType())) {
            item.setMapPath(item.getGisMapPath());
            item.setAnalysisPath(item.getGisAnalysisPath());
            item.setProjection(item.getGisProjections());
            item.setCenterX(item.getGisCenterX());
            item.setCenterY(item.getGisCenterY());
            item.setInitialLevel(item.getGisInitialLevel());
            item.setMaximumLevel(item.getGisMaximumLevel());
            item.setMinimumLevel(item.getGisMinimumLevel());
            // A GIS path that starts with a comma keeps only its second comma-separated piece, so
            // ',tiles/a' becomes 'tiles/a'.
            if (item.getMapPath().startsWith(",")) {
                item.setMapPath(item.getMapPath().split(",")[1]);
            }
        } else if ("Google".equals(item.getMapType())) {
            item.setMapKey(item.getGoogleMapKey());
            item.setInitialLevel(item.getGoogleInitialLevel());
            item.setCenterX(item.getGoogleCenterX());
            item.setCenterY(item.getGoogleCenterY());
        } else if ("Baidu".equals(item.getMapType())) {
            item.setMapKey(item.getBaiduMapKey());
            item.setInitialLevel(item.getBaiduInitialLevel());
            item.setCenterX(item.getBaiduCenterX());
            item.setCenterY(item.getBaiduCenterY());
        }
        // Saving comes before deleting the old picture, so if saveItem throws, the previous image
        // stays on disk.
        mapMapService.saveItem(item);
        // 删除之前的图片
        if (oldMapPath != null) {
            File oldPic = new File(oldMapPath);
            if (oldPic.exists()) {
                oldPic.delete();
            }
        }
        res.setData(item.getId());
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("map:config:del")
    @LogRequest(module = "map_module", object = "map_leftMenu_mapConfig", opType = "map_del", requestParams = "name", opContent = "base_map_name")
    public ZKResultMsg del(String ids) {
        mapMapService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView getMainMap(String id) {
        MapMapItem tempMapItem = null;
        if (StringUtils.isNotBlank(id)) {
            tempMapItem = mapMapService.getItemById(id);
            if (tempMapItem != null) {
                // 判断地图当前类型
                if ("Normal".equals(tempMapItem.getMapType())) {
                    // 图片转base64
                    String imgBase64Str = "";
                    String mapPath = tempMapItem.getMapPath();
                    File mapfile = new File(mapPath);
                    // A missing file leaves mapPath as the disk path; an existing file is read in
                    // full and replaced on the item by a data:image/jpg;base64 URI.
                    if (mapfile.exists()) {
                        try (InputStream in = new FileInputStream(mapfile)) {
                            // available() sizes the buffer and one read fills it;
                            // try-with-resources closes the stream, and a read error becomes a
                            // business exception.
                            byte[] data = new byte[in.available()];
                            in.read(data);
                            imgBase64Str = Base64Utils.encodeToString(data);
                            tempMapItem.setMapPath("data:image/jpg;base64," + imgBase64Str);
                        } catch (IOException e) {
                            throw new ZKBusinessException("AccMapController getMap base64 error");
                        }
                    }
                }

                request.setAttribute("tempMap", tempMapItem);
                // Each numeric setting is exposed as a string only when it is present, so the view
                // gets no attribute for a missing value.
                if (null != tempMapItem.getCenterX()) {
                    request.setAttribute("CenterXNum", String.valueOf(tempMapItem.getCenterX()));
                }
                if (null != tempMapItem.getCenterY()) {
                    request.setAttribute("CenterYNum", String.valueOf(tempMapItem.getCenterY()));
                }
                if (null != tempMapItem.getInitialLevel()) {
                    request.setAttribute("initialLevel", String.valueOf(tempMapItem.getInitialLevel()));
                }
                if (null != tempMapItem.getMaximumLevel()) {
                    request.setAttribute("maximumLevel", String.valueOf(tempMapItem.getMaximumLevel()));
                }
                if (null != tempMapItem.getMinimumLevel()) {
                    request.setAttribute("minimumLevel", String.valueOf(tempMapItem.getMinimumLevel()));
                }
                request.setAttribute("mapId", id);
            }
        }

        // These view attributes are set to fixed values here: four of them are null, and
        // supportGisMap is parsed to the integer 0.
        String personPhotoMaxHeight = null;
        String supportGisMap = "0";
        String accIsShowPhoto = null;
        String accIsShowSound = null;
        String loadPlugins = null;
        String source = request.getParameter("source");
        request.setAttribute("personPhotoMaxHeight", personPhotoMaxHeight);
        request.setAttribute("accIsShowPhoto", accIsShowPhoto);
        request.setAttribute("accIsShowSound", accIsShowSound);
        request.setAttribute("loadPlugins", loadPlugins);
        request.setAttribute("gridName", request.getParameter("gridName"));
        request.setAttribute("supportGisMap", Integer.parseInt(supportGisMap));
        request.setAttribute("source", source);

        // A blank id, an unknown id or a blank map type all end in the map_loading_error warning.
        // Normal maps also load their elements through getMapElements; an unrecognized type falls
        // back to the general view without loading any elements.
        if (null != tempMapItem && !StringUtils.isBlank(tempMapItem.getMapType())) {
            request.setAttribute("mapModuleInfoMap", MapConstant.MAP_MODULE_INFO);
            switch (tempMapItem.getMapType()) {
                case "Normal":
                    ZKResultMsg result = getMapElements(id);
                    Map mapDataMap = (Map) result.getData();
                    request.setAttribute("mapPosList", mapDataMap.get("mapPosList"));
                    request.setAttribute("mapPosListJson", mapDataMap.get("mapPosListJson"));
                    return new ModelAndView("map/baseMap/mapMainGeneral");
                case "GIS":
                    return new ModelAndView("map/baseMap/mapMainGis");
                case "Google":
                    return new ModelAndView("map/baseMap/mapMainGoogle");
                case "Baidu":
                    return new ModelAndView("map/baseMap/mapMainBaidu");
                default:
                    return new ModelAndView("map/baseMap/mapMainGeneral");
            }
        } else {
            throw ZKBusinessException.warnException("map_loading_error");
        }
    }

    @Override
    public ZKResultMsg getMapElements(String mapId) {
        Map<String, Object> resultMap = new HashMap<>();
        // The elements are filtered by the session's authority and then skinned; they are supplied
        // twice, as the list itself and as a JSON string.
        List<MapElementItem> mapPosItemList = mapElementService.loadMapElementsByAuthFilter(request.getSession().getId(), mapId);
        mapPosItemList = mapElementService.replaceElementSkin(mapPosItemList);
        resultMap.put("mapPosList", mapPosItemList);
        resultMap.put("mapPosListJson", JSONObject.toJSONString(mapPosItemList));
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        resultMsg.setData(resultMap);
        return resultMsg;
    }

    @Override
    public boolean isExist(MapMapItem item) {
        // Returns true without a lookup when the submitted name equals the mapName parameter;
        // otherwise the answer is whatever mapMapService.isExist reports for the new name, so
        // renaming 'Lobby' to 'Hall' checks 'Hall'.
        String mapName = request.getParameter("mapName");
        if (!item.getName().equals(mapName)) {
            return mapMapService.isExist(item.getName());
        }
        return true;
    }

    @Override
    public TreeItem getMapTree() {
        List<TreeItem> items = mapMapService.createMapTree(request.getSession().getId());
        // When the service returns no maps, a single alert node with id '_' prompts the user to
        // add a map, so the tree always has at least one node; the flat list is then nested and
        // placed under a root with id '0'.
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
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public ZKResultMsg saveMapElement(@RequestBody List<MapElementItem> mapElementList) {
        // The whole list read from the request body is saved in one service call, and the result
        // is only localized here.
        ZKResultMsg zkResultMsg = mapMapService.saveMapElement(mapElementList);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    @RequiresPermissions({"auth:area:add", "auth:area:edit"})
    public ModelAndView editMapArea(String id) {
        if (StringUtils.isNotBlank(id)) {
            String parentAreaId = "";
            // For an id containing '_', dropping its last character gives the parent area id, so
            // '12_' becomes '12' and the tree's alert node '_' becomes ''. Otherwise the map's own
            // authAreaId is used, or an empty string if the map is not found.
            if (id.contains("_")) {
                parentAreaId = id.substring(0, id.length() - 1);
            } else {
                MapMapItem mapMapItem = mapMapService.getItemById(id);
                if (mapMapItem != null) {
                    parentAreaId = mapMapItem.getAuthAreaId();
                }
            }
            Map<String, String> item = new HashMap<>();
            item.put("parentId", parentAreaId);
            request.setAttribute("item", item);
        }
        // A blank id sets no item attribute, and the area editor opens without a parent.
        return new ModelAndView("auth/area/editAuthArea");
    }
}
