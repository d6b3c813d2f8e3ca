/*
 * Backs the crowd situational analysis page. It builds a lazily expanded device and channel tree,
 * and passes analytics calls to IvsCrowdSituationalService. Tree entries come from
 * IvsFaceIntelligentService, queried with the requested node id, a parent-device filter and the
 * current session id. The analytics calls are cross counting, queue length, population density,
 * heat map and leave detection. Each get call takes a channel code and a parent device id, and
 * each set call takes one configuration string. Every service result is returned unchanged. The
 * get and set calls carry LogRequest for operation logging, while clearing counts and fetching
 * alarm audio do not.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.remote.IvsCrowdSituationalRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsCrowdSituationalService;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceIntelligentService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGetDeviceTreeItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsCrowdSituationalController extends BaseController implements IvsCrowdSituationalRemote {

    @Autowired
    private IvsFaceIntelligentService ivsFaceIntelligentService;

    @Autowired
    private IvsCrowdSituationalService ivsCrowdSituationalService;


    @Override
    @RequiresPermissions("ivs:ext:crowdSituational")
    public ModelAndView index() {
        // Copies the isClient query parameter into a request attribute so the view can read it.
        request.setAttribute("isClient",request.getParameter("isClient"));
        return new ModelAndView("/ivs/crowdSituational/crowdSituational");
    }

    /**
     * 是否直接查询设备，而不是通道组
     */
    private boolean isQueryToDevice(String id) {
        // Treats a blank id or "0" as a request for the tree root, where parentless entries are
        // devices. For example, "0" gives true and "12" gives false.
        return StringUtils.isBlank(id) || "0".equals(id);
    }

    @Override
    public Tree dynaTree(String id, Boolean showPersonCount, IvsApiParentDeviceItem ivsApiParentDeviceItem) {
        List<IvsGetDeviceTreeItem> deviceTreeItems = ivsFaceIntelligentService.getDeviceTree(id, ivsApiParentDeviceItem, request.getSession().getId());
        TreeItem item = null;
        TreeItem pItem = null;
        List<TreeItem> items = new ArrayList<>();
        // A null or empty result leaves items empty, so the returned tree has no nodes but still
        // gets its id set.
        if (CollectionUtils.isNotEmpty(deviceTreeItems)) {
            for (IvsGetDeviceTreeItem deviceTree : deviceTreeItems) {
                item = new TreeItem();
                item.setId(deviceTree.getId());
                item.setText(deviceTree.getName());
                // Each node starts as an expandable channel node, with child "1" and the channel
                // icon for all three icon states.
                item.setChild("1");
                item.setIm0("ivs_channel_tree.png");
                item.setIm1("ivs_channel_tree.png");
                item.setIm2("ivs_channel_tree.png");

                // Only at the root, an entry without a parent id becomes a device node. Its child
                // flag is cleared and it gets the device icon. For example, with id "" and
                // parentId null the node shows vid_device_tree.png.
                if (isQueryToDevice(id) && Objects.isNull(deviceTree.getParentId())) {
                    item.setOpen(null);
                    item.setChild(null);
                    item.setIm0("vid_device_tree.png");
                    item.setIm1("vid_device_tree.png");
                    item.setIm2("vid_device_tree.png");
                } else {
                    // Non-device entries only clear the open flag, so they keep the channel icon
                    // and stay expandable.
                    item.setOpen(null);
                }
                // Entries without a parent id are attached to the synthetic root "0", the same
                // value used as the tree id for a blank request.
                if (deviceTree.getParentId() != null) {
                    pItem = new TreeItem(deviceTree.getParentId());
                } else {
                    pItem = new TreeItem("0");
                }
                item.setParent(pItem);
                items.add(item);
            }
        }

        // TreeBuilder links the flat items by their parent ids into a nested list, so item order
        // does not decide the nesting.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        Tree tree = new Tree(treeItems);
        // A blank id becomes "0" so the tree id matches the parent given to parentless entries.
        tree.setId(StringUtils.isBlank(id) ? "0" : id);
        return tree;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_get", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg getCrossCounting(String channelCode, String parentDeviceId) {
        // The channel code and parent device id are forwarded as given, with no blank check in
        // this controller.
        ZKResultMsg crossCounting = ivsCrowdSituationalService.getCrossCounting(channelCode, parentDeviceId);
        return crossCounting;
    }

    @Override
    public ZKResultMsg clearCrossCounting(String channelCode, String parentDeviceId) {
        // Unlike the get and set calls, this one has no LogRequest annotation.
        ZKResultMsg zkResultMsg = ivsCrowdSituationalService.clearCrossCounting(channelCode, parentDeviceId);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getAlarmAudio(String channelCode, String parentDeviceId) {
        // The service result is returned directly, and this call also has no LogRequest
        // annotation.
        ZKResultMsg alarmAudio = ivsCrowdSituationalService.getAlarmAudio(channelCode, parentDeviceId);
        return alarmAudio;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_set", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg setCrossCounting(String crossCountingObject) {
        // The whole cross-counting configuration arrives as one string and is forwarded without
        // parsing.
        ZKResultMsg zkResultMsg = ivsCrowdSituationalService.setCrossCounting(crossCountingObject);
        return zkResultMsg;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_get", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg getQueueLength(String channelCode, String parentDeviceId) {
        // Same pattern as the cross-counting getter: both identifiers go straight to the service.
        ZKResultMsg crossCounting = ivsCrowdSituationalService.getQueueLength(channelCode, parentDeviceId);
        return crossCounting;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_set", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg setQueueLength(String queueLengthObject) {
        // The queue-length configuration string is passed to the service unchanged.
        ZKResultMsg zkResultMsg = ivsCrowdSituationalService.setQueueLength(queueLengthObject);
        return zkResultMsg;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_get", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg getPopulationDensity(String channelCode, String parentDeviceId) {
        // Population density is read per channel code and parent device, as the other getters are.
        ZKResultMsg zkResultMsg = ivsCrowdSituationalService.getPopulationDensity(channelCode, parentDeviceId);
        return zkResultMsg;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_set", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg setPopulationDensity(String populationObject) {
        // The density configuration string is forwarded unchanged, and any validation is left to
        // the service.
        ZKResultMsg zkResultMsg = ivsCrowdSituationalService.setPopulationDensity(populationObject);
        return zkResultMsg;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_get", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg getHeatMap(String channelCode, String parentDeviceId) {
        // The heat map query uses the same channel-code and parent-device pair.
        ZKResultMsg zkResultMsg = ivsCrowdSituationalService.getHeatMap(channelCode, parentDeviceId);
        return zkResultMsg;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_set", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg setHeatMap(String setHeatMapObject) {
        // The heat map settings string is forwarded unchanged.
        ZKResultMsg zkResultMsg = ivsCrowdSituationalService.setHeatMap(setHeatMapObject);
        return zkResultMsg;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_get", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg getLeaveDetect(String channelCode, String parentDeviceId) {
        // Leave-detection settings are fetched with the same identifier pair.
        ZKResultMsg zkResultMsg = ivsCrowdSituationalService.getLeaveDetect(channelCode, parentDeviceId);
        return zkResultMsg;
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_crowd_situational", opType ="ivs_log_opType_set", requestParams = "opContent",
            opContent = "ivs_log_opContent")
    public ZKResultMsg setLeaveDetect(String setHeatMapObject) {
        // The string is forwarded unchanged to the service's setLeaveDetect, whatever the
        // parameter name suggests.
        ZKResultMsg zkResultMsg = ivsCrowdSituationalService.setLeaveDetect(setHeatMapObject);
        return zkResultMsg;
    }
}
