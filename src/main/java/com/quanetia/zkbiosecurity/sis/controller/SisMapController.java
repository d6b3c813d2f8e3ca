/*
 * Spring MVC endpoints for electronic maps: uploading and storing map images, listing, deleting
 * and checking map names, building the map tree, and rendering map pages along with the devices
 * placed on them. Map views read the stored image file and swap its path for a base64 data URI, so
 * the page can embed the picture without a second request. Device and gate positions come from
 * SisMapPosService, and each one is enriched through SisMapService. One map of type "borad" serves
 * as the billboard map, which setMap, isExists and getDoardMap look up. All handlers share the
 * inherited request object to read parameters and pass page attributes.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisMapRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisMapPosService;
import com.quanetia.zkbiosecurity.sis.service.SisMapService;
import com.quanetia.zkbiosecurity.sis.vo.SisMapItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMapPosItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.util.Base64Utils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisMapController extends ExportController implements SisMapRemote {
    @Autowired
    private SisMapService sisMapService;

    /**
     * Base folder for uploads, defaulting to the relative name BioSecurityFile; save resolves a
     * relative value against ClassUtil.getRootPath().
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    @Autowired
    private SisDeviceService sisDeviceService;

    @Autowired
    private SisMapPosService sisMapPosService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Upload limit in bytes: 2 * 1024 * 1024 = 2,097,152, so a 2,097,153-byte image is rejected.
     */
    private static final long MAX_FILE_SIZE = 2 * 1024 * 1024L;

    @Override
    public ModelAndView index() {
        return new ModelAndView("sis/map/sisMap");
    }

    @Override
    @RequiresPermissions({ "sis:map:add", "sis:map:addBoard" })
    public ModelAndView editBoard(String id) {
        // The new item carries only the "borad" type, so the shared edit page opens as a blank
        // billboard-map form.
        SisMapItem item = new SisMapItem();
        item.setType("borad");
        request.setAttribute("item", item);
        return new ModelAndView("sis/map/editSisMap");
    }

    @Override
    @RequiresPermissions({ "sis:map:add", "sis:map:edit" })
    public ModelAndView edit(String id) {
        // A blank id opens the page with no item, which is the add case; editPage marks the edit
        // case.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", sisMapService.getItemById(id));
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("sis/map/editSisMap");
    }

    @Override
    @RequiresPermissions({ "sis:map:add", "sis:map:edit" })
    public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, SisMapItem item) {
        ZKResultMsg res = new ZKResultMsg();
        String modify = request.getParameter("modify_path");
        String path = systemFilePath + File.separator + "/upload/sis/sisMap";
        File oldPic = null;
        // An image is required for a new map (blank id) or when modify_path is "no"; any other
        // edit keeps the stored mapPath and skips the upload.
        if (StringUtils.isBlank(item.getId()) || StringUtils.equals("no", modify)) {
            if (file == null || file.getSize() > MAX_FILE_SIZE) {
                throw ZKBusinessException.warnException("base_map_imgSizeError");
            }
            File upLoadPicPath = new File(path);
            // When systemFilePath is relative, for example "BioSecurityFile", the folder becomes
            // root path + separator + that path.
            if (!upLoadPicPath.isAbsolute()) {
                path = ClassUtil.getRootPath() + File.separator + path;
                upLoadPicPath = new File(path);
            }
            if (!upLoadPicPath.exists()) {
                upLoadPicPath.mkdirs();
            }
            // if it is modify, delete the original picture once the new one is saved.
            if (StringUtils.isNoneBlank(item.getId())) {
                SisMapItem oldMap = sisMapService.getItemById(item.getId());
                // The stored mapPath is used directly as a file path; the file is deleted only
                // after saveItem succeeds, so a failed save keeps the old image.
                oldPic = new File(oldMap.getMapPath());
            }
            // The current milliseconds name the file, e.g. 1700000000000.jpg, and the same name is
            // used for both the stored path and the written file.
            long fName = System.currentTimeMillis();
            // A type other than "" (including a null type) stores the relative
            // "/upload/sis/sisMap/<millis>.jpg" path; only an empty type stores the full disk
            // path.
            if (!StringUtils.equals("", item.getType())) {
                item.setMapPath("/upload/sis/sisMap" + File.separator + fName + ".jpg");
            } else {
                item.setMapPath(path + File.separator + fName + ".jpg");
            }
            try {
                String mapName = path + File.separator + fName + ".jpg";
                File mapFile = new File(mapName);

                // The upload is always written to the full disk path, whichever form was stored in
                // mapPath.
                file.transferTo(mapFile);
            } catch (IOException e) {
                throw new ZKBusinessException("AccMapItem SaveMap Exception");
            }
        }
        sisMapService.saveItem(item);
        if (oldPic != null && oldPic.exists()) {
            oldPic.delete();
        }
        // The id is read after saveItem, so the caller receives the id the saved map has at that
        // point.
        res.setData(item.getId());
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg saveTest(SisMapItem item) {
        ZKResultMsg res = new ZKResultMsg();

        return res;
    }

    @Override
    public ZKResultMsg isExists() {
        ZKResultMsg res = new ZKResultMsg();
        // Only one billboard map is allowed: its presence returns a localized warning, and its
        // absence returns the plain "ok" message.
        SisMapItem sisMapItem = sisMapService.getItemByType("borad");
        if (sisMapItem != null) {
            res.setMsg(I18nUtil.i18nCode("sis_map_add_board_existing"));
            return res;
        }
        res.setMsg("ok");
        return res;
    }

    @Override
    public DxGrid list(SisMapItem codition) {
        // Page number and size come from the inherited request helpers; GridUtil maps the pager
        // rows using the condition's class.
        Pager pager = sisMapService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("sis:map:del")
    public ZKResultMsg del(String ids) {
        sisMapService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * @return com.quanetia.zkbiosecurity.base.bean.TreeItem
     * @Description Get Map Tree
     */
    @Override
    public TreeItem getMapTree() {
        // The tree is built per session id, and the flat items are nested by TreeBuilder under a
        // root node with id "0".
        List<TreeItem> items = sisMapService.createMapTree(request.getSession().getId());
        if (items == null || items.isEmpty()) {
            // When no maps are found, a single warning node with id "_" prompts the user to add a
            // map.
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
    public ModelAndView getMap(String id) {
        if (StringUtils.isNotBlank(id)) {
            SisMapItem tempMapItem = sisMapService.getItemById(id);

            String imgBase64Str = "";
            // Get basic map info
            String mapPath = tempMapItem.getMapPath();

            File mapfile = new File(mapPath);
            // If the image file is missing, mapPath keeps its stored value and no data URI is set.
            if (mapfile.exists()) {
                try (InputStream in = new FileInputStream(mapfile)) {
                    byte[] data = new byte[in.available()];
                    in.read(data);
                    imgBase64Str = Base64Utils.encodeToString(data);
                    // The stored path is replaced by a data URI only on this in-memory item, for
                    // the page to use as an image source.
                    tempMapItem.setMapPath("data:image/jpg;base64," + imgBase64Str);
                } catch (IOException e) {
                    throw new ZKBusinessException("AccMapController getMap base64 error");
                }
            }

            List<Object> entityList = new ArrayList<>();
            JSONObject tempObject = null;
            List<SisMapPosItem> posList = new ArrayList<>();
            SisMapPosItem sisMapPosItem = new SisMapPosItem();
            sisMapPosItem.setMapId(id);
            List<SisMapPosItem> mapPosItemList = sisMapPosService.getByCondition(sisMapPosItem);
            // Each position's entity type picks the lookup; positions whose lookup gives null are
            // dropped, so entityList and posList stay index-aligned.
            for (SisMapPosItem pos : mapPosItemList) {
                if (StringUtils.equals("SisDevice", pos.getEntityType())) {
                    tempObject = sisMapService.getDeviceInfoByNameAndId(pos);
                } else if (StringUtils.equals("SisGateDevice", pos.getEntityType())) {
                    tempObject = sisMapService.getGateDeviceInfoByNameAndId(pos);
                }
                if (tempObject != null) {
                    entityList.add(tempObject);
                    posList.add(pos);
                }
            }
            request.setAttribute("mapId", id);
            request.setAttribute("mapPosList", posList);
            request.setAttribute("tempMap", tempMapItem);
            request.setAttribute("entityList", entityList);
        }
        return new ModelAndView("sis/map/sisMapRTMonitor");
    }

    @Override
    public ModelAndView setMap(String id) {
        // The id argument is not used; the billboard map is found by its "borad" type, and if none
        // exists the page renders with no map attributes.
        SisMapItem sisMapItem = sisMapService.getItemByType("borad");
        if (sisMapItem != null) {
            String imgBase64Str = "";
            // Get basic map info
            String mapPath = sisMapItem.getMapPath();

            File mapfile = new File(mapPath);
            if (mapfile.exists()) {
                try (InputStream in = new FileInputStream(mapfile)) {
                    byte[] data = new byte[in.available()];
                    in.read(data);
                    imgBase64Str = Base64Utils.encodeToString(data);
                    sisMapItem.setMapPath("data:image/jpg;base64," + imgBase64Str);
                } catch (IOException e) {
                    throw new ZKBusinessException("AccMapController getMap base64 error");
                }
            }

            List<Object> entityList = new ArrayList<>();
            JSONObject tempObject = null;
            List<SisMapPosItem> posList = new ArrayList<>();
            SisMapPosItem sisMapPosItem = new SisMapPosItem();
            // Positions are queried by the billboard map's own id, the same filtering as in
            // getMap.
            sisMapPosItem.setMapId(sisMapItem.getId());
            List<SisMapPosItem> mapPosItemList = sisMapPosService.getByCondition(sisMapPosItem);
            for (SisMapPosItem pos : mapPosItemList) {
                if (StringUtils.equals("SisDevice", pos.getEntityType())) {
                    tempObject = sisMapService.getDeviceInfoByNameAndId(pos);
                } else if (StringUtils.equals("SisGateDevice", pos.getEntityType())) {
                    tempObject = sisMapService.getGateDeviceInfoByNameAndId(pos);
                }
                if (tempObject != null) {
                    entityList.add(tempObject);
                    posList.add(pos);
                }
            }
            request.setAttribute("mapId", sisMapItem.getId());
            request.setAttribute("mapPosList", posList);
            request.setAttribute("tempMap", sisMapItem);
            request.setAttribute("entityList", entityList);
        }
        return new ModelAndView("sis/homePage/sisBillboardMap");
    }

    private Map<String, String> getVidParams() {
        return baseSysParamService.getParamsByModule("vid");
    }

    private String getParamValByName(String paramName) {
        return baseSysParamService.getValByName(paramName);
    }

    /**
     * save map pos
     *
     * @param mapId
     * @param mapWidth
     * @param mapHeight
     * @param posArray
     * @return
     */
    @Override
    public ZKResultMsg saveMapPos(String mapId, Double mapWidth, Double mapHeight, String posArray) {
        sisMapService.saveMapPos(mapId, mapWidth, mapHeight, posArray);
        // A request flagged addEntityToMap gets a null body; any other caller gets the localized
        // success message.
        if ("addEntityToMap".equals(request.getParameter("flag"))) {
            return null;
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg addDoor(String mapId, Double width, String entityType, String entityIds, String logMethod) {
        // Adds the entities listed in entityIds to the map at the given icon width; logMethod is
        // passed through to the service.
        sisMapService.addEntity(mapId, width, entityType, entityIds, logMethod);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * @param item
     * @return boolean
     * @Description judge map isExistered
     */
    @Override
    public boolean isExist(SisMapItem item) {
        String mapName = request.getParameter("mapName");
        // If the submitted name equals the mapName parameter, true is returned without querying.
        // For example, name "Lobby" with mapName "Lobby" returns true; otherwise the result comes
        // from sisMapService.isExist.
        if (item.getName().equals(mapName)) {
            return true;
        }
        return sisMapService.isExist(item.getName());
    }

    /**
     * get Entity item (door/channel) to map
     *
     * @param mapId
     * @param entityType
     * @param width
     * @return
     */
    @Override
    @RequiresPermissions({ "sis:map:addDeviceToMap", "sis:map:addDoorToMap" })
    public ModelAndView getEntitySelectItem(String mapId, String entityType, String width) {
        request.setAttribute("mapId", mapId);
        request.setAttribute("entityType", entityType);
        request.setAttribute("width", width);
        // Both branches open the same selection view; only the logMethod attribute differs:
        // "addDoorToMap" for gate devices and "addDeviceToMap" otherwise.
        if (entityType.equals("SisGateDevice")) {
            request.setAttribute("logMethod", "addDoorToMap");
            return new ModelAndView("sis/map/sisMapSelectGateDevice");
        }

        request.setAttribute("logMethod", "addDeviceToMap");
        return new ModelAndView("sis/map/sisMapSelectGateDevice");
    }

    @Override
    public ZKResultMsg getDeviceDev(String id) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // build the condition to query the positions on the map
        SisMapPosItem sisMapPosItem = new SisMapPosItem();
        sisMapPosItem.setMapId(id);
        List<Object> entityList = new ArrayList<>();
        JSONObject tempObject = null;
        JSONObject data = new JSONObject();
        List<SisMapPosItem> posList = new ArrayList<>();
        List<SisMapPosItem> mapPosItemList = sisMapPosService.getByCondition(sisMapPosItem);
        // Positions are filtered the same way as in getMap, but the response carries only mapId
        // and the kept positions.
        for (SisMapPosItem pos : mapPosItemList) {
            if (StringUtils.equals("SisDevice", pos.getEntityType())) {
                tempObject = sisMapService.getDeviceInfoByNameAndId(pos);
            } else if (StringUtils.equals("SisGateDevice", pos.getEntityType())) {
                tempObject = sisMapService.getGateDeviceInfoByNameAndId(pos);
            }
            if (tempObject != null) {
                entityList.add(tempObject);
                posList.add(pos);
            }
        }
        data.put("mapId", id);
        data.put("mapPosList", posList);

        resultMsg.setData(data);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getDoardMap() {
        ZKResultMsg resultMsg = new ZKResultMsg();

        SisMapItem sisMapItem = sisMapService.getItemByType("borad");
        if (sisMapItem != null) {
            // The stored path is resolved to a local full path for reading, while the response
            // keeps the stored path under "path".
            String mapPath = FileUtil.getLocalFullPath(sisMapItem.getMapPath());
            File picture = new File(mapPath);
            JSONObject obj = new JSONObject();
            String imgBase64Str = "";
            // build the condition to query the positions on the board map
            SisMapPosItem sisMapPosItem = new SisMapPosItem();
            sisMapPosItem.setMapId(sisMapItem.getId());
            List<SisMapPosItem> mapPosItemList = sisMapPosService.getByCondition(sisMapPosItem);
            // Unlike getMap, the position list is returned unfiltered, with no entity lookup.
            obj.put("posList", mapPosItemList);
            if (picture.exists()) {
                try {
                    obj.put("path", sisMapItem.getMapPath());
                    BufferedImage sourceImg = ImageIO.read(picture);
                    // ImageIO.read returns null when no reader handles the file format, which is
                    // reported with the same business error as an I/O failure.
                    if (sourceImg == null) {
                        throw new ZKBusinessException("Failed to obtain electronic map error");
                    }
                    obj.put("imgWidth", sourceImg.getWidth());
                    obj.put("imgHeight", sourceImg.getHeight());
                } catch (IOException e) {
                    throw new ZKBusinessException("Failed to obtain electronic map error");
                }
            }
            // Data is set only when a billboard map exists; otherwise an empty result is returned.
            resultMsg.setData(obj);
        }
        return resultMsg;
    }

}
