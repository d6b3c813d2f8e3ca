/*
 * Serves the video intercom contact-book pages and their grid data. It renders the index and edit
 * views, saves and deletes contact books, lists and picks devices, and links or unlinks devices
 * with progress reported through the shared progress cache. Grid and lookup handlers pass the HTTP
 * session id to the services so results are limited to the caller's authorized areas. addDevice
 * and delDevice first change the device links, then re-read the book's persons and push them to
 * the devices in batches on a parallel stream. Progress calls run in begin, set, finish order, and
 * finish sits in a finally block so the client is released even when a service throws.
 */
package com.quanetia.zkbiosecurity.videoIntercom.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.videoIntercom.remote.VideoIntercomContactBookRemote;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomContactBookService;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomIndoorMonitorService;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomPersonService;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookDeviceItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookSelectDeviceItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * The request object and getPageNo and getPageSize are inherited rather than declared here, and
 * getAllVideoIntercomDeviceList is the one method marked as an override of the remote interface.
 */
@Controller
public class VideoIntercomContactBookController extends ExportController implements VideoIntercomContactBookRemote {

    @Autowired
    private VideoIntercomContactBookService videoIntercomContactBookService;

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private VideoIntercomPersonService videoIntercomPersonService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Autowired
    private VideoIntercomIndoorMonitorService videoIntercomIndoorMonitorService;
    @Autowired
    private AuthAreaService authAreaService;

    @RequiresPermissions(value = {"videoIntercom:contactBook"})
    public ModelAndView index() {
        return new ModelAndView("videoIntercom/contactBook/videoIntercomContactBook");
    }

