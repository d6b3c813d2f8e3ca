/*
 * Serves the integration map module: web pages and JSON endpoints to create, edit, list and delete
 * maps, place device points on them, browse device and area trees, replay person and vehicle
 * tracks, and answer WebSocket state queries. Map records come from the map service. For uploaded
 * image maps (type "1"), the picture is encrypted on save through AesPhotoUtil. Whenever a page or
 * list shows that picture and its file exists, it is decrypted into an inline base64 data URL.
 * Area visibility follows the session's security subject, so non-superusers only see maps in their
 * own areas and child areas. Track photos are read from a per-session Redis value keyed by the
 * HTTP session id.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.isp.integration.constants.IspIntegerationFileDirectoryConstUtil;
import com.quanetia.zkbiosecurity.vid.dto.DownloadPhotoDTO;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationMapRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationAccDeviceZtreeItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetDeviceZtreeItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetVidAlgorithmItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosSearchItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PeoplefacesResultItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 地图操作类
 */
@Controller
public class IspIntegrationMapController extends BaseController implements IspIntegrationMapRemote {

    @Autowired
    private IspIntegrationMapService ispIntegrationMapService;
    @Autowired
    private IspIntegrationMapPosService ispIntegrationMapPosService;
    @Autowired
    private IspIntegrationMapPosDeviceService ispIntegrationMapPosDeviceService;
    /**
     * Root folder for uploaded map images. It falls back to "PSIMPlatformFile" when
     * system.filePath is not set, and save() resolves it against ClassUtil.getRootPath() when it
     * is relative.
     */
    @Value("${system.filePath:PSIMPlatformFile}")
    private String systemFilePath;
    /**
     * Used only to read the JSON list of face-capture results stored per HTTP session under
     * "ispIntegrationmap:accTrackPhotoes:" plus the session id; no method here writes that key.
     */
    @Autowired
    private StringRedisTemplate redisTemplate;

    @Autowired(required = false)
    private AuthPermissionService authPermissionService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    /**
     * Turns the session id into the SecuritySubject whose superuser flag and area ids drive the
     * area filter in index and searchMapByAreaId.
     */
    @Autowired
    private AuthSessionProvider authSessionProvider;

    /*
     * @Description: 进入智联视频地图索引
     */
    @Override
    @RequiresPermissions("ispIntegration:map")
    public ModelAndView index() {
        String sessionId = request.getSession().getId();
        // An empty condition object applies no filter, so superusers and users without assigned
        // areas get every map.
        IspIntegrationMapItem ispIntegrationMapItem=new IspIntegrationMapItem();
        SecuritySubject securitySubject =authSessionProvider.getSecuritySubject(sessionId);
        // Only non-superusers with at least one area are narrowed: their areas are expanded to
        // include child areas, and the resulting ids are joined into the areaIdIn condition.
        if (!securitySubject.getIsSuperuser() && securitySubject.getAreaIds() != null && securitySubject.getAreaIds().size() > 0){
            List<AuthAreaItem> authAreaItemList = authAreaService.getChildAreaItemsByAreaIds(StrUtil.collectionToStr(securitySubject.getAreaIds()));
            List<String> areaIdList = (List) CollectionUtil.getItemIdsList(authAreaItemList);
            ispIntegrationMapItem.setAreaIdIn(StrUtil.collectionToStr(areaIdList));
        }
        List<IspIntegrationMapItem> mapItems = ispIntegrationMapService.getByCondition(ispIntegrationMapItem);
        if(mapItems!=null && mapItems.size()>0){
            for(IspIntegrationMapItem mapItem : mapItems){
                // Only type "1" maps have a local picture file; other types keep mapPath unchanged
                // for the page. mapType must be non-null here, since equals is called on it.
                if(mapItem.getMapType().equals("1") && StringUtils.isNotBlank(mapItem.getMapPath())){
                    String imgBase64Str = "";
                    // Only the last segment of the stored path, including its leading slash, is
                    // kept and re-rooted under the configured upload folder. For example, a stored
                    // ".../x/123.jpg" becomes systemFilePath + separator +
                    // "/upload/ispIntegration/ispIntegrationMap/123.jpg". The stored path must
                    // contain "/", because substring(-1) throws.
                    String mapPath = systemFilePath + File.separator +"/upload/ispIntegration/ispIntegrationMap"+ mapItem.getMapPath()
                            .substring(mapItem.getMapPath().lastIndexOf("/"));
                    File mapfile = new File(mapPath);
                    // A missing file is not an error: the item keeps its stored path and the page
                    // gets no inline image.
                    if (mapfile.exists()) {
                        try {
                            // The file on disk is encrypted, so the service decrypts it before
                            // base64 encoding. Any failure aborts the whole page with a business
                            // exception.
                            imgBase64Str = ispIntegrationMapService.getDecPhotoBase64(mapPath);
                            // Replacing mapPath with a data URL lets the view embed the picture
                            // directly from the item.
                            mapItem.setMapPath("data:image/jpg;base64,"+imgBase64Str);
                        } catch (Exception e) {
                            throw new ZKBusinessException("IspIntegrationMapController getMap base64 error");
                        }
                    }
                }
            }
            // "items" is set only when at least one map is found, so the view must cope with the
            // attribute being absent.
            request.setAttribute("items", mapItems);
        }
        return new ModelAndView("ispIntegration/map/ispIntegrationMapMain");
    }

    @Override
    public ModelAndView ispIntegrationMapMonitor() {
        // No data is loaded here; the monitor view only receives the current session id.
        request.setAttribute("ispIntegrationMapMain_session",request.getSession().getId());
        return new ModelAndView("ispIntegration/map/ispIntegrationMapMainMonitor");
    }

