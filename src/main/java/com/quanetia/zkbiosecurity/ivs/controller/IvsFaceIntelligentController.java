/*
 * Serves the face-intelligence pages: device trees for a tree widget, reading and writing the
 * perimeter, mask and face-recognition rules, and the RTSP stream of a channel. Every tree method
 * works the same way. It copies request filters into the bound query item and fetches a flat
 * device list from the service for the current session. It groups children by parent id to count
 * them, builds one TreeItem per device with text and icons, and lets TreeBuilder nest the items by
 * their parent references. dynaTree keeps raw device ids, while dynaTreeWithType and
 * dynaTree4TvWall share getDeviceTree, which appends '#'-separated type data to each node id. The
 * rule get/set methods only pass a fixed rule key and their arguments to one shared service
 * method.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.remote.IvsFaceIntelligentRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsApiDealService;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceIntelligentService;
import com.quanetia.zkbiosecurity.ivs.utils.IVSUtil;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGetDeviceTreeItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspRealPlayItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @描述 人脸智能
 **/
@Controller
public class IvsFaceIntelligentController extends BaseController implements IvsFaceIntelligentRemote {
    /**
     * Supplies the flat device list for the trees and the shared get/set calls for all three
     * intelligent rule kinds.
     */
    @Autowired
    private IvsFaceIntelligentService ivsFaceIntelligentService;
    /**
     * Used here only to fetch the RTSP stream.
     */
    @Autowired
    private IvsApiDealService ivsApiDealService;


    /**
     * 跳转首页
     */
    @RequiresPermissions("ivs:ext:faceIntelligent")
    @Override
    public ModelAndView index() {
        return new ModelAndView("/ivs/faceIntelligent/faceIntelligent");
    }

    /**
     * 判断查询是否作用于设备
     *
     * @param id
     */
    private boolean isQueryToDevice(String id) {
        // True for a top-level query, so null, "" or "0" give true and "12" gives false; only then
        // do parentless devices get the group style and online/total counts.
        return StringUtils.isBlank(id) || "0".equals(id);
    }