    /**
     * A blank id renders the form with no item attribute; otherwise the stored contact book is put
     * on the request for the view to fill the form.
     */
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", videoIntercomContactBookService.getItemById(id));
        }
        return new ModelAndView("videoIntercom/contactBook/editVideoIntercomContactBook");
    }

    /**
     * Saves the book and then walks its devices and persons only to compute percentages for the
     * progress display; the response carries the item returned by saveItem, so a newly created
     * book comes back with its id.
     */
    public ZKResultMsg save(VideoIntercomContactBookItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Begin is called before the try so that the finally block's finishProcess always pairs
        // with it.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        try {
            item = videoIntercomContactBookService.saveItem(item);
            String levelId = item.getId();
            // If saving yields a blank id, no progress steps are sent and the method goes straight
            // to finishProcess.
            if (StringUtils.isNotBlank(levelId)) {
                List<String> deviceIdList = videoIntercomContactBookService.getDevIdsByLevelId(levelId);
                List<String> personIdList = videoIntercomContactBookService.getPersonIdsByLevelId(levelId);
                List<String> tempPersonIdList = new ArrayList<>();
                int devSize =deviceIdList.size();
                // report progress per device, updating for every batch of 500 persons
                for(int i = 0;i<devSize;i++){
                    // Outer progress is the share of devices already passed, truncated: with 4
                    // devices, i of 0 to 3 gives 0, 25, 50 and 75.
                    int total =(int)(i*100.0/devSize);
                    // The cap keeps the outer value below 100 during the loop.
                    total=total==100?99:total;
                    int personSize = personIdList.size();
                    for (int j = 0;j<personSize;j++) {
                        tempPersonIdList.add(personIdList.get(j));
                        // An update is sent each time 500 ids have gathered; with 1200 persons, j
                        // of 499 gives 499*100/1200 = 41 and j of 999 gives 83, and the remaining
                        // 200 are handled below.
                        if (tempPersonIdList.size()%500 ==0) {
                            progressCache.setProcess(new ProcessBean((int)(j*100.0/personSize), total,"", I18nUtil.i18nCode("common_op_currProgress")));
                            tempPersonIdList = new ArrayList<>();
                        }
                    }
                    // A remainder under 500 reports this device at 100 and empties the list, so
                    // the next device's count of 500 starts from zero.
                    if (tempPersonIdList.size()>0) {
                        progressCache.setProcess(new ProcessBean(100,total,"",I18nUtil.i18nCode("common_op_currProgress")));
                        tempPersonIdList = new ArrayList<>();
                    }
                }
            }
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"), "", I18nUtil.i18nCode("common_op_currProgress"));
        }
        // item here is the value returned by saveItem, not the request object passed in.
        res.setData(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Loads a page limited by the session's areas, then fills each row's area name from one batch
     * lookup of all area ids on the page instead of one query per row.
     */
    @RequiresPermissions(value={"videoIntercom:contactBook:refresh"})
    public DxGrid list(VideoIntercomContactBookItem condition) {
        //过滤权限
        Pager pager = videoIntercomContactBookService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        List<VideoIntercomContactBookItem> videoIntercomContactBookItemList = (List<VideoIntercomContactBookItem>) pager.getData();
        // Gathers the area ids of the page's rows into the single string that getItemsByIds takes.
        String areaIds = CollectionUtil.getPropertys(videoIntercomContactBookItemList, VideoIntercomContactBookItem::getAuthAreaId);
        List<AuthAreaItem> authAreaItemList = authAreaService.getItemsByIds(areaIds);
        Map<String, AuthAreaItem> authAreaItemMap = CollectionUtil.itemListToIdMap(authAreaItemList);
        for (VideoIntercomContactBookItem videoIntercomContactBookItem : videoIntercomContactBookItemList) {
            // Rows with a blank area id are left without an area name.
            if (StringUtils.isNotBlank(videoIntercomContactBookItem.getAuthAreaId())) {
                videoIntercomContactBookItem.setAuthAreaName(authAreaItemMap.get(videoIntercomContactBookItem.getAuthAreaId()).getName());
            }
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = {"videoIntercom:contactBook:del"})
    public ZKResultMsg del(String ids) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(ids)) {
            resultMsg = videoIntercomContactBookService.delVideoIntercomLevel(ids);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Pages devices for the picker on either side of the current selection: noSelected excludes
     * the selected ids, selected keeps only them, and any other type applies neither filter.
     */
    public DxGrid selectDevicelist(VideoIntercomContactBookSelectDeviceItem codition) {
        String contactBookId = codition.getContactBookId();
        // A blank selection becomes "-1" so the in and not-in filters still get a value.
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        if (codition.getType().equals("noSelected")) {
            codition.setSelectDeviceIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")){
            codition.setSelectDeviceIdsIn(codition.getSelectId());
        }
        codition.setFilterId(contactBookId);
        Pager pager = videoIntercomContactBookService.getPagerFilterAuth(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * Links the devices to the book, then, if the book has persons, sends them to those devices in
     * groups built by splitPersonIds with a size of 500.
     */
    @RequiresPermissions(value = {"videoIntercom:contactBook:addDevice"})
    public ZKResultMsg addDevice(String contactBookId, String deviceIds) {
        ZKResultMsg res = new ZKResultMsg();
        if (StringUtils.isNotBlank(contactBookId) && StringUtils.isNotBlank(deviceIds)) {
            // The split result is copied into an ArrayList, and the list is joined back with
            // commas for each service call.
            List<String> deviceIdList = new ArrayList<String>(Arrays.asList(deviceIds.split(",")));
            // Progress updates inside the loop are sent with this clientId.
            String clientId = request.getParameter("clientId");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
            try {
                videoIntercomContactBookService.addLevelByParamIds(StringUtils.join(deviceIdList, ","), contactBookId, "device");
                List<String> personIdList = videoIntercomContactBookService.getPersonIdsByLevelId(contactBookId);
                // With a null or empty person list only the device links change, and progress goes
                // straight to finish.
                if (personIdList != null && personIdList.size() > 0) {
                    List<String> personArrayIds = videoIntercomPersonService.splitPersonIds(StringUtils.join(personIdList, ","),500);
                    AtomicInteger currentCount = new AtomicInteger();
                    final int[] totalCount = {personArrayIds.size()};
                    // The devices' contact-book info and number lists are cleared once, before any
                    // batch is sent.
                    videoIntercomContactBookService.delContactBookInfoAndNumberListFromDev(deviceIds);
                    // Batches run concurrently and may finish in any order, so completions are
                    // counted with an AtomicInteger; with 3 batches the updates read 33, 66 and
                    // 100 whatever order they finish in.
                    personArrayIds.parallelStream().forEach(personArrayId -> {
                        videoIntercomContactBookService.handleLevelAddDevice(personArrayId, StringUtils.join(deviceIdList, ","), contactBookId);
                        int done = currentCount.incrementAndGet();
                        progressCache.setProcess(new ProcessBean(0, (int)(done*100.0 / totalCount[0])), clientId);
                    });
                }
            } finally {
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
            }
        }
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Mirror of addDevice: removes the device links first, then passes each person batch to
     * handleLevelDelDevice with the removed devices, reporting progress the same way.
     */
    @RequiresPermissions(value = {"videoIntercom:contactBook:delDevice"})
    public ZKResultMsg delDevice(String contactBookId, String deviceIds) {
        ZKResultMsg res = new ZKResultMsg();
        if (StringUtils.isNotBlank(contactBookId) && StringUtils.isNotBlank(deviceIds)) {
            List<String> deviceIdList = new ArrayList<String>(Arrays.asList(deviceIds.split(",")));
            String clientId = request.getParameter("clientId");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
            try {
                videoIntercomContactBookService.delLevelDoorByParams(contactBookId, deviceIdList);
                // Persons are read after the links are removed; the book's person list is not
                // changed by delLevelDoorByParams here.
                List<String> personIdList = videoIntercomContactBookService.getPersonIdsByLevelId(contactBookId);
                if (personIdList != null && personIdList.size() > 0) {
                    List<String> personArrayIds = videoIntercomPersonService.splitPersonIds(StringUtils.join(personIdList, ","),500);
                    AtomicInteger currentCount = new AtomicInteger();
                    final int[] totalCount = {personArrayIds.size()};
                    // Same concurrent batching and completion counting as in addDevice, with no
                    // clearing step beforehand.
                    personArrayIds.parallelStream().forEach(personArrayId -> {
                        videoIntercomContactBookService.handleLevelDelDevice(personArrayId, StringUtils.join(deviceIdList, ","), contactBookId);
                        int done = currentCount.incrementAndGet();
                        progressCache.setProcess(new ProcessBean(0, (int)(done*100.0 / totalCount[0])), clientId);
                    });
                }
            } finally {
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
            }
        }
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Pages devices through the access device service and adds each row's connection state.
     */
    @RequiresPermissions(value = {"videoIntercom:contactBook:refresh"})
    public DxGrid deviceList(VideoIntercomContactBookDeviceItem codition) {
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        // The area filter is set only when the session yields area ids; a blank result leaves the
        // condition without an area restriction.
        if (StringUtils.isNotBlank(authAreaIds)) {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = accDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<VideoIntercomContactBookDeviceItem> videoIntercomContactBookDeviceItemList = (List<VideoIntercomContactBookDeviceItem>) pager.getData();
        for (VideoIntercomContactBookDeviceItem videoIntercomContactBookDeviceItem : videoIntercomContactBookDeviceItemList) {
            // State is looked up by serial number, one call per row on the page.
            videoIntercomContactBookDeviceItem.setConnectState(accDeviceService.getStatus(videoIntercomContactBookDeviceItem.getDeviceSn()));
        }
        return GridUtil.convert(pager, codition.getClass());
    }

    public String valid(String name) {
        VideoIntercomContactBookItem item = videoIntercomContactBookService.getItemByName(name);
        // the name is valid only if no contact book uses it yet
        boolean rs = item == null;
        // The answer is returned as the text true or false.
        return rs + "";
    }

    /**
     * Prepares the person intercom edit form. For a known person it sets the item, whether new and
     * old account user names are present, isNewAccount as a string, and the person's contact books
     * as tempList. Without a person these stay false, false and an empty string.
     */
    public ModelAndView editVideoIntercom(@RequestParam(value = "personId", required=false) String personId) {
        Boolean hasNewVideoIntercomAccount = false;
        Boolean hasOldVideoIntercomAccount = false;
        String isNewAccount = "";
        if (StringUtils.isNotBlank(personId)) {
            VideoIntercomPersonItem videoIntercomPersonItem = videoIntercomPersonService.getItemByPersonId(personId);
            if (Objects.nonNull(videoIntercomPersonItem)) {
                request.setAttribute("item", videoIntercomPersonItem);
                if (StringUtils.isNotEmpty(videoIntercomPersonItem.getVideoIntercomUserName())) {
                    hasNewVideoIntercomAccount = true;
                }
                if (StringUtils.isNotEmpty(videoIntercomPersonItem.getOldVideoIntercomUserName())) {
                    hasOldVideoIntercomAccount = true;
                }
                if (Objects.nonNull(videoIntercomPersonItem.getIsNewAccount())) {
                    isNewAccount = String.valueOf(videoIntercomPersonItem.getIsNewAccount());
                }
                request.setAttribute("tempList", videoIntercomContactBookService.getLevelByPersonId(personId));
            }
        }

        // A license id that is present gets a leading dash; a blank one is passed to the view
        // unchanged.
        String licenseId = baseLicenseProvider.getLicenseId();
        if (StringUtils.isNotBlank(licenseId)) {
            licenseId = "-" + licenseId;
        }
        request.setAttribute("licenseId", licenseId);
        request.setAttribute("isNewAccount", isNewAccount);
        request.setAttribute("hasNewVideoIntercomAccount", hasNewVideoIntercomAccount);
        request.setAttribute("hasOldVideoIntercomAccount", hasOldVideoIntercomAccount);
        return new ModelAndView("videoIntercom/person/editVideoIntercomPerson");
    }

    /**
     * Builds a JSON array with the id, name and person count of each contact book visible to the
     * session, running one person query per book.
     */
    public ZKResultMsg getAllContactBooks() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        JSONArray allContactBookJsonArray = new JSONArray();
        VideoIntercomContactBookItem videoIntercomContactBookItem = new VideoIntercomContactBookItem();
        // Visible books are limited by the indoor monitor service's area filter; with no area ids,
        // no area condition is set and getByCondition gets an empty item.
        String authAreaIds = videoIntercomIndoorMonitorService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)) {
            videoIntercomContactBookItem.setAreaIds(authAreaIds);
        }
        List<VideoIntercomContactBookItem> videoIntercomContactBookItemList = videoIntercomContactBookService.getByCondition(videoIntercomContactBookItem);
        for (VideoIntercomContactBookItem contactBookItem : videoIntercomContactBookItemList) {
            JSONObject contactBookJson = new JSONObject();
            String contactBookId = contactBookItem.getId();
            List<String> personIdList = videoIntercomContactBookService.getPersonIdsByLevelId(contactBookId);
            // A null or empty person list counts as "0", and the count is stored as a string.
            String personCount = CollectionUtils.isNotEmpty(personIdList) ? String.valueOf(personIdList.size()) : "0";
            contactBookJson.put("id", contactBookId);
            contactBookJson.put("name", contactBookItem.getName());
            contactBookJson.put("count", personCount);
            allContactBookJsonArray.add(contactBookJson);
        }
        zkResultMsg.setData(allContactBookJsonArray);
        return zkResultMsg;
    }


    @Override
    public ZKResultMsg getAllVideoIntercomDeviceList() {
        // The service's selected device ids are wrapped as the message data.
        return new ZKResultMsg(videoIntercomContactBookService.getAllSelectedDeviceId());
    }
}