    @Override
    @RequiresPermissions({"ispIntegration:map:add", "ispIntegration:map:edit"})
    public ModelAndView edit(String id) {
        // A blank id means add mode: only mapBrand is set, and item and editPage stay absent.
        if (StringUtils.isNotBlank(id)) {
            IspIntegrationMapItem mapItem = ispIntegrationMapService.getItemById(id);
            if(mapItem.getMapType().equals("1") && StringUtils.isNotBlank(mapItem.getMapPath())){
                String imgBase64Str = "";
                String mapPath = systemFilePath + File.separator +"/upload/ispIntegration/ispIntegrationMap"+ mapItem.getMapPath()
                        .substring(mapItem.getMapPath().lastIndexOf("/"));
                // The mapPath request attribute gets only the file name, e.g. "123.jpg". Meanwhile
                // item.mapPath below becomes the data URL when the file exists.
                String[] split = mapPath.split("/");
                String mapPictureName = split[split.length - 1];
                request.setAttribute("mapPath", mapPictureName);
                File mapfile = new File(mapPath);
                if (mapfile.exists()) {
                    try {
                        imgBase64Str = ispIntegrationMapService.getDecPhotoBase64(mapPath);
                        mapItem.setMapPath("data:image/jpg;base64,"+imgBase64Str);
                    } catch (Exception e) {
                        throw new ZKBusinessException("IspIntegrationMapController getMap base64 error");
                    }
                }
            }
            request.setAttribute("item", mapItem);
            // Each getItemById call here fetches the record again. A null center becomes an empty
            // string, so the view always receives both center attributes in edit mode.
            if(ispIntegrationMapService.getItemById(id).getCenterX() != null){
                request.setAttribute("itemCenterX", ispIntegrationMapService.getItemById(id).getCenterX().toString());
            }else{
                request.setAttribute("itemCenterX", "");
            }

            if(ispIntegrationMapService.getItemById(id).getCenterY() != null){
                request.setAttribute("itemCenterY", ispIntegrationMapService.getItemById(id).getCenterY().toString());
            }else{
                request.setAttribute("itemCenterY", "");
            }
            request.setAttribute("editPage", true);
        }
        // mapBrand is set in both add and edit mode.
        request.setAttribute("mapBrand", ispIntegrationMapService.getLicenseMapBrand());
        return new ModelAndView("ispIntegration/map/editIspIntegrationMap");
    }

    @Override
    public ModelAndView gisMapOverlayPic(String id) {
        if (StringUtils.isNotBlank(id)) {
            // Reads the same per-session Redis key as getShowPhotos.
            String data = redisTemplate.opsForValue().get("ispIntegrationmap:accTrackPhotoes:" + request.getSession().getId());
            // contains is a plain substring test on the raw JSON text, so the id only has to
            // appear somewhere in it; parsing happens only after that test passes.
            if (StringUtils.isNoneBlank(data) && data.contains(id)) {
                List<PeoplefacesResultItem> resultItems = (List<PeoplefacesResultItem>) JSON.parse(data);
                // The whole stored list, covering every device, goes to the view together with the
                // requested device id.
                request.setAttribute("resultItems", resultItems);
                request.setAttribute("deviceId", id);
            }
        }
        return new ModelAndView("ispIntegration/map/ispIntegrationMapMainGisOverlayPic");
    }

    @Override
    public ZKResultMsg getTotalAlarmNum() {
        // The service computes the alarm totals; its result is passed through unchanged and
        // untranslated.
        ZKResultMsg zkResultMsg = ispIntegrationMapService.getAllDataNum();
        return zkResultMsg;
    }

