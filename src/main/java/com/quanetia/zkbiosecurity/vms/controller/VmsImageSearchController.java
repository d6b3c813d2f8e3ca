/*
 * Serves the search-by-image page, where captured snapshots are matched against one query face and
 * the matches are shown as HTML cards in a grid. The upload handler saves the query image under
 * the search folder and sets the Redis flag deviceSearchType to "search". The list call then reads
 * that image or a person's stored photo, consumes the flag and runs the device search once on page
 * 0. It then renders the stored results and deletes them along with the uploaded images. The
 * service lock keeps list calls from running at the same time.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vms.remote.VmsImageSearchRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsBlackWhiteService;
import com.quanetia.zkbiosecurity.vms.service.VmsChannelService;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.service.VmsDistributeService;
import com.quanetia.zkbiosecurity.vms.service.VmsImageSearchService;
import com.quanetia.zkbiosecurity.vms.service.VmsPersonSevice;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhitePersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDeviceItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsImageSearchItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;

import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.HtmlUtils;
import org.springframework.web.util.JavaScriptUtils;

/**
 * 以图搜图
 */
@Controller
public class VmsImageSearchController extends BaseController implements VmsImageSearchRemote {

    private final static Logger logger = LoggerFactory.getLogger(VmsImageSearchController.class);

    @Autowired
    VmsImageSearchService vmsImageSearchService;

    @Autowired
    VmsPersonSevice vmsPersonSevice;

    @Autowired
    VmsBlackWhiteService vmsBlackWhiteService;

    @Autowired
    VmsDistributeService vmsDistributeService;

    @Autowired
    VmsDeviceService vmsDeviceService;

    @Autowired
    VmsChannelService vmsChannelService;

    /**
     * Holds two Redis keys used as one-shot signals: deviceSearchType, set by FileToBase64 and
     * cleared by list, and vmsBusyNvr, read and cleared by queryBusyDev.
     */
    @Resource(name = "stringRedisTemplate")
    StringRedisTemplate stringRedisTemplate;

    @Override
    public ModelAndView index() {
        ModelAndView view = new ModelAndView("vms/searchImage/vmsSearchImage");
        return view;
    }

