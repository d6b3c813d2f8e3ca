/*
 * Serves the personnel trajectory page: a map tree, one map's details, a face-based trajectory
 * search and capture photo lists. A search takes a lock from the image search service, so only one
 * runs at a time. It builds the query face from a person's stored photo (by pin) or from an
 * uploaded thumbnail. It asks the trajectory service for a device search only when the Redis key
 * "deviceSearchType" holds "search" and the page number is 0. getItemByPage then joins the stored
 * search results with channels and black/white groups, and deletes those results and their images,
 * so each result set can be read only once.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vms.remote.VmsPersonnelTrajectoryRemote;
import com.quanetia.zkbiosecurity.vms.service.Vms4AccMapService;
import com.quanetia.zkbiosecurity.vms.service.VmsBlackWhiteService;
import com.quanetia.zkbiosecurity.vms.service.VmsChannelService;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.service.VmsImageSearchService;
import com.quanetia.zkbiosecurity.vms.service.VmsPersonnelTrajectoryService;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDeviceItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsImageSearchItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsPersonnelTrajectoryController extends BaseController implements VmsPersonnelTrajectoryRemote {
	@Autowired
    private VmsPersonnelTrajectoryService vmsPersonnelTrajectoryService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private VmsImageSearchService vmsImageSearchService;
    @Autowired
    private VmsChannelService vmsChannelService;
    @Autowired
    private VmsDeviceService vmsDeviceService;
    @Autowired
    private VmsBlackWhiteService vmsBlackWhiteService;
    /**
     * Injected only when such a bean exists; otherwise this field stays null.
     */
    @Autowired(required = false)
    private Vms4AccMapService vms4AccMapService;

    /**
     * 页面入口
     *
     * @return
     */
    @Override
    public ModelAndView index() {
        return new ModelAndView("vms/personnelTrajectory/vmsPersonnelTrajectory");
    }

    /**
     * 获取地图树
     *
     * @return
     */
    @Override
    public TreeItem getMapTree() {
        // The service builds the flat item list from the session id; TreeBuilder then nests it,
        // and the nodes are hung under a root with id "0".
        List<TreeItem> items = vmsPersonnelTrajectoryService.createMapTree(request.getSession().getId());
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    /**
     * 根据地图id获取地图
     *
     * @param id
     * @return
     */
    @Override
    public ModelAndView getMap(String id) {
        // With a blank id only gridName is set, so the view renders without map data.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("tempMap", vms4AccMapService.getItemById(id));
            request.setAttribute("mapPosList", vms4AccMapService.getMapPosItemList(id));
            request.setAttribute("mapId", id);
        }
        request.setAttribute("gridName", request.getParameter("gridName"));
        return new ModelAndView("vms/personnelTrajectory/vmsTrajectoryContent");
    }

    /**
     * 查询人员轨迹
     *
     * @param condition
     * @return
     */
    @Override
    public ZKResultMsg getPersonFaceTrack(VmsImageSearchItem condition) {
        // The lock comes from the image search service, so this search waits on any other holder
        // of that same lock.
        ReentrantLock reentrantLock = vmsImageSearchService.getReentrantLock();
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        try {
            // Waits at most 5 seconds; on timeout it returns a busy failure before any stored
            // images or results are touched.
            boolean result = reentrantLock.tryLock(5, TimeUnit.SECONDS);
            if (!result) {
                zkResultMsg.setRet("fail");
                zkResultMsg.setMsg(I18nUtil.i18nCode("vms_nvr_queryBusy"));
                return zkResultMsg;
            }
            String mapId = request.getParameter("mapId");
            String startDate = request.getParameter("startDate");
            String endDate = request.getParameter("endDate");
            String filepath = request.getParameter("filepath");
            String pin = request.getParameter("pin");
            // This flag decides whether a new device search runs; it is deleted below once read,
            // so a repeated call only re-reads whatever results are stored.
            String type = stringRedisTemplate.opsForValue().get("deviceSearchType");
            // A missing or non-numeric similarity throws here, and the catch block turns that into
            // a plain "fail".
            Integer similarity = Integer.parseInt(request.getParameter("similarity"));
            String photoPath;
            // "error" as filepath means no uploaded image; with an empty pin as well there is
            // nothing to search, so an empty result is returned.
            if ("".equals(pin) && "error".equals(filepath)) {
                return new ZKResultMsg();
            } else if (!"".equals(pin) && "error".equals(filepath)) {
                // An empty path means no photo was found for this pin, which is reported as a
                // person that does not exist.
                String file = vmsImageSearchService.getPhotoPath(pin);
                if ("".equals(file)) {
                    return new ZKResultMsg("fail", I18nUtil.i18nCode("pers_api_personNotExist"));
                }
                String thumbPath = FileUtils.getThumbPath(file);
                // Tries to decrypt the thumbnail to Base64 first; if that gives a blank string,
                // the file is read as-is from its local full path.
                photoPath = FileEncryptUtil.getDecryptFileBase64(thumbPath);
                if (!StringUtils.isNotBlank(photoPath)) {
                    photoPath = FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(thumbPath));
                }
            } else {
                String thumbPath = FileUtils.getThumbPath(filepath);
                String thumbFullPath = FileUtils.getLocalFullPath(thumbPath);
                // An uploaded path whose resolved thumbnail lies outside the local root folder
                // gets an empty result instead of being read.
                if (!isInsideLocalFolder(thumbFullPath)) {
                    return new ZKResultMsg();
                }
                photoPath = FileUtils.getFileBase64Str(thumbFullPath);
            }
            // Clears images left by an earlier search before the new search stores its own.
            FileUtils.deleteDirectory(FileUtils.getLocalFullPath("/upload/vid/image/search"));
            boolean responseStatus = false;
            Boolean moreDevices = false;
            if (StringUtils.isNotBlank(type) && "search".equals(type)) {
                stringRedisTemplate.delete("deviceSearchType");
                // Only the first page triggers the device search; later pages just read what is
                // already stored.
                if (getPageNo() == 0) {
                    responseStatus = vmsPersonnelTrajectoryService.getPersonnelTrajectory(photoPath, startDate, endDate, mapId, similarity);
                }

            }
            log.info("search finish");
            // Runs whether or not a search happened. When no search ran or it failed, the stored
            // data stays attached but the message is set to fail with "no data".
            zkResultMsg = getItemByPage();
            if (responseStatus == false) {
                zkResultMsg.setRet("fail");
                zkResultMsg.setMsg(I18nUtil.i18nCode("common_prompt_noData"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            zkResultMsg.setRet("fail");
        } finally {
            // The finally block also runs after a failed tryLock, when the lock is not held;
            // unlocking then would throw IllegalMonitorStateException, hence this check.
            if (reentrantLock.isHeldByCurrentThread()) {
                reentrantLock.unlock();
            }
        }
        return zkResultMsg;
    }

    /**
     * 获取抓拍图片
     *
     * @param channelNo
     * @param deviceName
     */
    @Override
    public ZKResultMsg getPhotoList(String channelNo, String deviceName) {
        // Captures on one channel of one device, newest first, each turned into a data URI plus
        // its time split at spaces: the first part becomes captureFirstTime and the second becomes
        // captureSecondTime.
        ZKResultMsg ms = new ZKResultMsg();
        VmsImageSearchItem vmsImageSearchItem = new VmsImageSearchItem();
        vmsImageSearchItem.setChannel(channelNo);
        vmsImageSearchItem.setDevAlias(deviceName);
        vmsImageSearchItem.setSortName("time");
        vmsImageSearchItem.setSortOrder("DESC");
        List<VmsImageSearchItem> items = vmsImageSearchService.getByCondition(vmsImageSearchItem);
        List<Map<String, String>> list = new ArrayList<>();
        // With no captures the response carries an empty list rather than null.
        if (!items.isEmpty()) {
            for (VmsImageSearchItem item : items) {
                Map<String, String> map = new HashMap<>();
                map.put("photo", "data:image/jpg;base64," + FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(item.getPhoto())));
                String[] time = item.getTime().split(" ");
                map.put("captureFirstTime", time[0]);
                map.put("captureSecondTime", time[1]);
                list.add(map);
            }
        }
        ms.setData(list);
        return ms;
    }

    /**
     * Canonical paths resolve ".." and symbolic links first; Path.startsWith compares whole name
     * elements, so "/base2/x" does not count as inside "/base". An IOException goes to the
     * caller's catch.
     */
    private boolean isInsideLocalFolder(String fullPath) throws IOException {
        File base = new File(FileUtils.getLocalFullPath("/")).getCanonicalFile();
        File target = new File(fullPath).getCanonicalFile();
        return target.toPath().startsWith(base.toPath());
    }

    /**
     * Builds the trajectory result from every stored image search record and then deletes those
     * records. AllData gets one entry per capture, and devNameAndChNoData gets its photos grouped
     * by device and channel.
     */
    private ZKResultMsg getItemByPage() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Map<String, String> deviceMap = new HashMap<>();
        Map<String, String> blackWhiteNameTypeMap = new HashMap<>();
        Map<String, List<VmsChannelItem>> channelMap = new HashMap<>();

        Map<String, Object> resultMap = new HashMap<>();
        List<Map<String, String>> mapContents = new ArrayList<>();
        List<Object> table0Obj = new ArrayList<>();
        Map<String, List<Map<String, String>>> devNameAndChNoPhotoMap = new HashMap<>();

        // Channels are grouped by alias, because each capture is matched to its channels through
        // the capture's device alias.
        List<VmsChannelItem> channelItems = vmsChannelService.getByCondition(new VmsChannelItem());
        for (VmsChannelItem item : channelItems) {

            if (channelMap.get(item.getAlias()) == null) {
                channelMap.put(item.getAlias(), new ArrayList<>());
            }
            channelMap.get(item.getAlias()).add(item);
        }

        List<VmsDeviceItem> vmsDeviceItems = vmsDeviceService.getByCondition(new VmsDeviceItem());
        for (VmsDeviceItem item : vmsDeviceItems) {
            deviceMap.put(item.getAlias(), item.getSn());
        }

        // Maps group name to a label key: type "1" gives the white label and any other type the
        // black one; a repeated name keeps the last entry.
        List<VmsBlackWhiteItem> blackWhiteList = vmsBlackWhiteService.getByCondition(new VmsBlackWhiteItem());
        for (VmsBlackWhiteItem blackWhiteItem : blackWhiteList) {
            blackWhiteNameTypeMap.put(blackWhiteItem.getName(), blackWhiteItem.getType().equals("1") ? "vms_capture_recordType_white" : "vms_capture_recordType_black");
        }

        VmsImageSearchItem vmsImageSearchItem = new VmsImageSearchItem();
        vmsImageSearchItem.setSortName("time");
        vmsImageSearchItem.setSortOrder("ASC");
        // Ascending time order keeps both AllData and each channel's photo list in chronological
        // order.
        List<VmsImageSearchItem> items = vmsImageSearchService.getByCondition(vmsImageSearchItem);
        for (VmsImageSearchItem item : items) {
            String deviceName = item.getDevAlias();
            String channelNo = item.getChannel();
            String captureTime = item.getTime();
            String[] time = captureTime.split(" ");
            String photo = "data:image/jpg;base64," + FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(item.getPhoto()));
            String name = item.getName();

            // A capture whose device alias has no channels leaves both maps empty, yet an empty
            // entry is still added to AllData below.
            List<VmsChannelItem> newChannelItems = channelMap.getOrDefault(deviceName, new ArrayList<>());
            Map<String, String> mapContentMap = new HashMap<>();
            Map<String, String> mapPhotoMap = new HashMap<>();
            List<Map<String, String>> photoList = new ArrayList<>();
            for (VmsChannelItem channelItem : newChannelItems) {
                // The capture's channel string is turned into a Short to compare with the channel
                // number; a non-numeric value throws and fails the whole search.
                if (channelItem.getChannelNo().equals(Short.valueOf(channelNo))) {
                    String deviceSn = channelItem.getDevSn();
                    String deviceIp = channelItem.getHost();
                    String channelId = channelItem.getId();
                    mapContentMap.put("channelName", channelItem.getName());
                    mapContentMap.put("deviceSn", deviceSn);
                    mapContentMap.put("channelNo", channelNo);
                    mapContentMap.put("deviceName", deviceName);
                    mapContentMap.put("deviceIp", deviceIp);
                    mapContentMap.put("captureTime", captureTime);
                    mapContentMap.put("time", time[0]);
                    mapContentMap.put("channelId", channelId);
                    mapContentMap.put("pin", item.getPin());
                    mapContentMap.put("photo", photo);
                    mapContentMap.put("name", name);
                    String groupNameAndType = "";
                    mapPhotoMap.put("photo", photo);
                    mapPhotoMap.put("captureFirstTime", time[0]);
                    mapPhotoMap.put("captureSecondTime", time[1]);
                    photoList.add(mapPhotoMap);
                    // No pin marks a stranger. Group "G1" in the list with type "1" gives "G1(" +
                    // white label + ")"; a group not in the list gives just "G1". A pin with no
                    // group leaves the text empty.
                    if (StringUtils.isBlank(item.getPin())) {
                        groupNameAndType = I18nUtil.i18nCode("vms_capture_recordType_stranger");
                    } else {
                        if (StringUtils.isNotBlank(item.getGroupName())) {
                            String groupName = item.getGroupName();
                            if (blackWhiteNameTypeMap.containsKey(groupName)) {
                                groupNameAndType = groupName + "(" + I18nUtil.i18nCode(blackWhiteNameTypeMap.get(groupName)) + ")";
                            } else {
                                groupNameAndType = groupName;
                            }
                        }
                    }
                    mapContentMap.put("groupNameAndType", groupNameAndType);
                }
            }
            // The key joins device alias and channel, e.g. "Cam1_2", so photos from all captures
            // on that channel pile up in one list in time order.
            if (devNameAndChNoPhotoMap.containsKey(deviceName + "_" + channelNo)) {
                devNameAndChNoPhotoMap.get(deviceName + "_" + channelNo).addAll(photoList);
            } else {
                devNameAndChNoPhotoMap.put(deviceName + "_" + channelNo, photoList);
            }
            mapContents.add(mapContentMap);
        }
        resultMap.put("AllData", mapContents);
        resultMap.put("devNameAndChNoData", devNameAndChNoPhotoMap);
        zkResultMsg.setData(resultMap);
        // Runs after every photo has been read into Base64; deleting the images and all records
        // earlier would lose the data being returned.
        FileUtils.deleteDirectory(FileUtils.getLocalFullPath("/upload/vid/image"));
        vmsImageSearchService.deleteAll();
        return zkResultMsg;
    }
}