    /**
     * @param id                   查询条件的id，查询第一层为空
     * @param ivsParentDeviceItem  videoIvsDeviceItem
     * @return
     */
    @Override
    public Tree dynaTree(String id, Boolean showPersonCount, IvsApiParentDeviceItem ivsParentDeviceItem){
        // When a device-type filter is sent, the type, the "1" flag and the parentDeviceId list
        // overwrite whatever the bound item held; without the filter those bound values stay as
        // they are.
        String filterDevType = request.getParameter("filterDevType");
        if (StringUtils.isNotBlank(filterDevType)) {
            ivsParentDeviceItem.setType(filterDevType);
            ivsParentDeviceItem.setIsFromType("1");
            String parentDeviceIds = request.getParameter("parentDeviceId");
            ivsParentDeviceItem.setInId(parentDeviceIds);
        }
        // The excluded types are set on every call, whether or not the type filter above applied.
        String notInType = IVSUtil.getExcludedTypes(request);
        ivsParentDeviceItem.setNotInType(notInType);

        //查询树
        List<IvsGetDeviceTreeItem> deviceTreeItems = ivsFaceIntelligentService.getDeviceTree(id, ivsParentDeviceItem, request.getSession().getId());
        List<TreeItem> items = new ArrayList<>();

        // 节点下设备
        Map<String, List<IvsGetDeviceTreeItem>> deviceTreeMap = new HashMap<>();
        // 查询下一层信息
        if (!CollectionUtils.isEmpty(deviceTreeItems) && deviceTreeItems.size() > 0) {
            // Only devices with a parent are grouped, because Collectors.groupingBy throws on a
            // null key; top-level devices therefore never appear as map keys.
            deviceTreeMap = deviceTreeItems.stream().filter(ivsGetDeviceTreeItem -> ivsGetDeviceTreeItem.getParentId() != null).collect(Collectors.groupingBy(IvsGetDeviceTreeItem::getParentId));
        }

        TreeItem item1 = null;
        TreeItem pItem = null;
        if (CollectionUtils.isNotEmpty(deviceTreeItems)) {
            for(IvsGetDeviceTreeItem deviceTree : deviceTreeItems) {
                item1 = new TreeItem();
                item1.setId(deviceTree.getId());
                item1.setText(deviceTree.getName());
                // Every node starts with child "1"; only top-level devices in a root query have it
                // cleared below.
                item1.setChild("1");
                String isOnline = "1".equals(deviceTree.getStatus()) ? "online" : "outline";

                // Top-level devices of a root query get their online/total count from their
                // children in this same result, e.g. three children with two at status "1" give
                // "Name(2/3)", and no children give "Name(0/0)".
                if (isQueryToDevice(id) && Objects.isNull(deviceTree.getParentId())) {
                    item1.setOpen(null);
                    item1.setChild(null);
                    List<IvsGetDeviceTreeItem> ivsGetDeviceTreeItems = deviceTreeMap.get(deviceTree.getId());
                    if (!CollectionUtils.isEmpty(ivsGetDeviceTreeItems) && ivsGetDeviceTreeItems.size() > 0) {
                        Integer deviceCount = ivsGetDeviceTreeItems.size();
                        List<IvsGetDeviceTreeItem> ivsGetDeviceTreeOnlineItems = ivsGetDeviceTreeItems.stream().filter(ivsGetDeviceTreeItem -> "1".equals(ivsGetDeviceTreeItem.getStatus())).collect(Collectors.toList());
                        Integer deviceOnlineCount = ivsGetDeviceTreeOnlineItems.size();
                        item1.setText(deviceTree.getName() + "(" + deviceOnlineCount + "/" + deviceCount + ")");
                    } else {
                        item1.setText(deviceTree.getName() + "(0/0)");
                    }

                    item1.setIm0("details_open.png");
                    item1.setIm1("details_open.png");
                    item1.setIm2("details_close.png");
                } else {
                    item1.setOpen(null);
                    // The icon name comes from the lowercased camera type and the status, e.g.
                    // camera type "IPC" with status "1" gives "ipc_online.png", and any other
                    // status gives "ipc_outline.png".
                    item1.setIm0(deviceTree.getCameraType().toLowerCase() + "_" + isOnline + ".png");
                    item1.setIm1(deviceTree.getCameraType().toLowerCase() + "_" + isOnline + ".png");
                    item1.setIm2(deviceTree.getCameraType().toLowerCase() + "_" + isOnline + ".png");
                }

                // A device without a parent hangs under "0", the id that the tree itself gets on a
                // root query, so TreeBuilder can nest the items by these references.
                if (deviceTree.getParentId() != null) {
                    pItem = new TreeItem(deviceTree.getParentId());
                } else {
                    pItem = new TreeItem("0");
                }
                item1.setParent(pItem);
                items.add(item1);
            }
        }

        // TreeBuilder turns the flat list into a nested one by matching each item's parent
        // reference to another item's id.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        Tree tree = new Tree(treeItems);
        // A blank id is reported as "0", so the client sees the same root id it would send.
        tree.setId(StringUtils.isBlank(id) ? "0" : id);
        return tree;
    }


    /**
     * @param id                   查询条件的id，查询第一层为空
     * @param ivsParentDeviceItem  videoIvsDeviceItem
     * @return
     */
    @Override
    public Tree dynaTreeWithType(String id, Boolean showPersonCount, IvsApiParentDeviceItem ivsParentDeviceItem){
        // Type "1" makes every node id "deviceId#deviceType".
        return getDeviceTree(id, showPersonCount, ivsParentDeviceItem, "1");
    }