    /**
     * Returns null when the lock cannot be taken within 5 seconds. Returns an empty grid when
     * there is no usable query image; otherwise it returns the rendered page from getItemByPage.
     */
    @Override
    public DxGrid list(VmsImageSearchItem condition) {
        // The lock comes from the service, so every caller that gets it from there is serialised
        // with this search.
        final ReentrantLock reentrantLock = vmsImageSearchService.getReentrantLock();

        DxGrid dxGrid = null;
        try {

            boolean result = reentrantLock.tryLock(5, TimeUnit.SECONDS);
            if (!result) {
                return dxGrid;
            }

            String startDate = request.getParameter("startDate");
            String endDate = request.getParameter("endDate");
            String channelIds = request.getParameter("channelIds");
            String filepath = request.getParameter("filepath");
            String pin = request.getParameter("pin");
            // Reading this flag decides below whether a new device search runs or only the stored
            // results are rendered.
            String type = stringRedisTemplate.opsForValue().get("deviceSearchType");
            // A missing or non-numeric similarity parameter throws NumberFormatException here.
            // That exception is not caught, but the finally block still releases the lock.
            Integer similarity = Integer.parseInt(request.getParameter("similarity"));
            String filePathBase64Str = "";
            // The client sends the literal text "null" when no file was uploaded, so that text is
            // compared here rather than a Java null.
            if ("".equals(pin) && "null".equals(filepath)) return GridUtil.convert(new Pager(), VmsImageSearchItem.class);
            // Pin-only search: the person's stored photo path is looked up, and an empty path ends
            // the call with an empty grid.
            if (!"".equals(pin) && "null".equals(filepath)) {
                String file = vmsImageSearchService.getPhotoPath(pin);
                if ("".equals(file)) return GridUtil.convert(new Pager(), VmsImageSearchItem.class);
                String thumbPath = FileUtils.getThumbPath(file);
                // Stored person photos may be encrypted; a blank decryption result falls back to
                // reading the thumbnail as plain bytes.
                String decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(thumbPath);
                //解密结果为空时读取未加密的原图
                if (StringUtils.isNotBlank(decryptFileBase64)) {
                    filePathBase64Str = decryptFileBase64;
                } else {
                    filePathBase64Str = FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(thumbPath));
                }
            } else {
                // Uploaded paths are only read if they resolve strictly inside the search upload
                // folder (see isInSearchFolder).
                if (!isInSearchFolder(filepath)) return GridUtil.convert(new Pager(), VmsImageSearchItem.class);
                String thumbPath = FileUtils.getThumbPath(filepath);
                filePathBase64Str = FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(thumbPath));
            }
            // The query image is already held in memory as base64, so the upload folder can be
            // emptied before the search runs.
            FileUtils.deleteDirectory(FileUtils.getLocalFullPath("/upload/vid/image/search"));
            boolean responseStatus = false;
            Boolean b = false;
            // The flag is deleted as soon as it is seen, so only the first list call after an
            // upload runs the search. The search also runs only when the page number is 0; later
            // pages just render what the service has stored.
            if (StringUtils.isNoneBlank(type) && "search".equals(type)) {
                stringRedisTemplate.delete("deviceSearchType");
                if (getPageNo() == 0) {
                    b = vmsImageSearchService.getImageSearchInfo(filePathBase64Str, startDate, endDate, channelIds, similarity);
                }
            }
            log.info("search finish");
            // Runs even when no new search was started, rendering whatever results the service
            // currently holds.
            dxGrid = getItemByPage();

        } catch (InterruptedException e) {
            e.printStackTrace();
            return dxGrid;
        } finally {
            // The guard is needed because the early return after a failed tryLock also passes
            // through this block without owning the lock.
            if (reentrantLock.isHeldByCurrentThread()) {
                reentrantLock.unlock();
            }
        }

        return dxGrid;
    }

    /**
     * Stores the upload as a random 32-hex-character name plus ".jpg" under the vid/image/search
     * area and returns the saved path for the later list call. It returns "error" as data when no
     * file is sent.
     */
    @Override
    public ZKResultMsg FileToBase64(@RequestParam(value = "uploadImage", required = false) MultipartFile file) {

        ZKResultMsg res = new ZKResultMsg();
        try {
            // The flag is set before the file check, so even an empty upload arms the next search.
            stringRedisTemplate.opsForValue().set("deviceSearchType", "search");
            if (Objects.nonNull(file) && !file.isEmpty()) {
                String uuid = UUID.randomUUID().toString().replaceAll("-", "");
                String photoPath = FileUtil.saveFileToServer("vid", "image/search", uuid + ".jpg", file);
                res.setData(photoPath);
            } else {
                res.setData("error");
            }
            return res;
        } catch (Exception e) {
            return ZKResultMsg.getFailMsg(e.getMessage());
        }

    }

    /**
     * Turns the service's flat channel list into nested tree items under a root with id "0";
     * returns null when the service returns null.
     */
    @Override
    public TreeItem getChannelTree() {
        List<TreeItem> items = vmsImageSearchService.getChannelTree();
        if (items != null) {
            List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
            Tree tree = new Tree(treeItems);
            ClassUtil.beanToXml(tree, Tree.class);
            return new TreeItem("0", treeItems);
        }
        return null;
    }

    /**
     * Writes a bare "1" to the response when the pin is non-blank and no person has it; otherwise
     * the body stays empty. Returning null leaves the written text as the whole reply.
     */
    @Override
    public ZKResultMsg pinWhetherExists(String pin) {
        try {
        	VmsPersonItem byPin = vmsPersonSevice.findByPin(pin);
        	if(byPin==null&& StringUtils.isNotBlank(pin)){
        		response.getWriter().print(1);
        	}
		} catch (IOException e) {
			e.printStackTrace();
		}
        return null;
    }

    /**
     * Writes the busy-recorder text straight to the response and deletes the key, so each value is
     * delivered to one poll only. An absent key writes nothing.
     */
    @Override
    public ZKResultMsg queryBusyDev() {
        String vmsBusyNvr = stringRedisTemplate.opsForValue().get("vmsBusyNvr");
        try {
            if (vmsBusyNvr != null) {
                response.getWriter().print(vmsBusyNvr);
                stringRedisTemplate.delete("vmsBusyNvr");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both paths are mapped through getLocalFullPath, made absolute and normalised before
     * comparing. For example, "/upload/vid/image/search/../x.jpg" normalises outside the folder
     * and is rejected. The folder itself, a null path and a malformed path also give false.
     */
    private boolean isInSearchFolder(String path) {
        if (path == null) {
            return false;
        }
        try {
            Path base = Paths.get(FileUtils.getLocalFullPath("/upload/vid/image/search")).toAbsolutePath().normalize();
            Path target = Paths.get(FileUtils.getLocalFullPath(path)).toAbsolutePath().normalize();
            return target.startsWith(base) && !target.equals(base);
        } catch (InvalidPathException e) {
            return false;
        }
    }

    /**
     * Loads every channel, group, group member and distribution once into maps. It then rewrites
     * each result row into two cells: the id and an HTML card. The card shows the image,
     * similarity, person, channel, capture time and list membership.
     */
    private DxGrid getItemByPage() {
        Map<String, String> groupMap = new HashMap<>();
        Map<String, String> groupNameMap = new HashMap<>();
        Map<String, List<String>> blackPersonMap = new HashMap<>();
        Map<String, List<VmsDistributeItem>> distributeMap = new HashMap<>();
        Map<String, String> groupWithNameMap = new HashMap<>();
        Map<String, String> deviceMap = new HashMap<>();
        Map<String, List<VmsChannelItem>> channelMap = new HashMap<>();
        List<VmsChannelItem> channelItems = new ArrayList<>();
        List<VmsDeviceItem> vmsDeviceItems = new ArrayList<>();
        List<VmsBlackWhiteItem> vmsBlackWhiteItems = new ArrayList<>();
        List<VmsBlackWhitePersonItem> blackPersonItems = new ArrayList<>();
        List<VmsDistributeItem> distributeItems = new ArrayList<>();

        // Channels are grouped by alias, which is later matched against the device-name column of
        // each result row.
        channelItems = vmsChannelService.getByCondition(new VmsChannelItem());
        for (VmsChannelItem item : channelItems) {

            if (channelMap.get(item.getAlias()) == null) {
                channelMap.put(item.getAlias(), new ArrayList<VmsChannelItem>());
            }
            channelMap.get(item.getAlias()).add(item);
        }

        vmsDeviceItems = vmsDeviceService.getByCondition(new VmsDeviceItem());
        for (VmsDeviceItem item : vmsDeviceItems) {
            deviceMap.put(item.getAlias(), item.getSn());
        }

        vmsBlackWhiteItems = vmsBlackWhiteService.getByCondition(new VmsBlackWhiteItem());
        for (VmsBlackWhiteItem vmsBlackWhiteItem : vmsBlackWhiteItems) {
            // Group type "1" maps to the white-list label; any other type maps to the black-list
            // label.
            groupMap.put(vmsBlackWhiteItem.getId(), vmsBlackWhiteItem.getType().equals("1") ? "vms_capture_recordType_white" : "vms_capture_recordType_black");
            groupNameMap.put(vmsBlackWhiteItem.getName(), vmsBlackWhiteItem.getType().equals("1") ? "vms_capture_recordType_white" : "vms_capture_recordType_black");
            groupWithNameMap.put(vmsBlackWhiteItem.getId(), vmsBlackWhiteItem.getName());
        }

        // Pins are grouped by their group id so a matched person's group can be found through a
        // device's distributions.
        blackPersonItems = vmsBlackWhiteService.getAllBlackWhitePersonList(new VmsBlackWhitePersonItem());
        for (VmsBlackWhitePersonItem item : blackPersonItems) {

            if (blackPersonMap.get(item.getBlackWhiteId()) == null) {
                blackPersonMap.put(item.getBlackWhiteId(), new ArrayList<>());
            }
            blackPersonMap.get(item.getBlackWhiteId()).add(item.getPin());
        }
        distributeItems = vmsDistributeService.getByCondition(new VmsDistributeItem());

        for (VmsDistributeItem item : distributeItems) {
            if (distributeMap.get(item.getDeviceNames()) == null) {
                distributeMap.put(item.getDeviceNames(), new ArrayList<>());
            }
            distributeMap.get(item.getDeviceNames()).add(item);
        }

        VmsImageSearchItem vmsImageSearchItem = new VmsImageSearchItem();
        vmsImageSearchItem.setSortName("similarity");
        vmsImageSearchItem.setSortOrder("DESC");
        // Results are fetched best-match first by sorting on similarity descending.
        Pager pager = vmsImageSearchService.getItemsByPage(vmsImageSearchItem, getPageNo(), 0);
        DxGrid dxGrid = GridUtil.convert(pager, vmsImageSearchItem.getClass());
        List dxRowList = dxGrid.getRows();
        List newDxList = new ArrayList<>();
        // Only the first row's image gets the onload hook, so the page script fires once per
        // rendered page.
        int index = 0;
        for (Object jsOb : dxRowList) {
            index++;
            JSONObject JSOb = (JSONObject) jsOb;//原始json
            JSONArray oldRow = (JSONArray) JSOb.get("data");//原始的行数据
            JSONArray newRow = new JSONArray();//需要编辑的行数据

            // Column 1 holds the snapshot path: a non-blank path is inlined as a base64 data URI,
            // and a blank one uses the default user image.
            String img = StringUtils.isNotBlank((oldRow.get(1) + "").trim()) ? "data:image/jpg;base64," + FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(oldRow.get(1)+"")) + "" : "/images/PC/userImage.png";

            String onloadFun = "";
            if (index == 1) {
                onloadFun = " onload='showVo()' ";
            }

            String groupId = "";
            String groupName = oldRow.get(8).toString();
            // Column 7 holds the matched pin; an empty value means a stranger. For a known person,
            // each distribution on the row's device (column 6) is checked for a group containing
            // that pin. When several match, the last one found wins.
            if (!"".equals(oldRow.get(7))) {
                String deviceName = oldRow.get(6).toString();
                List<VmsDistributeItem> list = distributeMap.get(deviceName);
                if (list != null) {
                    for (VmsDistributeItem item : list) {
                        List<String> pins = blackPersonMap.get(item.getBlackWhiteGroupIds());
                        if (pins != null) {
                            for (String pin : pins) {
                                if (pin.equals(oldRow.get(7))) {
                                    groupId = item.getBlackWhiteGroupIds();
                                }
                            }
                        }
                    }
                }
            }
            String channelName = "";
            String deviceSn = "";
            String deviceName = oldRow.get(6).toString();
            String channelNo = oldRow.get(3).toString();
            String deviceIp = "";
            String channelId = "";
            // The channel is the one under this device whose number equals column 3; Short.valueOf
            // throws on a non-numeric value, and the last match wins.
            List<VmsChannelItem> newChannelItems = channelMap.getOrDefault(deviceName, new ArrayList<>());
            for (VmsChannelItem channelItem : newChannelItems) {
                if (channelItem.getChannelNo().equals(Short.valueOf(channelNo))) {
                    channelName = channelItem.getName();
                    deviceSn = channelItem.getDevSn();
                    deviceIp = channelItem.getHost();
                    channelId = channelItem.getId();
                }
            }
            StringBuilder showImg = new StringBuilder();
            //搜索结果
            showImg.append("<div class='searchResult' >");
            //图片
            showImg.append("<div class='img'>");
            showImg.append("<img src=' " + img + " ' onerror=\"this.src='/images/vid_capture_failed.png'\" onclick=' vidIvsAlarmNotify.getCapturePhoto(\""
                    + img + "\") ' " + onloadFun + " class='thumImg' />");
            //相似度
            showImg.append("<span class='ms'></span>");
            showImg.append("<div class=\"font\">\n" +
                    "        <h2 id=\"scenic_title\"><font color=\"#FFFFFF\"><span>" + I18nUtil.i18nCode("vms_searchImage_similarity") + "&nbsp:&nbsp</span>" + oldRow.get(4) + "%</font></h2>    </div>\n");
            showImg.append("</div>");
            //人员名称
            if ("".equals(oldRow.get(7))) {
                showImg.append("<p>" + I18nUtil.i18nCode("vms_person_name") + " : <span><img  style='width: 20px;height: 20px;cursor:pointer;position: absolute;right: 6px;' src='/images/video_playback.png' onclick='popUpVideoRecord(\"" 
                		+ deviceSn + "\",\"" + channelNo + "\",\"" 
                		+ oldRow.get(2) + "\",\"" + HtmlUtils.htmlEscape(JavaScriptUtils.javaScriptEscape(deviceName)) + "\",\"" + deviceIp + "\",\"\",\"" + channelId + "\")'/></span></p>");
            } else {
                showImg.append("<p>" + I18nUtil.i18nCode("vms_person_name") + " : " + HtmlUtils.htmlEscape(String.valueOf(oldRow.get(5))) + "&nbsp;(" + HtmlUtils.htmlEscape(String.valueOf(oldRow.get(7))) 
                		+ ")<span><img  style='width: 20px;height: 20px;cursor:pointer;position: absolute;right: 6px;' src='/images/video_playback.png' onclick='popUpVideoRecord(\"" 
                		+ deviceSn + "\",\"" + channelNo + "\",\"" 
                		+ oldRow.get(2) + "\",\"" + HtmlUtils.htmlEscape(JavaScriptUtils.javaScriptEscape(deviceName)) + "\",\"" + deviceIp + "\",\"\",\"" + channelId + "\")'/></span></p>\n");
            }
            //抓拍通道
            showImg.append("<p>" + I18nUtil.i18nCode("vms_channel_name") + " : " + channelName + "</p>\n");
            //抓拍时间
            showImg.append("<p>" + I18nUtil.i18nCode("vms_capture_time") + " : " + oldRow.get(2) + "</p>\n");
            //所属名单
            if (StringUtils.isNotBlank(groupName)) {
                // A group name stored on the row (column 8) takes precedence, with the white or
                // black label added only when the name is a known group.
                String value = groupNameMap.containsKey(groupName) ? "(" + I18nUtil.i18nCode(groupNameMap.get(groupName)) + ")" : "";
                showImg.append("<p>" + I18nUtil.i18nCode("vms_distribute_groupNames") + " : &nbsp" + groupName + "&nbsp;" + value);
            } else if (!"".equals(oldRow.get(7)) && !StringUtils.isBlank(groupId)) {
                // Reached only for a known pin whose group was found through a distribution, using
                // the id-to-name and id-to-type maps.
                showImg.append("<p>" + I18nUtil.i18nCode("vms_distribute_groupNames") + " : &nbsp" + groupWithNameMap.get(groupId) + "&nbsp(" + I18nUtil.i18nCode(groupMap.get(groupId)) + ")</p>\n");
            } else {
                // Rows with no stored group and no resolved group are labelled as strangers.
                showImg.append("<p>" + I18nUtil.i18nCode("vms_distribute_groupNames") + " : &nbsp" + I18nUtil.i18nCode("vms_capture_recordType_stranger"));
            }
            showImg.append("</div>");
            // The new row keeps only the id and the card HTML; all other columns are dropped from
            // the output.
            newRow.set(0, oldRow.get(0));
            newRow.set(1, showImg.toString());
            JSOb.put("data", newRow);
            newDxList.add(JSOb);

        }
        dxGrid.setRows(newDxList);
        //删除用过的图片
        FileUtils.deleteDirectory(FileUtils.getLocalFullPath("/upload/vid/image"));
        vmsImageSearchService.deleteAll();
        return dxGrid;
    }

}
