/*
 * Manages a video server's alarm linkages through the CU server and builds the trees that the
 * linkage forms choose from. A linkage can be read into an item with its actions and their
 * devices, or deleted by its identifying fields. It can be added once for each pair of chosen
 * camera and alarm type, or edited on its first pair. Camera trees come from the database, grouped
 * either by camera group or by the area of each camera's device. Preset trees come from the
 * server's preset list. Failed server answers are thrown when reading details and handed back when
 * writing or listing presets.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsConstants;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannel2GroupDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGroupDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel2Group;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;
import com.quanetia.zkbiosecurity.ivs.model.IvsGroup;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmLinkageService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLatestItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelSubItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLinkageInfoItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVidAlarmLinkageService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsVidAlarmLinkageServiceImpl implements IvsVidAlarmLinkageService {

    /**
     * Carries every request to the video servers; answers come back as ZKResultMsg.
     */
    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    /**
     * Asked only for the server's device type, which the details item carries.
     */
    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    /**
     * The cameras of a server, read for the camera tree.
     */
    @Autowired
    private IvsChannelDao ivsChannelDao;

    /**
     * The devices behind the cameras, read for their area ids.
     */
    @Autowired
    private IvsDeviceDao ivsDeviceDao;

    /**
     * Camera groups, walked in turn for the grouped tree together with the link rows from
     * ivsChannel2GroupDao.
     */
    @Autowired
    private IvsGroupDao ivsGroupDao;

    @Autowired
    private IvsChannel2GroupDao ivsChannel2GroupDao;

    /**
     * Turns area ids into names for the area tree.
     */
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public ZKResultMsg delAlarmLinkage(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem) {
        // A deletion sends linkageId, alarmInCode, alarmType and domainCode, the same four keys
        // that the details request sends.
        JSONObject linkage = new JSONObject();
        linkage.put("linkageId", ivsVidAlarmChannelSubItem.getLinkageId());
        linkage.put("alarmInCode", ivsVidAlarmChannelSubItem.getChannelCode());
        linkage.put("alarmType", ivsVidAlarmChannelSubItem.getAlarmType());
        linkage.put("domainCode", ivsVidAlarmChannelSubItem.getDomainCode());
        return ivsCuServerClient.postToServer(ivsVidAlarmChannelSubItem.getParentDeviceId(), IvsCuConstans.DEL_ALARM_LINKAGE, linkage);
    }

    @Override
    public IvsVidAlarmLinkageInfoItem getAlarmLinkageDetails(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem) {
        // the linkage as the server answers it: its camera, alarm type and actions (each with the devices it acts on)
        String serverId = ivsVidAlarmChannelSubItem.getParentDeviceId();
        // The request names the linkage by the same four keys that a deletion uses.
        JSONObject request = new JSONObject().fluentPut("linkageId", ivsVidAlarmChannelSubItem.getLinkageId()).fluentPut("alarmInCode", ivsVidAlarmChannelSubItem.getChannelCode())
            .fluentPut("alarmType", ivsVidAlarmChannelSubItem.getAlarmType()).fluentPut("domainCode", ivsVidAlarmChannelSubItem.getDomainCode());
        ZKResultMsg answer = ivsCuServerClient.postToServer(serverId, IvsCuConstans.GET_ALARM_LINKAGE_DETAILS, request);
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        // Missing data, or no linkage object, gives an empty linkage, so the item comes back with
        // no actions instead of failing.
        JSONObject linkage = content == null || content.getJSONObject("linkage") == null ? new JSONObject() : content.getJSONObject("linkage");
        IvsVidAlarmLinkageInfoItem item = new IvsVidAlarmLinkageInfoItem();
        // Id, camera and alarm type come from the request item, not from the answer, so the item
        // shows what was asked for.
        item.setId(ivsVidAlarmChannelSubItem.getId());
        item.setParentDeviceId(serverId);
        item.setParentDeviceType(ivsEdgeDeviceService.getParentDeviceType(serverId));
        item.setLinkageId(ivsVidAlarmChannelSubItem.getLinkageId());
        // The single code and the single alarm type are wrapped in mutable lists, the shape that
        // editAlarmLinkageInfo reads back with get(0).
        item.setChannelCodes(new ArrayList<>(List.of(ivsVidAlarmChannelSubItem.getChannelCode())));
        item.setAlarmTypes(new ArrayList<>(List.of(ivsVidAlarmChannelSubItem.getAlarmType())));
        JSONArray actions = linkage.getJSONArray("actionList") == null ? new JSONArray() : linkage.getJSONArray("actionList");
        for (JSONObject action : actions.toJavaList(JSONObject.class)) {
            // The action's own fields map onto LinkageActionInfo. Its devices are then added by
            // hand from devList, because their keys are devCode and param.
            IvsVidAlarmLinkageInfoItem.LinkageActionInfo info = action.toJavaObject(IvsVidAlarmLinkageInfoItem.LinkageActionInfo.class);
            JSONArray devices = action.getJSONArray("devList") == null ? new JSONArray() : action.getJSONArray("devList");
            for (JSONObject device : devices.toJavaList(JSONObject.class)) {
                IvsVidAlarmLinkageInfoItem.LinkageActionInfo.LinkageDeviceInfo deviceInfo = new IvsVidAlarmLinkageInfoItem.LinkageActionInfo.LinkageDeviceInfo();
                deviceInfo.setDeviceCode(device.getString("devCode"));
                // param is read as the preset position. Text that is absent or not a number
                // becomes 0, so "5" gives 5 and "" gives 0.
                deviceInfo.setPositionId(NumberUtils.toInt(device.getString("param")));
                info.getDeviceList().add(deviceInfo);
            }
            item.getActionList().add(info);
        }
        return item;
    }

    @Override
    public ZKResultMsg addAlarmLinkageInfo(IvsVidAlarmLinkageInfoItem ivsVidAlarmLinkageInfoItem) {
        // one linkage on the server for each camera and alarm type given, with the actions given
        if (CollectionUtils.isEmpty(ivsVidAlarmLinkageInfoItem.getChannelCodes()) || CollectionUtils.isEmpty(ivsVidAlarmLinkageInfoItem.getAlarmTypes())) {
            // Both lists must hold at least one entry. Otherwise the message key
            // common_prompt_selectObj is answered and nothing is sent.
            return ZKResultMsg.failMsg("common_prompt_selectObj");
        }
        // Linkages are added pair by pair, so two cameras and three alarm types give six requests.
        // The first failure is answered at once, and the pairs already added stay on the server.
        for (String channelCode : ivsVidAlarmLinkageInfoItem.getChannelCodes()) {
            for (String alarmType : ivsVidAlarmLinkageInfoItem.getAlarmTypes()) {
                ZKResultMsg answer = postLinkage(IvsCuConstans.ADD_ALARM_LINKAGE, ivsVidAlarmLinkageInfoItem, channelCode, alarmType);
                if (!answer.isSuccess()) {
                    return answer;
                }
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg editAlarmLinkageInfo(IvsVidAlarmLinkageInfoItem ivsVidAlarmLinkageInfoItem) {
        // the linkage's actions set anew on the server, on its camera and alarm type
        if (CollectionUtils.isEmpty(ivsVidAlarmLinkageInfoItem.getChannelCodes()) || CollectionUtils.isEmpty(ivsVidAlarmLinkageInfoItem.getAlarmTypes())) {
            return ZKResultMsg.failMsg("common_prompt_selectObj");
        }
        // Only the first camera and the first alarm type are used. An edit changes one linkage,
        // whose pair getAlarmLinkageDetails sets as single entries.
        return postLinkage(IvsCuConstans.SET_ALARM_LINKAGE, ivsVidAlarmLinkageInfoItem, ivsVidAlarmLinkageInfoItem.getChannelCodes().get(0), ivsVidAlarmLinkageInfoItem.getAlarmTypes().get(0));
    }

    private ZKResultMsg postLinkage(String path, IvsVidAlarmLinkageInfoItem item, String channelCode, String alarmType) {
        // A blank linkage id becomes null, so an addition sends no id; a non-blank one is sent as
        // an Integer, so "12" is sent as 12. Text that is not a number makes createInteger throw
        // NumberFormatException. The same action list is sent for every pair.
        JSONObject linkage = new JSONObject().fluentPut("linkageId", NumberUtils.createInteger(StringUtils.defaultIfBlank(item.getLinkageId(), null)))
            .fluentPut("alarmInCode", channelCode).fluentPut("alarmType", alarmType).fluentPut("actionList", item.getActionList());
        return ivsCuServerClient.postToServer(item.getParentDeviceId(), path, linkage);
    }

    /**
     * The root has id 0 and holds one node per group or area that has cameras; cameras with
     * neither a matching group nor an area appear nowhere.
     */
    @Override
    public TreeItem getNvr800AlarmChannelTree(String appFunctionId, String nvr800DevId) {
        // as the controller hands them: the NVR800's id and the tree's type, its cameras under their camera groups
        // (IVS_NVR800_ALARM_CHANNEL_TREE_TYPE1) or else under their areas (the organisation tree)
        List<IvsChannel> channels = ivsChannelDao.findByParentDeviceId(appFunctionId);
        List<TreeItem> nodes = new ArrayList<>();
        if (IvsConstants.IVS_NVR800_ALARM_CHANNEL_TREE_TYPE1.equals(nvr800DevId)) {
            for (IvsGroup group : ivsGroupDao.findAll()) {
                // The member ids are read once per group, so a camera in two groups appears under
                // both.
                Set<String> ids = ivsChannel2GroupDao.findByGroupId(group.getId()).stream().map(IvsChannel2Group::getChannelId).collect(Collectors.toSet());
                addNode(nodes, group.getId(), group.getName(), channels.stream().filter(channel -> ids.contains(channel.getId())));
            }
        } else {
            // Each camera's device is mapped to its area. Devices without an area are left out,
            // and so are their cameras.
            Map<String, String> areas = ivsDeviceDao.findAllById(channels.stream().map(IvsChannel::getDeviceId).collect(Collectors.toSet())).stream()
                .filter(camera -> camera.getAreaId() != null).collect(Collectors.toMap(IvsDevice::getId, IvsDevice::getAreaId));
            for (String areaId : new LinkedHashSet<>(areas.values())) {
                AuthAreaItem area = authAreaService.getItemById(areaId);
                // Areas keep the order of the map's values, with duplicates removed. An area that
                // the auth service does not find is shown by its id.
                addNode(nodes, areaId, area == null ? areaId : area.getName(), channels.stream().filter(channel -> areaId.equals(areas.get(channel.getDeviceId()))));
            }
        }
        return new TreeItem("0", nodes);
    }

    /**
     * A group or area left with no cameras gives no node. A kept node takes the group or area id
     * and shows its name as text.
     */
    private void addNode(List<TreeItem> nodes, String id, String name, Stream<IvsChannel> channels) {
        List<TreeItem> cameras = channels.map(channel -> new TreeItem(channel.getId(), channel.getName())).collect(Collectors.toList());
        if (!cameras.isEmpty()) {
            TreeItem node = new TreeItem(id, cameras);
            node.setText(name);
            nodes.add(node);
        }
    }

    @Override
    public ZKResultMsg getChannelPresetsTree(String channelCode, String parentDeviceId) {
        // the presets of the camera (its code, as the controller hands it, with its server's id) as its server lists them
        ZKResultMsg answer = ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.PRESET_POSITION_LIST, new JSONObject().fluentPut("channelCode", channelCode));
        // A failed answer is handed back as it is, not thrown, unlike in getAlarmLinkageDetails.
        if (!answer.isSuccess()) {
            return answer;
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        // Missing data, or no ptzPresetInfoList, gives a tree with an empty root.
        JSONArray presets = content == null || content.getJSONArray("ptzPresetInfoList") == null ? new JSONArray() : content.getJSONArray("ptzPresetInfoList");
        List<TreeItem> items = new ArrayList<>();
        for (JSONObject preset : presets.toJavaList(JSONObject.class)) {
            // Each preset's index becomes its node id, and its name becomes the node text.
            items.add(new TreeItem(preset.getString("presetIndex"), preset.getString("presetName")));
        }
        // The tree becomes the message's data, under a root with id 0.
        return new ZKResultMsg(new TreeItem("0", items));
    }

    @Override
    public ZKResultMsg getAlarmLinkageImage(IvsAlarmLatestItem ivsAlarmLatestItem) {
        // The whole alarm item is posted as the request to the server named by its
        // vidParentDeviceId, and the answer is returned unchanged.
        return ivsCuServerClient.postToServer(ivsAlarmLatestItem.getVidParentDeviceId(), IvsCuConstans.GET_ALARMLINKAGE_IMAGE, ivsAlarmLatestItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsVidAlarmLinkageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsVidAlarmLinkageService.getItemsByPage");
    }
}
