/*
 * Backs the personnel search pages. index() and search() fill request attributes and return view
 * names. searchByPage() and searchList() run the search through the search service and return the
 * results together with the echoed request. The device pickers, event detail, track report and
 * person list endpoints support the search form. search() fixes the window to page 0 with 2700
 * rows, and the paged endpoints allow size/27 pages, which is 100 pages for that size. Uploaded
 * pictures become a JPEG data URI on the request before searching. The HTTP session id is passed
 * to the device, search and event-detail service calls.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcPersonnelSearchRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcParamsService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcPersonnelSearchService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSearchService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTrackReportService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcParamsItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem;
import com.quanetia.zkbiosecurity.esdc.vo.search.EsdcSearchRequest;
import com.quanetia.zkbiosecurity.esdc.vo.search.SearchResult;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcPersonnelSearchController extends BaseController implements EsdcPersonnelSearchRemote {

    @Autowired
    private EsdcSearchService esdcSearchService;
    @Autowired
    private EsdcTrackReportService esdcTrackReportService;
    @Autowired
    private EsdcParamsService paramsService;

    @Autowired
    private EsdcPersonnelSearchService esdcPersonnelSearchService;


    @Override
    @RequiresPermissions("esdc:personnelSearch")
    public ModelAndView index(EsdcSearchRequest esdcSearchRequest) {
        // The request is echoed as "params" only when both start and end times are set, so a
        // partial range leaves the page without preset values.
        if(Objects.nonNull(esdcSearchRequest.getStartTime())&&Objects.nonNull(esdcSearchRequest.getEndTime())){
            request.setAttribute("params",esdcSearchRequest);
        }
        if(Objects.nonNull(esdcSearchRequest.getIsJumpToResultsPage())){
            request.setAttribute("isJumpToResultsPage",esdcSearchRequest.getIsJumpToResultsPage());
        }
        // Search parameters are loaded on every visit, regardless of the incoming request.
        EsdcParamsItem esdcParams = paramsService.getEsdcParams();
        request.setAttribute("structuredParams",esdcParams);

        return new ModelAndView("esdc/personsearch/esdcPersonnelSearch");
    }

    @Override
    public ModelAndView search(@RequestParam(value = "uploadCoverPhoto", required = false) MultipartFile uploadCoverPhoto, EsdcSearchRequest esdcSearchRequest, String searchTypeChoose){
        // With size 2700, the paged endpoints below accept pages 0 to 99, because 2700/27 = 100.
        esdcSearchRequest.setPage(0);
        esdcSearchRequest.setSize(2700);

        final String sessionId = request.getSession().getId();
        esdcPersonnelSearchService.getSearchResultFromCache("esdc:search:result:" + sessionId);
        // If reading the picture's bytes fails, the error is logged and the search continues
        // without a picture.
        if(Objects.nonNull(uploadCoverPhoto)){
            try {
                String imgStr = Base64Util.encode(uploadCoverPhoto.getBytes());
                esdcSearchRequest.setPicBase64("data:image/jpeg;base64,"+imgStr);
            } catch (IOException e) {
                log.error("Target search upload image error：" + e.getMessage());
            }
        }
        request.setAttribute("params",esdcSearchRequest);
        request.setAttribute("searchTypeChoose",searchTypeChoose);

        StringBuilder sb = new StringBuilder();
        // Both times must be set, because format() is called on them directly. The "selectTime"
        // label shows them as yyyy-MM-dd HH:mm:ss joined by " - ".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String startTime = sdf.format(esdcSearchRequest.getStartTime());
        String endTime = sdf.format(esdcSearchRequest.getEndTime());

        // Collects the names of the selected devices from the session's device list. A device
        // whose source module is "ivs" is named only when it has a parent device id, the same rule
        // getDeviceList applies.
        if(StringUtils.isNotBlank(esdcSearchRequest.getDeviceIds())){
            String sessionIds = request.getSession().getId();
            List<EsdcGetDeviceItem> esdcGetDeviceItems = esdcSearchService.getDeviceList(sessionIds);
            if(esdcGetDeviceItems.size()>0){
                for(EsdcGetDeviceItem item : esdcGetDeviceItems){
                    // Matches whole ids from the comma-joined id string.
                    if(Arrays.asList(esdcSearchRequest.getDeviceIds().split(",")).contains(item.getId())){
                        if("ivs".equals(item.getSourceModule())){
                            if(StringUtils.isNotBlank(item.getParentDeviceId())){
                                sb.append(item.getDeviceName()).append(",");
                            }
                        } else {
                            sb.append(item.getDeviceName()).append(",");
                        }
                    }
                }
            }
        }
        // Every appended name ends in a comma, so the last character is cut. For example, names A
        // and B build "A,B," and become "A,B". An empty builder yields "".
        request.setAttribute("modules",StringUtils.isBlank(sb) ? "" : sb.substring(0,sb.length()-1));
        request.setAttribute("selectTime",startTime+" - "+endTime);

        return new ModelAndView("esdc/personsearch/esdcPersonnelSearchResult");
    }

    @Override
    public ZKResultMsg searchByPage(@RequestParam(value = "uploadCoverPhoto", required = false) MultipartFile uploadCoverPhoto, EsdcSearchRequest esdcSearchRequest) {
        // Integer division sets the page limit. Size 2700 allows pages 0 to 99. Any size below 27
        // gives 0, so every page returns an empty result without calling the service.
        int page =  esdcSearchRequest.getSize()/27;
        if(esdcSearchRequest.getPage() >= page){
            return new ZKResultMsg(new ArrayList<>());
        }
        if(Objects.nonNull(uploadCoverPhoto)){
            try {
                String imgStr = Base64Util.encode(uploadCoverPhoto.getBytes());
                esdcSearchRequest.setPicBase64("data:image/jpeg;base64,"+imgStr);
            } catch (IOException e) {
                log.error("Target search upload image error：" + e.getMessage());
            }
        }

        String sessionId = request.getSession().getId();
        // Returns a list of results, whereas searchList asks searchByType for a single
        // SearchResult. Both wrap their result with the echoed request under "result" and
        // "params".
        List<SearchResult> result = esdcSearchService.search(esdcSearchRequest, sessionId);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("result",result);
        jsonObject.put("params",esdcSearchRequest);
        ZKResultMsg msg = new ZKResultMsg();
        msg.setData(jsonObject);
        return msg;
    }

    @Override
    public ZKResultMsg searchList(@RequestParam(value = "uploadCoverPhoto", required = false) MultipartFile uploadCoverPhoto, EsdcSearchRequest esdcSearchRequest) {
        int page =  esdcSearchRequest.getSize()/27;
        if(esdcSearchRequest.getPage() >= page){
            return new ZKResultMsg(new ArrayList<>());
        }
        String sessionId = request.getSession().getId();
        if(Objects.nonNull(uploadCoverPhoto)){
            try {
                String imgStr = Base64Util.encode(uploadCoverPhoto.getBytes());
                esdcSearchRequest.setPicBase64("data:image/jpeg;base64,"+imgStr);
            } catch (IOException e) {
                log.error("Target search upload image error：" + e.getMessage());
            }
        }
        SearchResult searchResult = esdcSearchService.searchByType(esdcSearchRequest,sessionId);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("result",searchResult);
        jsonObject.put("params",esdcSearchRequest);
        ZKResultMsg msg = new ZKResultMsg();
        msg.setData(jsonObject);
        return msg;
    }

    /**
     * A blank id skips the lookup and shows a new, empty report item. jumpSign reaches the view
     * unchanged as "itemResult".
     */
    public ModelAndView report(String trackReportId, String jumpSign) {
        EsdcTrackReportItem esdcTrackReportItem = new EsdcTrackReportItem();
        if(StringUtils.isNotBlank(trackReportId)){
            esdcTrackReportItem = esdcTrackReportService.getItemById(trackReportId);
        }
        request.setAttribute("itemResult", jumpSign);
        request.setAttribute("item", esdcTrackReportItem);
        return new ModelAndView("esdc/personsearch/esdcPersonSearchReportDetail");
    }

    @Override
    public ZKResultMsg getPersonInfo(String pin) {
        EsdcGetPersPersonItem personInfo = esdcSearchService.getPersonInfo(pin);
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        zkResultMsg.setData(personInfo);
        return zkResultMsg;
    }

    @Override
    public DxGrid getDeviceList(EsdcGetDeviceItem condition){
        List<EsdcGetDeviceItem> esdcGetDeviceItemList = new ArrayList<>();

        String sessionId = request.getSession().getId();
        Pager pager = new Pager();
        // Applies the same rule as search(): ivs devices without a parent id are dropped and all
        // other devices are kept.
        List<EsdcGetDeviceItem> deviceList = esdcSearchService.getDeviceList(sessionId);
        if(deviceList.size() > 0){

            List<EsdcGetDeviceItem> deviceItems = new ArrayList<>();
            deviceList.forEach(deviceItem -> {
                if("ivs".equals(deviceItem.getSourceModule())){
                    if(StringUtils.isNotBlank(deviceItem.getParentDeviceId())){
                        deviceItems.add(deviceItem);
                    }
                } else {
                    deviceItems.add(deviceItem);
                }
            });
            // The name filter is a case-sensitive substring match, so "Gate" matches "North Gate"
            // but not "gate", and devices with a blank name never match. Without filter text,
            // every kept device is returned.
            if(deviceItems.size()>0 && StringUtils.isNotBlank(condition.getDeviceName())){
                deviceItems.forEach(item -> {
                    if(StringUtils.isNotBlank(condition.getDeviceName())){
                        if(StringUtils.isNotBlank(item.getDeviceName())&&item.getDeviceName().contains(condition.getDeviceName())){
                            esdcGetDeviceItemList.add(item);
                        }
                    }
                });
                pager.setData(esdcGetDeviceItemList);
            } else {
                pager.setData(deviceItems);
            }
        } else {
            pager.setData(new ArrayList<>());
        }

        return GridUtil.convert(pager,condition.getClass());
    }

    @Override
    public ZKResultMsg getDeviceIds() {
        ZKResultMsg msg = new ZKResultMsg();
        String sessionId = request.getSession().getId();
        String deviceIds = esdcSearchService.getDeviceIds(sessionId);
        msg.setData(deviceIds);
        return msg;
    }

    @Override
    public DxGrid selectDeviceList(EsdcGetDeviceItem condition) {
        Pager pager = new Pager();
        // Only "noSelected" asks the service for selectable devices. "selected" yields an empty
        // list, and other types convert a fresh Pager.
        if("noSelected".equals(condition.getType())){
            String sessionId = request.getSession().getId();
            pager = esdcSearchService.getSelectDevice(sessionId,condition);
        } else if("selected".equals(condition.getType())){
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg saveTemporaryFile(MultipartFile file){
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The file is named by the current epoch milliseconds. The response reports its path as
        // upload/esdc/search/<millis>.jpg.
        String fileName = System.currentTimeMillis()+".jpg";
        String snapshotPath = "upload/esdc/search/";
        JSONObject json = new JSONObject();
        String photoPath = snapshotPath + fileName;
        String originalFilename = Objects.nonNull(file) ? file.getOriginalFilename() : null;
        if (Objects.nonNull(file) && !file.isEmpty()) {
            FileUtils.saveMultipartFile(snapshotPath, fileName, file, false);
        }

        // keep only the newest temporary upload
        File files = new File(FileUtils.systemFilePath+"/"+"upload/esdc/search/");
        // listFiles returns null when the directory is missing. Cleanup runs only when there is
        // more than one entry. It removes every entry whose name differs from this call's file and
        // does not check delete()'s result.
        File[] fileList = files.listFiles();
        if(fileList != null && fileList.length > 1){
            for(File file1 : fileList){
                if(!fileName.equals(file1.getName())){
                    file1.delete();
                }
            }
        }
        json.put("photoPath",photoPath);
        // The returned fileName is the client's original name, or null when no file part was sent.
        json.put("fileName",originalFilename);
        zkResultMsg.setData(json);
        return zkResultMsg;
    }

    @Override
    public ModelAndView getEventDetail(String eventId, String faceRate,String searchTypeChoose) {

        // The three view attributes are copied by key from the detail map that the service returns
        // for this session and event.
        Map<String, Object> map = esdcSearchService.getEventDetail(request.getSession().getId(), eventId);
        request.setAttribute("persPersonItem", map.get("persPersonItem"));
        request.setAttribute("eventItem", map.get("eventItem"));
        request.setAttribute("objCoordinate", map.get("objCoordinate"));
        request.setAttribute("searchTypeChoose", searchTypeChoose);
        request.setAttribute("actionShow", true);
        // faceRate is truncated, not rounded: "87.9" parses to 87.9f and the int cast gives 87,
        // shown as "87". A null or the literal text "null" shows "0". Other non-numeric text makes
        // parseFloat throw NumberFormatException.
        String rate  = "0";
        if(Objects.nonNull(faceRate) && !"null".equals(faceRate)){
            rate= String.valueOf((int)Float.parseFloat(faceRate));
        }
        request.setAttribute("faceRate", rate);

        return new ModelAndView("esdc/personsearch/esdcPersonSearchDetail");
    }

    @Override
    public ZKResultMsg searchPerPerson(){
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Map<String,Object> map = new HashMap<>();

        List<EsdcGetPersPersonItem> pinSort = esdcSearchService.getPersonInfo();

        // Each person with a photo path gets a Base64 data URI. The thumbnail is used when it
        // exists on disk, and the full photo otherwise. thumbPhotoPath is set only in the
        // thumbnail case. Persons without a photo path are left untouched.
        pinSort.forEach(item->{
            if(StringUtils.isNotBlank(item.getPhotoPath())) {
                String thumbPath = FileUtil.getThumbPath(item.getPhotoPath());
                if (FileUtil.fileExists(thumbPath)) {
                    item.setThumbPhotoPath(thumbPath);
                    String photoBase64 = FileEncryptUtil.getDecryptFileBase64(thumbPath);
                    item.setPhotoBase64("data:image/jpeg;base64," + photoBase64);
                }else{
                    String photoBase64 = FileEncryptUtil.getDecryptFileBase64(item.getPhotoPath());
                    item.setPhotoBase64("data:image/jpeg;base64," + photoBase64);
                }
            }
        });

        List<EsdcGetPersPersonItem> nameSort = new ArrayList<>();

        // pinSort is sorted in place by plain String order of pins, so "10" comes before "9".
        Collections.sort(pinSort, new Comparator<EsdcGetPersPersonItem>() {
            @Override
            public int compare(EsdcGetPersPersonItem o1, EsdcGetPersPersonItem o2) {
                return o1.getPin().compareTo(o2.getPin());
            }
        });
        map.put("pinSort",pinSort);

        // nameSort holds the same item objects, so sorting it by name keeps pinSort's order. A
        // change to an item shows in both lists.
        nameSort.addAll(pinSort);

        Collections.sort(nameSort, new Comparator<EsdcGetPersPersonItem>() {
            @Override
            public int compare(EsdcGetPersPersonItem o1, EsdcGetPersPersonItem o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
        map.put("nameSort",nameSort);

        Map<String, Boolean> persPrivacyParam = paramsService.getPersPrivacyParam();
        // privacy is true when any value in the privacy map is true. For example, {x=false,
        // y=true} gives true, and an empty map gives false.
        boolean privacy = persPrivacyParam.containsValue(true)?true:false;
        map.put("privacy",privacy);

        zkResultMsg.setData(map);
        return zkResultMsg;
    }
}