    /**
     * @Description:获取抓拍图片地址
     */
    @Override
    public ZKResultMsg getShowPhotos(@RequestParam("deviceId")String deviceId, @RequestParam("index")Integer index) {
        ZKResultMsg msg = new ZKResultMsg();
        // A blank deviceId fails early with a translated error key.
        if(StringUtils.isBlank(deviceId)){
            msg.setRet("fail");
            msg.setMsg("acc_getPhoto_error");
            return I18nUtil.i18nMsg(msg);
        }
        // When nothing is stored for this session, data stays blank and the method still answers
        // "ok" with no data.
        String data = redisTemplate.opsForValue().get("ispIntegrationmap:accTrackPhotoes:" + request.getSession().getId());
        if (StringUtils.isNoneBlank(data)) {
            List<PeoplefacesResultItem> resultItems = JSONObject.parseArray(data, PeoplefacesResultItem.class);
            // Every entry whose deviceId matches is processed, so if several match, the last
            // non-empty one sets the returned data. index also keeps any wrap applied by an
            // earlier match. Each entry's deviceId must be non-null.
            for(PeoplefacesResultItem item : resultItems){
                if(item.getDeviceId().equals(deviceId)){
                    List<JSONObject> picDatas = item.getListPicData();
                    // A missing index starts at the first picture.
                    if(index == null){
                        index = 0;
                    }
                    // A device with no pictures is skipped before the index is adjusted, so an
                    // empty list is never indexed.
                    if(picDatas.isEmpty()){
                        continue;
                    }
                    // The index wraps in both directions so the viewer can page past either end.
                    // Any index at or beyond the size becomes 0, and any negative index becomes
                    // the last position. With 5 pictures, 5 or 7 become 0, and -1 or -2 become 4.
                    if(index >= picDatas.size()){
                        index = 0;
                    }else if(index < 0){
                        index = picDatas.size()-1;
                    }

                    JSONObject jsonObject = picDatas.get(index);
                    // index and total are written into the returned picture object so the client
                    // knows its position, e.g. index 2 and total 5.
                    jsonObject.put("index",index);
                    jsonObject.put("total",picDatas.size());
                    // Each picture entry must carry a "downloadPhoto" array; the current picture's
                    // photos are requested through downloadPhotoBatch before the response is
                    // built.
                    JSONArray downloadPhotoArray = (JSONArray) jsonObject.get("downloadPhoto");
                    ispIntegrationMapService.downloadPhotoBatch(downloadPhotoArray.toJSONString());
                    List<JSONObject> picAsyncDatas = new ArrayList<>();
                    JSONArray downloadAsyncPhotoArray = new JSONArray();
                    // Neighbours within 3 places are also requested through the async batch.
                    // fromIndex is clamped at 0 and the exclusive toIndex at the list size. With
                    // 10 pictures and index 8, the window is 5 to 10, so pictures 5 to 9; with
                    // index 1, it is 0 to 4. Lists of 3 or fewer pictures are requested whole, and
                    // the window always includes the current picture.
                    int asyncCount = 3;
                    if(picDatas.size() > asyncCount){
                        int fromIndex =  (index - asyncCount) < 0 ? 0 : (index - asyncCount);
                        int toIndex =  (index + asyncCount) > picDatas.size() ? picDatas.size() : (index + asyncCount);
                        picAsyncDatas.addAll(picDatas.subList(fromIndex,toIndex));
                    }else{
                        picAsyncDatas.addAll(picDatas);
                    }
                    for(int i=0;i<picAsyncDatas.size();i++){
                        downloadAsyncPhotoArray.addAll((JSONArray) picAsyncDatas.get(i).get("downloadPhoto"));
                    }
                    ispIntegrationMapService.downloadPhotoAsyncBatch(downloadAsyncPhotoArray.toJSONString());
                    // The returned object comes from the list parsed on this call, so the added
                    // index and total are not written back to Redis.
                    msg.setData(jsonObject);
                }
            }
        }
        msg.setRet("ok");
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    @RequiresPermissions({"ispIntegration:map:add", "ispIntegration:map:edit"})
    @LogRequest(module = "system_module", object = "acc_leftMenu_electronicMap", opType = "acc_map_edit",
            requestParams = "name", opContent = "base_map_name")
    public ZKResultMsg save(MultipartFile file, IspIntegrationMapItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Set only when an existing type "1" map gets a new upload. The old file is deleted after
        // saveItem returns, so an exception before then leaves the previous picture on disk.
        String oldMapPath = null;
        if ("1".equals(item.getMapType())) {
            // The upload limit is 32400 * 1024 = 33,177,600 bytes; larger files are rejected with
            // a warning before anything is written.
            int MaxFileSize = 32400*1024;
            String path = systemFilePath + File.separator +"/upload/ispIntegration/ispIntegrationMap";
            // An upload counts only if it is non-null and non-empty; an empty part takes the else
            // branch, just like no file at all.
            if(file != null && 0L != file.getSize()){
                if (file != null) {
                    if(file.getSize() > MaxFileSize){
                        throw ZKBusinessException.warnException("base_map_imgSizeError");
                    }
                    File upLoadPicPath = new File(path);
                    // A relative base folder is resolved against the application root path, so the
                    // file lands in the same place regardless of the working directory.
                    if(!upLoadPicPath.isAbsolute()) {
                        path = ClassUtil.getRootPath() + "/" + path;
                        upLoadPicPath = new File(path);
                    }
                    // mkdirs creates any missing parent folders; its result is not checked, so a
                    // failure shows up at transferTo.
                    if(!upLoadPicPath.exists()) {
                        upLoadPicPath.mkdirs();
                    }
                    if (StringUtils.isNoneBlank(item.getId())){
                        // The old path is kept only if the stored map was also an image map, since
                        // other types have no local file to remove. getItemById must return a
                        // record for a non-blank id.
                        IspIntegrationMapItem oldMap = ispIntegrationMapService.getItemById(item.getId());
                        if ("1".equals(oldMap.getMapType())) {
                            oldMapPath = oldMap.getMapPath();
                        }
                    }
                    //生成新图片名
                    long fName = System.currentTimeMillis();
                    // The file is named after the current time in milliseconds. mapPath stores
                    // this full path, while readers later keep only the file name and re-root it
                    // under systemFilePath.
                    item.setMapPath(path + "/" + fName + ".jpg");
                    try {
                        String mapName = path + "/" + fName + ".jpg";
                        File mapFile = new File(mapName);
                        // A write failure is wrapped in a business exception, and nothing is
                        // saved.
                        file.transferTo(mapFile);
                    } catch (IOException e) {
                        throw new ZKBusinessException("IspIntegrationMapItem SaveMap Exception");
                    }
                    // The written file is encrypted in place at its stored path, which is why
                    // every reader goes through getDecPhotoBase64.
                    AesPhotoUtil.encPhotoByPath(item.getMapPath());
                }
            } else {
                // Without an upload, editing an existing map keeps its stored picture path;
                // creating a new image map without a picture is refused with a translated message.
                if (StringUtils.isNotBlank(item.getId())&& (file == null || 0L == file.getSize())){
                    IspIntegrationMapItem oldMap = ispIntegrationMapService.getItemById(item.getId());
                    item.setMapPath(oldMap.getMapPath());
                } else {
                    throw new ZKBusinessException(I18nUtil.i18nCode("ispIntegration_gis_select_map"));
                }
            }
        } else if ("2".equals(item.getMapType())) {
            // GIS form fields are copied into the shared columns (path, projection, center, zoom
            // levels) that the other map types also use.
            item.setMapPath(item.getGisMapPath());
            item.setAnalysisPath(item.getGisAnalysisPath());
            item.setGisProjection(item.getGisProjections());
            item.setCenterX(item.getGisCenterX());
            item.setCenterY(item.getGisCenterY());
            item.setInitialLevel(item.getGisInitialLevel());
            item.setMaximumLevel(item.getGisMaximumLevel());
            item.setMinimumLevel(item.getGisMinimumLevel());
            // A path starting with a comma keeps only the part after it. For example, ",tiles/a"
            // splits into "" and "tiles/a", giving "tiles/a"; anything after a further comma is
            // dropped.
            if (item.getMapPath().startsWith(",")){
                item.setMapPath(item.getMapPath().split(",")[1]);
            }
        } else if ("3".equals(item.getMapType())) {
            // Google and Baidu maps store only a key, an initial zoom and a center. Any mapType
            // other than 1 to 4 is saved with its fields exactly as submitted.
            item.setMapKey(item.getGoogleMapKey());
            item.setInitialLevel(item.getGoogleInitialLevel());
            item.setCenterX(item.getGoogleCenterX());
            item.setCenterY(item.getGoogleCenterY());
        } else if ("4".equals(item.getMapType())) {
            item.setMapKey(item.getBaiduMapKey());
            item.setInitialLevel(item.getBaiduInitialLevel());
            item.setCenterX(item.getBaiduCenterX());
            item.setCenterY(item.getBaiduCenterY());
        }
        ispIntegrationMapService.saveItem(item);
        if (oldMapPath != null) {
            File oldPic = new File(oldMapPath);
            if (oldPic.exists()){
                oldPic.delete();
            }
        }
        // The saved item is echoed back; for a new upload, its mapPath holds the new absolute file
        // path.
        res.setData(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("ispIntegration:map:refresh")
    public DxGrid list(IspIntegrationMapItem codition){
        // Paging values come from the current request; the pager is converted into a DxGrid for
        // the condition's class.
        Pager pager = ispIntegrationMapService.getItemsByPage(codition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("ispIntegration:map:del")
    @LogRequest(module = "system_module", object = "acc_leftMenu_electronicMap", opType = "acc_map_del",
            requestParams = "name", opContent = "base_map_name")
    public ZKResultMsg del(String ids) {
        ZKResultMsg msg = new ZKResultMsg();
        // The whole ids string is checked at once: a count above zero cancels the delete for every
        // id and returns a translated failure message.
        Integer countNum = ispIntegrationMapService.countPatrolPlanByMapId(ids);
        if (countNum>0){
            msg.setMsg(I18nUtil.i18nCode("acc_map_deleteGISMapFail"));
            msg.setRet("fail");
        } else {
            ispIntegrationMapService.deleteByIds(ids);
        }
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public TreeItem getMapTree() {
        // The service builds the map tree items for this session.
        List<TreeItem> items = ispIntegrationMapService.createMapTree(request.getSession().getId());
        // With no maps, a single warning node with id "_" and a translated hint in a warning span
        // is added, so the tree is never empty.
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
        // The flat items are built into a tree and hung under a root node with id "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    //电子地图页面
    @Override
    public ModelAndView getIspIntegrationMapMainMap(String id) {
        //地图信息
        IspIntegrationMapItem tempMapItem = null;
        if (StringUtils.isNotBlank(id)) {
            tempMapItem = ispIntegrationMapService.getItemById(id);
            if (tempMapItem != null) {
                //一般地图
                if ("1".equals(tempMapItem.getMapType())) {
                    String imgBase64Str = "";
                    // Uses the same re-rooting and decryption as index, here for one map; unlike
                    // there, mapPath is not checked for blank first.
                    String mapPath = systemFilePath + File.separator +"/upload/ispIntegration/ispIntegrationMap"+ tempMapItem.getMapPath()
                            .substring(tempMapItem.getMapPath().lastIndexOf("/"));
                    File mapfile = new File(mapPath);
                    if (mapfile.exists()) {
                        try {
                            imgBase64Str = ispIntegrationMapService.getDecPhotoBase64(mapPath);
                            tempMapItem.setMapPath("data:image/jpg;base64,"+imgBase64Str);
                        } catch (Exception e) {
                            throw new ZKBusinessException("AccMapController getMap base64 error");
                        }
                    }
                }
                request.setAttribute("tempMap", tempMapItem);
                // Numeric view settings are passed as strings and only when set, so an unset value
                // leaves its attribute absent.
                if(null != tempMapItem.getCenterX()){
                    request.setAttribute("CenterXNum",String.valueOf(tempMapItem.getCenterX()));
                }
                if(null != tempMapItem.getCenterY()){
                    request.setAttribute("CenterYNum",String.valueOf(tempMapItem.getCenterY()));
                }
                if(null != tempMapItem.getInitialLevel()){
                    request.setAttribute("initialLevel",String.valueOf(tempMapItem.getInitialLevel()));
                }
                if(null != tempMapItem.getMaximumLevel()){
                    request.setAttribute("maximumLevel",String.valueOf(tempMapItem.getMaximumLevel()));
                }
                if(null != tempMapItem.getMinimumLevel()){
                    request.setAttribute("minimumLevel",String.valueOf(tempMapItem.getMinimumLevel()));
                }
                request.setAttribute("mapId",id);
            }
        }
        // source and gridName are copied from the request as given, for every map type.
        String source = request.getParameter("source");
        request.setAttribute("gridName", request.getParameter("gridName"));
        request.setAttribute("source", source);

        //根据地图类型，加载不同的进入
        if(null == tempMapItem || StringUtils.isBlank(tempMapItem.getMapType())){
            // A blank id, a missing record or a blank type all end with the same warning.
            throw  ZKBusinessException.warnException("acc_map_error");
        }
        // Only type "1" loads point data here. The GIS, Google and Baidu views get no mapPosList,
        // and any unrecognised type falls back to the general view without points.
        switch (tempMapItem.getMapType()) {
            case "1" : {
                // Reuses the point query below, so the same session filtering applies; its data is
                // always a map holding both keys.
                ZKResultMsg accMapMainPos = getIspIntegrationMapMainPos(id);
                Map accMapMainPosMap = (Map)accMapMainPos.getData();
                request.setAttribute("mapPosList", accMapMainPosMap.get("mapPosList"));
                request.setAttribute("mapPosListJson", accMapMainPosMap.get("mapPosListJson"));
                return new ModelAndView("ispIntegration/map/ispIntegrationMapMainGeneral");
            }
            case "2" : {
                return new ModelAndView("ispIntegration/map/ispIntegrationMapMainGis");
            }
            case "3" : {
                return new ModelAndView("ispIntegration/map/ispIntegrationMapMainGoogle");
            }
            case "4" : {
                return new ModelAndView("ispIntegration/map/ispIntegrationMapMainBaidu");
            }
            default: return new ModelAndView("ispIntegration/map/ispIntegrationMapMainGeneral");
        }
    }

    @Override
    public ZKResultMsg getServerAreaZtree(String type) {
        String sessionId = request.getSession().getId();
        // The session id lets the service build the server and area tree for the current user.
        ZKResultMsg zkResultMsg = ispIntegrationMapPosDeviceService.getServerAreaZtree(sessionId,type);
        return zkResultMsg;
    }

    @Override
    public List<IspIntegrationAccDeviceZtreeItem> getCheckDeviceZtreeByPCode(String type, String mapId, String PCode, Boolean showAll) {
        // The service takes its arguments in the order mapId, PCode, type, showAll, which differs
        // from this method's order.
        List<IspIntegrationAccDeviceZtreeItem> ispIntegrationAccDeviceZtreeItemList = ispIntegrationMapPosDeviceService.getMapDeviceZtreeByPCode(mapId,PCode,type,showAll);
        return ispIntegrationAccDeviceZtreeItemList;
    }

    @Override
    public ZKResultMsg getDeviceZtree(IspIntegrationMapGetDeviceZtreeItem ztreeItem) {
        String type = ztreeItem.getType();
        Boolean isFirstLoad = ztreeItem.getIsFirstLoad();
        String mapId = ztreeItem.getMapId();
        Boolean showAll = ztreeItem.getShowAll();
        Integer pageNum = ztreeItem.getPageNum();
        Integer pageSize = ztreeItem.getPageSize();
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String sessionId = request.getSession().getId();
        // type must be non-null, because a switch on a null String throws NullPointerException. An
        // unrecognised type returns an empty ZKResultMsg. "region" is loaded without paging, so
        // pageNum and pageSize are ignored for it.
        switch (type){
            case "accDoor" :
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllDoorByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "barrier":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllBarrierItemByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "vidChannel":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllVidOptionItemByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "bolidDeviceitems":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllBolidDevItemByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "intrusionZone":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllInstrusionZoneItemByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "terminal":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllTerminalItemByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "region":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllRegionItemByAuthFilter(sessionId,mapId,showAll,isFirstLoad);
                break;
            case "eleDevice":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllEleDeviceItemByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "attDevice":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllAttDeviceByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "parkDevice":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllParkDeviceByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "auxIn" :
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllAuxInByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            case "auxOut":
                zkResultMsg = ispIntegrationMapPosDeviceService.loadAllAuxOutByAuthFilter(sessionId,mapId,showAll,isFirstLoad, pageNum, pageSize);
                break;
            default:break;
        }
        return zkResultMsg;
    }

    //查询地图点位
    @Override
    public ZKResultMsg getIspIntegrationMapMainPos(String id) {
        // The initial fail message is always replaced; the method reports success even when no
        // points match.
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        IspIntegrationMapPosItem accMapPosItem = new IspIntegrationMapPosItem();
        Map resultMap = new HashMap<String,Object>();
        accMapPosItem.setMapId(id);
        String sessionId = request.getSession().getId();
        // Points are loaded through the session's auth filter. The list is returned both as
        // objects for server-side rendering and as a JSON string.
        List<IspIntegrationMapPosItem> mapPosItemList = ispIntegrationMapPosDeviceService.loadIspIntegrationMapPosItemByAuthFilter(sessionId,accMapPosItem);
        resultMap.put("mapPosList",mapPosItemList);
        resultMap.put("mapPosListJson", JSONObject.toJSONString(mapPosItemList));
        zkResultMsg = ZKResultMsg.successMsg();
        zkResultMsg.setData(resultMap);
        return zkResultMsg;
    }

    @ResponseBody
    @Override
    public ZKResultMsg saveIspIntegrationMapPos(@RequestBody List<IspIntegrationMapPosItem> integrationMapPosItemList) {
        // The request body is a JSON array of points; the service decides the result, which is
        // only translated here.
        ZKResultMsg zkResultMsg = ispIntegrationMapService.saveIspIntegrationMapPos(integrationMapPosItemList);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public boolean isExist(IspIntegrationMapItem item) {
        String mapName = request.getParameter("mapName");
        // When the item's name equals the mapName request parameter, true is returned without a
        // lookup; otherwise the service checks the item's name. getName must not be null.
        if (!item.getName().equals(mapName)) {
            return ispIntegrationMapService.isExist(item.getName());
        }
        return true;
    }

    @Override
    @RequiresPermissions({"ispIntegration:map:addDoorToMap", "ispIntegration:map:addChannelToMap"})
    public ModelAndView getEntitySelectItem(String mapId, String entityType, String width) {
        //加载的执行地图页面ID
        request.setAttribute("mapId",mapId);
        //要加载的实体类型
        request.setAttribute("entityType",entityType);
        //加载的实体窗体宽高
        request.setAttribute("width", width);
        // Only the exact string "AccDoor" selects the door picker; every other entityType gets the
        // channel picker. entityType must not be null. logMethod tells the view which action is
        // being logged.
        if (entityType.equals("AccDoor")) {
            request.setAttribute("logMethod", "addDoorToMap");
            return new ModelAndView("ispIntegration/map/accMapSelectDoor");
        } else {
            request.setAttribute("logMethod", "addChannelToMap");
            return new ModelAndView("ispIntegration/map/accMapSelectChannel");
        }
    }

    @Override
    public ZKResultMsg isExistVid() {
        ZKResultMsg res = new ZKResultMsg();
        // The checks run in order: a missing video module is reported before devices are checked.
        // When both checks pass, ret keeps its default value.
        if (!ispIntegrationMapService.isExistVid()){
            res.setRet("false");
            res.setMsg("acc_common_noVid");
        } else if (!ispIntegrationMapService.isExistVidDevice()){
            res.setRet("false");
            res.setMsg("vid_dev_noDev");
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ModelAndView getPersonSetIndexForAnalytical(String id) {
        request.setAttribute("mapId",id);
        return new ModelAndView("ispIntegration/map/ispIntegrationMapGetFaceLocusForAnalytical");
    }


    @Override
    public ModelAndView getVehicleSetIndexForAnalytical(String id) {
        request.setAttribute("mapId",id);
        return new ModelAndView("ispIntegration/map/ispIntegrationMapGetVehicleLocusForAnalytical");
    }

    @Override
    public ZKResultMsg checkWheAddCamerasByMapId(String mapId){
        ZKResultMsg res=new ZKResultMsg();
        IspIntegrationMapPosItem ispIntegrationMapPosItem=new IspIntegrationMapPosItem();
        ispIntegrationMapPosItem.setMapId(mapId);
        ispIntegrationMapPosItem.setEntityType("VidChannel");
        // Only points with entity type "VidChannel" on this map count; ret is "ok" when at least
        // one exists.
        List<IspIntegrationMapPosItem> mapPosItemList = ispIntegrationMapPosService.getByCondition(ispIntegrationMapPosItem);
        if (mapPosItemList.size()>0){
            res.setRet("ok");
        }else{
            res.setRet("fail");
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public  String getTrackImageCapture() {
        FileInputStream fStream=null;
        try {
            // The image bytes go straight to the response stream and the method returns null, so
            // no view or JSON body is produced.
            String picFileId = request.getParameter("picFileId");
            String picFlieName = request.getParameter("picFlieName");
            String ispIntegrationServerId = request.getParameter("ispIntegrationServerId");
            // picFlieName must be present. For "thumPicUrl" and "picUrl", every "_" in the id
            // becomes "#", e.g. "a_b" becomes "a#b"; other names keep the id as sent.
            if(picFlieName.equals("thumPicUrl") || picFlieName.equals("picUrl")){
                picFileId = picFileId.replaceAll("_", "#");
            }
            if (StringUtils.isNoneBlank(picFileId)) {
                String thumPicName = picFileId;
                DownloadPhotoDTO downloadThumPicUrlDTO=new DownloadPhotoDTO();
                downloadThumPicUrlDTO.setDownloadPhotoUrl(picFileId);
                // The local file name joins the id and the picture kind, e.g. "a#b_picUrl.jpg",
                // under the people-faces photo folder.
                downloadThumPicUrlDTO.setPicName(thumPicName+"_"+picFlieName+".jpg");
                downloadThumPicUrlDTO.setFilePath(IspIntegerationFileDirectoryConstUtil.CLOUDIVS_PEOPLEFACES_LOCALPHOTO);
                downloadThumPicUrlDTO.setIspIntegrationServerId(ispIntegrationServerId);
                byte[] data = ispIntegrationMapService.getDownloadPhotoBase64Buffer(downloadThumPicUrlDTO);
                response.getOutputStream().write(data);
            }
        } catch (Exception e) {
            // Any exception, including one from a missing parameter, is only logged; the client
            // gets whatever was written to the stream before it.
            log.error("exception",e);
        } finally {
            if (fStream!= null) {
                try {
                    fStream.close();
                } catch (IOException e) {
                    log.error("exception",e);
                }
            }
        }
        return null;
    }

    @Override
    public ZKResultMsg getPersonFaceTrack() {
        ZKResultMsg resultMsg=ZKResultMsg.failMsg();
        try {
            String mapId = request.getParameter("mapId");
            String startTime = request.getParameter("startTime");
            String endTime = request.getParameter("endTime");
            String personPhoto = request.getParameter("personPhoto");
            String algorithmCode = request.getParameter("algorithmCode");
            String visVisitPinId = request.getParameter("visVisitPinId");
            String personnelType = request.getParameter("personnelType");
            // confidenceThreshold must be an integer string. A missing or malformed value throws
            // and is answered through the catch with the raw exception message.
            int confidenceThreshold=Integer.parseInt(request.getParameter("confidenceThreshold"));
            Date startDate=DateUtil.stringToDate(startTime);
            Date endDate=DateUtil.stringToDate(endTime);
            // Both times must parse; an end before the start is refused with a translated key.
            if (startDate.after(endDate)){
                resultMsg.setMsg("common_startEndDateCompare");
                return I18nUtil.i18nMsg(resultMsg);
            }
            // A search needs either a face photo or a visitor pin id; with neither, it stops with
            // a translated key.
            if (StringUtils.isEmpty(personPhoto) && StringUtils.isEmpty(visVisitPinId)){
                resultMsg.setMsg("acc_map_nonPhoto");
                return I18nUtil.i18nMsg(resultMsg);
            }
            // All inputs, plus the session id, travel to the service in one untyped map.
            Map mapParams = new HashMap<>();
            mapParams.put("mapId",mapId);
            mapParams.put("startTime",startTime);
            mapParams.put("endTime",endTime);
            mapParams.put("personPhoto",personPhoto);
            mapParams.put("confidenceThreshold",confidenceThreshold);
            mapParams.put("algorithmCode",algorithmCode);
            mapParams.put("visVisitPinId",visVisitPinId);
            mapParams.put("personnelType",personnelType);
            mapParams.put("sessionId", request.getSession().getId());
            // The service's message is returned as is, without the translation applied to the two
            // early failures.
            resultMsg = ispIntegrationMapService.getPersonFaceTrack(mapParams);
            return resultMsg;
        }catch (Exception e){
            // The failure message carries the exception text, untranslated.
            resultMsg.setMsg(e.getMessage());
            return resultMsg;
        }
    }

    @Override
    public ZKResultMsg getVehicleTrack() {
        ZKResultMsg resultMsg=ZKResultMsg.failMsg();
        try {
            String mapId = request.getParameter("mapId");
            String startTime = request.getParameter("startTime");
            String endTime = request.getParameter("endTime");
            String personPhoto = request.getParameter("personPhoto");
            String pnr = request.getParameter("pnr");
            String algorithmCode = request.getParameter("algorithmCode");
            // Unlike the face search, confidenceThreshold stays a string and is not parsed here.
            String confidenceThreshold=request.getParameter("confidenceThreshold");
            Date startDate=DateUtil.stringToDate(startTime);
            Date endDate=DateUtil.stringToDate(endTime);
            if (startDate.after(endDate)){
                resultMsg.setMsg("common_startEndDateCompare");
                return I18nUtil.i18nMsg(resultMsg);
            }
            // A search needs either a photo or a pnr value.
            if (StringUtils.isEmpty(personPhoto) && StringUtils.isEmpty(pnr)){
                resultMsg.setMsg("acc_map_nonPhoto");
                return I18nUtil.i18nMsg(resultMsg);
            }
            Map mapParams = new HashMap<>();
            mapParams.put("mapId",mapId);
            mapParams.put("startTime",startTime);
            mapParams.put("endTime",endTime);
            mapParams.put("personPhoto",personPhoto);
            mapParams.put("pnr",pnr);
            mapParams.put("algorithmCode",algorithmCode);
            mapParams.put("confidenceThreshold",confidenceThreshold);
            mapParams.put("sessionId", request.getSession().getId());
            // The service's message is returned untranslated.
            resultMsg = ispIntegrationMapService.getVehicleTrack(mapParams);
            return resultMsg;
        }catch (Exception e){
            resultMsg.setMsg(e.getMessage());
            return resultMsg;
        }
    }

    @Override
    public ZKResultMsg getMapList() {
        // The service builds the selectable map list for this session; it is wrapped as the result
        // data.
        List<SelectItem> mapList = ispIntegrationMapService.getMapList(request.getSession().getId());
        return new ZKResultMsg(mapList);
    }

    @Override
    public ZKResultMsg listIspIntegrationMapPosLikeDevAlias(String mapId,String devAlias) {
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        List<IspIntegrationMapPosSearchItem> mapPosItemList = ispIntegrationMapPosService.listIspIntegrationMapPosLikeDevAlias(mapId,devAlias);
        // The initial fail message is always replaced, so a search with no hits still reports
        // success with an empty list.
        zkResultMsg = ZKResultMsg.successMsg();
        zkResultMsg.setData(mapPosItemList);
        return zkResultMsg;
    }

    @Override
    public TreeItem getVcmAlgorithmList(IspIntegrationMapGetVidAlgorithmItem item) {
        List<TreeItem> items = ispIntegrationMapService.getVcmAlgorithmList(item);
        // An empty result gets a bare placeholder node "_" with no text, unlike getMapTree's
        // warning node.
        if (items == null || items.isEmpty()) {
            if (items == null) {
                items = new ArrayList<>();
            }
            TreeItem infoItem = new TreeItem();
            infoItem.setId("_");
            items.add(infoItem);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public ZKResultMsg getAreaTree() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String sessionId = request.getSession().getId();
        List<IspIntegrationAccDeviceZtreeItem> ispIntegrationAccDeviceZtreeItemList = new ArrayList<>();
        // Areas come through the session's auth filter. Each becomes a flat node that keeps its
        // parentId, so the hierarchy can be rebuilt from it. Every node gets the area icon and
        // entityType "area".
        List<AuthAreaItem> authAreaItems = authAreaService.loadPagerByAuthFilter(sessionId,new AuthAreaItem());
        for (int j = 0; j < authAreaItems.size(); j++) {
            AuthAreaItem areaItem = authAreaItems.get(j);
            IspIntegrationAccDeviceZtreeItem accAreaZtreeItem = new IspIntegrationAccDeviceZtreeItem();
            accAreaZtreeItem.setId(areaItem.getId());
            accAreaZtreeItem.setParentId(areaItem.getParentId());
            accAreaZtreeItem.setName(areaItem.getName());
            accAreaZtreeItem.setIcon("public/images/menuTree/base_area.png");
            accAreaZtreeItem.setEntityType("area");
            ispIntegrationAccDeviceZtreeItemList.add(accAreaZtreeItem);
        }
        zkResultMsg.setData(ispIntegrationAccDeviceZtreeItemList);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg searchMapByAreaId(String areaId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        IspIntegrationMapItem condition=new IspIntegrationMapItem();
        // A chosen area is expanded through getChildAreaByAreaId and joined with commas. Without
        // one, the same rule as index applies: superusers or users without areas see all maps.
        if (StringUtils.isNotBlank(areaId)){
            List<AuthAreaItem> authAreaItems = authAreaService.getChildAreaByAreaId(areaId);
            List<String> areaIds = authAreaItems.stream().map(AuthAreaItem::getId).collect(Collectors.toList());
            condition.setAreaIdIn(StringUtils.join(areaIds,","));
        } else {
            String sessionId = request.getSession().getId();
            SecuritySubject securitySubject =authSessionProvider.getSecuritySubject(sessionId);
            if (!securitySubject.getIsSuperuser() && securitySubject.getAreaIds() != null && securitySubject.getAreaIds().size() > 0){
                List<AuthAreaItem> authAreaItemList = authAreaService.getChildAreaItemsByAreaIds(StrUtil.collectionToStr(securitySubject.getAreaIds()));
                List<String> areaIdList = (List) CollectionUtil.getItemIdsList(authAreaItemList);
                condition.setAreaIdIn(StrUtil.collectionToStr(areaIdList));
            }
        }
        // Uses the same picture inlining as index; data stays unset when nothing matches.
        List<IspIntegrationMapItem> mapItems = ispIntegrationMapService.getByCondition(condition);
        if(mapItems!=null && mapItems.size()>0){
            for(IspIntegrationMapItem mapItem : mapItems){
                if(mapItem.getMapType().equals("1") && StringUtils.isNotBlank(mapItem.getMapPath())){
                    String imgBase64Str = "";
                    String mapPath = systemFilePath + File.separator +"/upload/ispIntegration/ispIntegrationMap"+ mapItem.getMapPath()
                            .substring(mapItem.getMapPath().lastIndexOf("/"));
                    File mapfile = new File(mapPath);
                    if (mapfile.exists()) {
                        try {
                            imgBase64Str = ispIntegrationMapService.getDecPhotoBase64(mapPath);
                            mapItem.setMapPath("data:image/jpg;base64,"+imgBase64Str);
                        } catch (Exception e) {
                            throw new ZKBusinessException("IspIntegrationMapController getMap base64 error");
                        }
                    }
                }
            }
            zkResultMsg.setData(mapItems);
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getMapById(String mapId) {
        IspIntegrationMapItem itemById = ispIntegrationMapService.getItemById(mapId);
        // A missing record, or one without a non-blank id, gives the fail message.
        if(itemById != null && StringUtils.isNotBlank(itemById.getId())){
            ZKResultMsg zkResultMsg= new ZKResultMsg();
            zkResultMsg.setData(itemById);
            zkResultMsg.setRet("ok");
            return zkResultMsg;
        }
        return ZKResultMsg.failMsg();
    }

    @Override
    public ZKResultMsg getAllAlarmMaps() {
        // The service collects the alarm maps for this session and its result is passed through.
        ZKResultMsg zkResultMsg=ispIntegrationMapService.getAllAlarmMaps(request.getSession().getId());
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getMapByDevicePointId(String devicePointId) {
        // The lookup of the map holding the given device point is done entirely by the service.
        ZKResultMsg zkResultMsg = ispIntegrationMapService.getMapByDevicePointId(devicePointId);
        return zkResultMsg;
    }

    @Override
    @MessageMapping(value = "/ispIntegrationMapMonitor/getDoorState")
    @SendTo("/topic/ispIntegrationMapMonitor/getDoorState")
    public Object getDoorState(String params) {
        // params is JSON text; the service reads it and fills resultJson.
        JSONObject paramJson = JSONObject.parseObject(params);
        JSONObject resultJson = new JSONObject();
        ispIntegrationMapService.getDoorState(paramJson,resultJson);
        // @SendTo broadcasts to every subscriber of the topic, so clientId is echoed to let each
        // client pick out its own replies.
        resultJson.put("clientId",paramJson.getString("clientId"));
        return resultJson;
    }

    @Override
    @MessageMapping(value = "/ispIntegrationMapMonitor/getEventData")
    @SendTo("/topic/ispIntegrationMapMonitor/getEventData")
    public JSONObject getEventData() {
        return null;
    }

    @Override
    @MessageMapping(value = "/ispIntegrationMapMonitor/getPsgDevState")
    @SendTo("/topic/ispIntegrationMapMonitor/getPsgDevState")
    public Object getPsgDevState(String params) {
        JSONObject paramJson = JSONObject.parseObject(params);
        JSONObject resultJson = new JSONObject();
        // Follows the same request and reply pattern as getDoorState, using getPsgDeviceState.
        ispIntegrationMapService.getPsgDeviceState(paramJson,resultJson);
        resultJson.put("clientId",paramJson.getString("clientId"));
        return resultJson;
    }

    @Override
    @MessageMapping(value = "/ispIntegrationMapMonitor/getAuxInState")
    @SendTo("/topic/ispIntegrationMapMonitor/getAuxInState")
    public Object getAuxInState() {
        return null;
    }

}