    /**
     * 电视墙设备树
     *
     * @param id                   查询条件的id，查询第一层为空
     * @param ivsParentDeviceItem  videoIvsDeviceItem
     * @return
     */
    @Override
    public Tree dynaTree4TvWall(String id, Boolean showPersonCount, IvsApiParentDeviceItem ivsParentDeviceItem){
        // Type "2" also puts the parent id and the status into child node ids.
        return getDeviceTree(id, showPersonCount, ivsParentDeviceItem, "2");
    }

    /**
     * 获取设备树
     *
     * @param id                   查询条件的id，查询第一层为空
     * @param ivsParentDeviceItem  videoIvsDeviceItem
     * @param type                 节点id格式：1附加设备类型，2电视墙格式
     * @return
     */
    private Tree getDeviceTree(String id, Boolean showPersonCount, IvsApiParentDeviceItem ivsParentDeviceItem, String type) {
        // The same filter handling as in dynaTree: the type filter overwrites type, flag and id
        // list only when it is present, and the excluded types are always set.
        String filterDevType = request.getParameter("filterDevType");
        if (StringUtils.isNotBlank(filterDevType)) {
            ivsParentDeviceItem.setType(filterDevType);
            ivsParentDeviceItem.setIsFromType("1");
            String parentDeviceIds = request.getParameter("parentDeviceId");
            ivsParentDeviceItem.setInId(parentDeviceIds);
        }
        String notInType = IVSUtil.getExcludedTypes(request);
        ivsParentDeviceItem.setNotInType(notInType);

        //查询树
        List<IvsGetDeviceTreeItem> deviceTreeItems = ivsFaceIntelligentService.getDeviceTree(id, ivsParentDeviceItem, request.getSession().getId());
        List<TreeItem> items = new ArrayList<>();

        // 节点下设备
        Map<String, List<IvsGetDeviceTreeItem>> deviceTreeMap = new HashMap<>();
        // 查询下一层信息
        if (!CollectionUtils.isEmpty(deviceTreeItems) && deviceTreeItems.size() > 0) {
            // Keyed by raw parent ids, not by the '#'-extended node ids built below, and the
            // null-parent filter keeps groupingBy from throwing.
            deviceTreeMap = deviceTreeItems.stream().filter(ivsGetDeviceTreeItem -> ivsGetDeviceTreeItem.getParentId() != null).collect(Collectors.groupingBy(IvsGetDeviceTreeItem::getParentId));
        }

        TreeItem item1 = null;
        TreeItem pItem = null;
        if (CollectionUtils.isNotEmpty(deviceTreeItems)) {
            for(IvsGetDeviceTreeItem deviceTree : deviceTreeItems) {
                item1 = new TreeItem();
                //节点id附加设备类型等信息，由“#”分割
                String deviceTreeId = deviceTree.getId();
                // For id "12", type "3", parent "5" and status "1", type "1" gives "12#3" and type
                // "2" gives "12#3#5#1". A type-"2" device without a parent gives "5#2" when its
                // type is "2". Any other type leaves the raw id.
                switch (type) {
                    case "1": {
                        deviceTreeId+="#" + deviceTree.getType();
                        break;
                    }
                    case "2": {
                        if (StringUtils.isNotBlank(deviceTree.getParentId())) {
                            deviceTreeId +="#" + deviceTree.getType() + "#" + deviceTree.getParentId() + "#" + deviceTree.getStatus();
                        } else {
                            deviceTreeId+="#" + deviceTree.getType();
                        }
                        break;
                    }
                }
                item1.setId(deviceTreeId);
                item1.setText(deviceTree.getName());
                item1.setChild("1");
                String isOnline = "1".equals(deviceTree.getStatus()) ? "online" : "outline";

                if (isQueryToDevice(id) && Objects.isNull(deviceTree.getParentId())) {
                    item1.setOpen(null);
                    item1.setChild(null);
                    // The lookup uses the raw device id, because the map keys are raw parent ids.
                    List<IvsGetDeviceTreeItem> ivsGetDeviceTreeItems = deviceTreeMap.get(deviceTree.getId());
                    if (!CollectionUtils.isEmpty(ivsGetDeviceTreeItems) && ivsGetDeviceTreeItems.size() > 0) {
                        Integer deviceCount = ivsGetDeviceTreeItems.size();
                        List<IvsGetDeviceTreeItem> ivsGetDeviceTreeOnlineItems = ivsGetDeviceTreeItems.stream().filter(ivsGetDeviceTreeItem -> "1".equals(ivsGetDeviceTreeItem.getStatus())).collect(Collectors.toList());
                        Integer deviceOnlineCount = ivsGetDeviceTreeOnlineItems.size();
                        item1.setText(deviceTree.getName() + "(" + deviceOnlineCount + "/" + deviceCount + ")");
                    } else {
                        item1.setText(deviceTree.getName() + "(0/0)");
                    }

                    item1.setIm0("details_open.png");
                    item1.setIm1("details_open.png");
                    item1.setIm2("details_close.png");
                } else {
                    item1.setOpen(null);
                    // With a null camera type this call throws, so every non-group node needs a
                    // camera type.
                    item1.setIm0(deviceTree.getCameraType().toLowerCase() + "_" + isOnline + ".png");
                    item1.setIm1(deviceTree.getCameraType().toLowerCase() + "_" + isOnline + ".png");
                    item1.setIm2(deviceTree.getCameraType().toLowerCase() + "_" + isOnline + ".png");
                }

                if (deviceTree.getParentId() != null) {
                    // The parent reference is the parent id plus the parent's type when the parent
                    // is in this result, because each node id carries that node's own type.
                    // Otherwise the child's own type is used.
                    pItem = new TreeItem(deviceTree.getParentId() + "#" + deviceTreeItems.stream()
                            .filter(parentTree -> deviceTree.getParentId().equals(parentTree.getId()))
                            .map(IvsGetDeviceTreeItem::getType).findFirst().orElse(deviceTree.getType()));
                } else {
                    // Root-level devices hang under "0", which matches the tree id set below on a
                    // root query.
                    pItem = new TreeItem("0");
                }
                item1.setParent(pItem);
                items.add(item1);
            }
        }

        // Nesting here depends on the parent references built above matching the '#'-extended node
        // ids exactly.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        Tree tree = new Tree(treeItems);
        tree.setId(StringUtils.isBlank(id) ? "0" : id);
        return tree;
    }

