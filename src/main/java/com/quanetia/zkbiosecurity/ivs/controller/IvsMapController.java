/*
 * Manages electronic maps: a map tree, creating and editing maps whose images are stored as files
 * under the system file path, and placing video channels and sub-maps on a map as positioned icons
 * joined by lines. getMap builds the monitoring view. It inlines the map image as base64, resolves
 * icon names in batch, and keeps only lines whose two end icons still exist. Channel selection
 * lists, icon width lookup and PTZ preset, cruise and control calls are delegated to the map,
 * position, channel and API services.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsMapRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsApiDealService;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsMapPosService;
import com.quanetia.zkbiosecurity.ivs.service.IvsMapService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapLineItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapPosItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapSelectChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPTZControlItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPresetCruiseItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPresetPositionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.util.Base64Utils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsMapController extends BaseController implements IvsMapRemote {

    @Autowired
    private IvsMapService ivsMapService;

    @Autowired
    private IvsMapPosService ivsMapPosService;

    @Autowired
    private IvsChannelService ivsChannelService;

    /**
     * Defaults to the relative "BioSecurityFile"; save resolves relative paths against
     * ClassUtil.getRootPath().
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    @Autowired
    private IvsApiDealService ivsApiDealService;


    @RequiresPermissions("ivs:map:video")
    public ModelAndView index() {
        request.setAttribute("isClient", request.getParameter("isClient"));
        return new ModelAndView("ivs/map/ivsMap");
    }

    @RequiresPermissions({"ivs:map:add","ivs:map:edit"})
    public ModelAndView edit(String id) {
        String parentId = request.getParameter("parentId");
        String parentType = request.getParameter("parentType");
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", ivsMapService.getItemById(id));
            request.setAttribute("editPage", true);
        }
        if (StringUtils.isNotBlank(parentId)) {
            request.setAttribute("parentId", parentId);
            request.setAttribute("parentType", parentType);
        }
        return new ModelAndView("ivs/map/editMap");
    }

    @RequiresPermissions({"ivs:map:add","ivs:map:edit"})
    public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, IvsMapItem item) {
        // Under parentType "1" a parent may hold only one map. When adding (blank id) and any
        // child id already exists, the save is refused. Edits skip this check.
        if("1".equals(item.getParentType())&&StringUtils.isBlank(item.getId())){
            List<String> ivsMapItems  = ivsMapService.getIdsByParentId(item.getParentId());
            if(ivsMapItems.size()>=1)
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("ivs_map_tip"));
        }
        ZKResultMsg res = new ZKResultMsg();
        String modify = request.getParameter("modify_path");
        String path = systemFilePath + File.separator + "/upload/ivs/map";
        boolean isGridMap = false;
        File oldPic = null;
        // A new map under parentType "2" is also placed as a "Map" icon of width 40 on its parent
        // after saving.
        if (StringUtils.isBlank(item.getId()) && "2".equals(item.getParentType())) {
            isGridMap = true;
        }
        // An image is required when adding or when modify_path is "1". Otherwise the edit keeps
        // the stored mapPath and writes no file.
        if (StringUtils.isBlank(item.getId()) || "1".equals(modify)) {
            // The limit is 1024 * 1024 * 2 = 2097152 bytes. A missing file raises the same size
            // warning.
            if (file == null || file.getSize() > 1024 * 1024 * 2) {  // 限制 2M
                throw ZKBusinessException.warnException(I18nUtil.i18nCode("base_map_imgSizeError"));
            }
            File upLoadPicPath = new File(path);
            // A relative path such as the default is rooted at the application root before the
            // folder is created.
            if (!upLoadPicPath.isAbsolute()) {
                path = ClassUtil.getRootPath() + "/" + path;
                upLoadPicPath = new File(path);
            }
            if (!upLoadPicPath.exists()) {
                upLoadPicPath.mkdirs();
            }
            // 保存后删除原来的图片
            if(StringUtils.isNoneBlank(item.getId())){  // 当前正在修改的 非添加
                IvsMapItem oldMap = ivsMapService.getItemById(item.getId());
                oldPic = new File(oldMap.getMapPath());
            }

            // The file name is the current time in milliseconds plus ".jpg", whatever the upload's
            // real type.
            long fName = System.currentTimeMillis();  // 构建“当前时间毫秒数”的文件名
            item.setMapPath(path + "/" + fName + ".jpg");

            try {
                String mapName = path + "/" + fName + ".jpg";
                File mapFile = new File(mapName);
                file.transferTo(mapFile); //保存上传图片
            } catch (IOException e) {
                throw new ZKBusinessException("IvsMapItem SaveMap Exception");
            }
        }

        ivsMapService.saveItem(item);
        if (oldPic != null && oldPic.exists()) {
            oldPic.delete();
        }

        // This uses item.getId() as it stands after saveItem, the same value the response reports.
        if (isGridMap) {
            ivsMapService.addEntity(item.getParentId(), 40d, "Map", item.getId(), "addMap");
        }

        // The response data is the id followed by "_2", for example "abc" gives "abc_2".
        res.setData(item.getId() + "_" + 2);

        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(IvsMapItem codition) {
        return null;
    }

    @RequiresPermissions("ivs:map:del")
    public ZKResultMsg del(String ids) {
        // The ids string is first expanded through getChildMapsByParentId, and each returned id is
        // then deleted one call at a time.
        List<String> list = ivsMapService.getChildMapsByParentId(ids);
        for(int i=0;i<list.size();i++){
            ivsMapService.deleteByIds(list.get(i));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    public ModelAndView getMap(String id) {
        request.setAttribute("isClient", request.getParameter("isClient"));
        if (StringUtils.isNotBlank(id)) {
            IvsMapItem tempMapItem = ivsMapService.getItemById(id);
            // An id with no stored map returns the view without map attributes and also skips the
            // gridName attribute set at the end.
            if(!Objects.nonNull(tempMapItem)){
                return new ModelAndView("ivs/map/ivsMapRTMonitor");
            }
            String imgBase64Str = "";
            String mapPath = tempMapItem.getMapPath();
            File mapfile = new File(mapPath);
            // The image is turned into a data URI so the page can show it without serving the
            // file. If the file is missing, mapPath stays as the disk path.
            if(mapfile.exists()){
                try (InputStream in = new FileInputStream(mapfile)) {
                    byte[] data = new byte[in.available()];
                    in.read(data);
                    imgBase64Str = Base64Utils.encodeToString(data);
                    tempMapItem.setMapPath("data:image/jpg;base64," + imgBase64Str);
                } catch (IOException e) {
                    throw new ZKBusinessException("IvsMapController getMap base64 error");
                }
            }
            IvsMapPosItem condition = new IvsMapPosItem();
            condition.setMapId(id);
            List<IvsMapPosItem> mapPosList = new ArrayList<>();
            List<IvsMapPosItem> mapPosItemList = ivsMapPosService.getByCondition(condition);
            // All channels for the map's icons are fetched in one call and indexed by id.
            // Collectors.toMap throws IllegalStateException if two channels share an id.
            List<String> entityIds = mapPosItemList.stream().map(IvsMapPosItem::getEntityId).collect(Collectors.toList());
            List<IvsChannelItem> ivsChannelItemList = ivsChannelService.getItemsByIds(entityIds);
            Map<String, IvsChannelItem> ivsChannelItemMap = ivsChannelItemList.stream().collect(Collectors.toMap(IvsChannelItem::getId, Function.identity()));
            for(IvsMapPosItem pos : mapPosItemList){
                // A deleted channel is labelled with the localized "device does not exist" text. A
                // deleted sub-map keeps whatever name the position already had.
                if ("VidChannel".equals(pos.getEntityType())) { //设备通道
                    IvsChannelItem ivsChannelItem = ivsChannelItemMap.get(pos.getEntityId()); //设备通道
                    if(Objects.nonNull(ivsChannelItem)){
                        pos.setEntityName(ivsChannelItem.getName());
                    } else {
                        pos.setEntityName(I18nUtil.i18nCode("ivs_ext_device_notExist"));
                    }
                } else if("Map".equals(pos.getEntityType())) {//电子地图
                    IvsMapItem ivsMapItem = ivsMapService.getItemById(pos.getEntityId());
                    if(Objects.nonNull(ivsMapItem)){
                        pos.setEntityName(ivsMapItem.getName());
                    }
                }
                mapPosList.add(pos);
            }

            List<IvsMapLineItem> lineList = ivsMapService.getLineData(id);
            /* 画线逻辑  删除图标后带有该图标的线段不再显示*/
            List<String> ivsMapPosItemIds = mapPosList.stream().map(item -> "item_"+item.getId()).collect(Collectors.toList());
            List<IvsMapLineItem> newlineList = new ArrayList<>();
            lineList.forEach((IvsMapLineItem ivsMapLineItem)->{
                if(ivsMapPosItemIds.contains(ivsMapLineItem.getStartIconId()) &&  ivsMapPosItemIds.contains(ivsMapLineItem.getEndIconId())){
                    newlineList.add(ivsMapLineItem);
                }
            });
            request.setAttribute("tempMap", tempMapItem);
            request.setAttribute("mapPosList", mapPosList);
            request.setAttribute("mapId", id);
            request.setAttribute("lineList", JSONObject.toJSONString(newlineList));
        }


        request.setAttribute("gridName", request.getParameter("gridName"));
        return new ModelAndView("ivs/map/ivsMapRTMonitor");
    }

    public ZKResultMsg saveMapPos(String mapId, Double mapWidth, Double mapHeight, String posArray, String lineData) {
        ivsMapService.saveMapPos(mapId, mapWidth, mapHeight, posArray, lineData);
        // Positions are saved before this check. The addEntityToMap flag only suppresses the
        // reply, returning null instead of a localized message.
        if ("addEntityToMap".equals(request.getParameter("flag"))) {
            return null;
        } else {
            return I18nUtil.i18nMsg(new ZKResultMsg());
        }
    }

    public ZKResultMsg addChannel(String mapId, Double width, String entityType, String entityIds,String logMethod) {
        ivsMapService.addEntity(mapId, width, entityType, entityIds,logMethod);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Same delegation as addChannel; the caller's entityType and logMethod decide what is added.
     */
    public ZKResultMsg addPoint(String mapId, Double width, String entityType, String entityIds,String logMethod) {
        ivsMapService.addEntity(mapId, width, entityType, entityIds,logMethod);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    /**
     * Returns true when the parent has no map with this name and false when one or more exist.
     */
    public boolean isExist(IvsMapItem item) {
        List<IvsMapItem> ivsMapItemList = ivsMapService.getItemsByParentIdAndName(item.getParentId(),item.getName());
        if(ivsMapItemList.size()>0){
            return false;
        }else{
            return true;
        }
    }

    public ModelAndView getEntitySelectItem(String mapId, String entityType, String width) {
        request.setAttribute("mapId", mapId);
        request.setAttribute("entityType", entityType);
        request.setAttribute("width", width);
        // logMethod is fixed to "addChannelToMap" whatever entity type is being selected.
        request.setAttribute("logMethod", "addChannelToMap");
        return new ModelAndView("ivs/map/ivsMapSelectChannel");
    }

    @Override
    public ZKResultMsg isExistVid(){
        return ZKResultMsg.successMsg();
    }

    public TreeItem getMapTree(String id) {
        List<TreeItem> items = ivsMapService.createMapTree(id);
        // A null or empty tree is given one placeholder node with id "_" carrying a warning-styled
        // "add map" hint, so the tree is never empty.
        if (null == items || items.isEmpty()) {
            if (null == items) {
                items = new ArrayList<>();
            }
            TreeItem infoItem = new TreeItem();
            infoItem.setId("_");
            infoItem.setText("<span class='warningColor'>" + I18nUtil.i18nCode("base_map_addMap") + "</span>");
            infoItem.setIm0("comm_iconAlert.png");
            items.add(infoItem);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class,String.class).buildToTreeList(items);
        // The built nodes are wrapped under a root with id "0".
        return new TreeItem("0", treeItems);
    }

    public ZKResultMsg getEntityWidthByMapId(String mapId) {
        // New icons take the width of the first VidChannel icon already on the map. The width
        // falls back to 40 when there is none or its width is null.
        double width = 40d;
        IvsMapPosItem mapPosItem = new IvsMapPosItem();
        mapPosItem.setMapId(mapId);
        mapPosItem.setEntityType("VidChannel");
        List<IvsMapPosItem> itemList = ivsMapPosService.getByCondition(mapPosItem);
        if (!itemList.isEmpty()) {
            IvsMapPosItem ivsMapPosItem = itemList.get(0);
            if (ivsMapPosItem.getWidth() != null) {
                width = ivsMapPosItem.getWidth();
            }
        }
        return new ZKResultMsg(width);
    }

    @Override
    public DxGrid listChannel(IvsMapSelectChannelItem condition) {
        String mapId = request.getParameter("mapId");
        String type = condition.getType();
        // filterIds always starts with "-1", so it is never empty. For example, selectId "a,b"
        // gives "-1,a,b".
        String filterIds = StringUtils.isNotBlank(condition.getSelectId()) ?  "-1,"+condition.getSelectId() : "-1";
        // "noSelected" also excludes channels already placed on this map and filters with notIn.
        // "selected" keeps only the listed ids. Any other type applies no id filter.
        if("noSelected".equals(type)){  //noSelected  selected
            String filterChannelIds = ivsMapPosService.getEntityIdsByMapIdAndEntityType(mapId, "VidChannel");
            if(StringUtils.isNotBlank(filterChannelIds)){
                filterIds += "," + filterChannelIds;
            }
            condition.setNotInId(filterIds);
        } else if("selected".equals(type)){
            condition.setInId(filterIds);
        }
        Pager pager = ivsMapService.getSelectChannelItemsByPage(request.getSession().getId(),condition,this.getPageNo(),this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delMapPos(String ids) {
        ivsMapPosService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg updateLineData(String mapId, String lineData) {
        this.ivsMapService.updateLineData(mapId, lineData);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getPresetList(String channelId) {

        ZKResultMsg resultMsg = new ZKResultMsg();

        // An unknown channel id returns an empty ZKResultMsg instead of calling the API service;
        // getCruiseList behaves the same way.
        IvsChannelItem channelItem = ivsChannelService.getItemById(channelId);
        if(Objects.nonNull(channelItem)){
            IvsPresetPositionItem ivsPresetPositionItem = new IvsPresetPositionItem();
            ivsPresetPositionItem.setChannelCode(channelItem.getChannelCode());
            ivsPresetPositionItem.setVidParentDeviceId(channelItem.getVidParentDeviceId());
            resultMsg = ivsApiDealService.getPresetPositionList(ivsPresetPositionItem);
        }

        return resultMsg;
    }

    @Override
    public ZKResultMsg getCruiseList(String channelId) {

        ZKResultMsg resultMsg = new ZKResultMsg();

        IvsChannelItem channelItem = ivsChannelService.getItemById(channelId);
        if(Objects.nonNull(channelItem)){
            IvsPresetCruiseItem ivsPresetCruiseItem = new IvsPresetCruiseItem();
            ivsPresetCruiseItem.setChannelCode(channelItem.getChannelCode());
            ivsPresetCruiseItem.setVidParentDeviceId(channelItem.getVidParentDeviceId());
            resultMsg = ivsApiDealService.getCruiseNo(ivsPresetCruiseItem);
        }

        return resultMsg;
    }

    @Override
    public ZKResultMsg ptzControl(@RequestBody IvsPTZControlItem ivsPTZControlItem) {
        // The service result is returned as is, with only its message localized.
        ZKResultMsg zkResultMsg = ivsApiDealService.ptzControl(ivsPTZControlItem);
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