    /**
     * 获取周界入侵(感知)
     *
     * @param channelCode
     * @param parentDeviceId
     * @return
     */
    @Override
    @LogRequest(module = "ivs_module", object = "ivs_intelligent_face", opType = "ivs_log_opType_get", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
    public ZKResultMsg getPerimeterFace(String channelCode, String parentDeviceId) {
        // All three rule getters call the same service method and differ only in the key
        // "perimeterFace", "maskAlarm" or "faceRecognition".
        ZKResultMsg perimeterFace = ivsFaceIntelligentService.getFaceIntelligent(channelCode, parentDeviceId, "perimeterFace");
        return perimeterFace;
    }

    /**
     * 下发周界入侵(感知)检测规则
     *
     * @param perimeterFaceObject
     * @return
     */
    @Override
    @LogRequest(module = "ivs_module", object = "ivs_intelligent_face", opType = "ivs_log_opType_set", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
    public ZKResultMsg setPerimeterFace(String perimeterFaceObject) {
        // The rule arrives as a raw JSON string and goes to the service unparsed, together with
        // its rule key.
        ZKResultMsg perimeterFace = ivsFaceIntelligentService.setFaceIntelligent(perimeterFaceObject, "perimeterFace");
        return perimeterFace;
    }

    /**
     * 获取设备RTSP视频流
     *
     * @param channelCode 通道编码
     * @param parentDeviceId
     * @return
     */
    @Override
    public ZKResultMsg getDeviceRtsp(String channelCode, String parentDeviceId) {
        // Fills only channel, parent device and the fixed type 2 before asking the API service for
        // the stream.
        IvsApiRtspRealPlayItem ivsApiRtspRealPlayItem = new IvsApiRtspRealPlayItem();
        ivsApiRtspRealPlayItem.setChannelCode(channelCode);
        ivsApiRtspRealPlayItem.setVidParentDeviceId(parentDeviceId);
        ivsApiRtspRealPlayItem.setType(2);
        ZKResultMsg deviceRtsp = ivsApiDealService.getDeviceRtsp(ivsApiRtspRealPlayItem);
        return deviceRtsp;
    }

    /**
     * 获取口罩检测信息
     *
     * @param channelCode
     * @param parentDeviceId
     * @return
     */
    @Override
    @LogRequest(module = "ivs_module", object = "ivs_intelligent_face", opType = "ivs_log_opType_get", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
    public ZKResultMsg getMaskAlarm(String channelCode, String parentDeviceId) {
        // The same call as getPerimeterFace, with the key "maskAlarm".
        ZKResultMsg maskAlarm = ivsFaceIntelligentService.getFaceIntelligent(channelCode, parentDeviceId, "maskAlarm");
        return maskAlarm;
    }

    /**
     * 下发口罩检测
     *
     * @param maskAlarmObject
     * @return
     */
    @Override
    @LogRequest(module = "ivs_module", object = "ivs_intelligent_face", opType = "ivs_log_opType_set", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
    public ZKResultMsg setMaskAlarm(String maskAlarmObject) {
        // The same call as setPerimeterFace, with the key "maskAlarm".
        ZKResultMsg maskAlarm = ivsFaceIntelligentService.setFaceIntelligent(maskAlarmObject, "maskAlarm");
        return maskAlarm;
    }

    /**
     * 获取人脸识别信息
     *
     * @param channelCode
     * @param parentDeviceId
     * @return
     */
    @Override
    @LogRequest(module = "ivs_module", object = "ivs_intelligent_face", opType = "ivs_log_opType_get", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
    public ZKResultMsg getFaceRecognition(String channelCode, String parentDeviceId) {
        // The same call as getPerimeterFace, with the key "faceRecognition".
        ZKResultMsg faceRecognition = ivsFaceIntelligentService.getFaceIntelligent(channelCode, parentDeviceId, "faceRecognition");
        return faceRecognition;
    }

    /**
     * 下发人脸识别
     *
     * @param faceRecognitionObject
     * @return
     */
    @Override
    @LogRequest(module = "ivs_module", object = "ivs_intelligent_face", opType = "ivs_log_opType_set", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
    public ZKResultMsg setFaceRecognition(String faceRecognitionObject) {
        // The same call as setPerimeterFace, with the key "faceRecognition".
        ZKResultMsg faceRecognition = ivsFaceIntelligentService.setFaceIntelligent(faceRecognitionObject, "faceRecognition");
        return faceRecognition;
    }

    /**
     * 视频划线页面
     *
     * @param data
     * @return
     */
    @Override
    public ModelAndView videoScribing(String data) {
        // Without data the page opens without any attributes. With data, the JSON is parsed, and
        // malformed text makes parseObject throw. Two of its fields, the edit flag and the raw
        // string are then exposed to the view.
        if (StringUtils.isNotBlank(data)) {
            JSONObject dataObject = JSON.parseObject(data);
            request.setAttribute("intelligentType",dataObject.getString("intelligentType"));
            request.setAttribute("ivsSchDetailsTabId",dataObject.getString("ivsSchDetailsTabId"));
            request.setAttribute("editPage",true);
            request.setAttribute("data",data);
        }
        return new ModelAndView("/ivs/faceIntelligent/ivsVideoScribing");
    }
}
