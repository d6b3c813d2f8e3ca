package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceTopologyService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceTopologyDataItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The devices' topology: the server (type 0, id "0") with the devices that talk to it (type 1) and the
 * child devices behind them (type 2). The graph is {"nodes": the items, "links": {source, target}}.
 */
@Service
public class AccDeviceTopologyServiceImpl implements AccDeviceTopologyService {

    static final String SERVER = "0";
    private static final int TYPE_SERVER = 0;
    private static final int TYPE_DEVICE = 1;
    private static final int TYPE_CHILD = 2;

    @Autowired
    private AccDeviceService accDeviceService;

    /**
     * @param id the session, whose user's areas limit the devices
     */
    @Override
    public ZKResultMsg getDeviceTopologyData(String id) {
        return new ZKResultMsg(getChildrenDeviceList(id));
    }

    /**
     * @param id a device's id (its children), blank or "0" for the devices talking to the server
     */
    @Override
    public List<AccDeviceTopologyDataItem> getDeviceList(String id) {
        List<AccDeviceTopologyDataItem> nodes = new ArrayList<>();
        boolean top = StringUtils.isBlank(id) || SERVER.equals(id);
        List<AccDeviceItem> devs = top ? accDeviceService.getAllDeviceItems() : accDeviceService.getChildDevList(id);
        int index = 0;
        for (AccDeviceItem dev : devs) {
            if (top && StringUtils.isNotBlank(dev.getParentDeviceId())) {
                continue;
            }
            nodes.add(node(dev, top ? TYPE_DEVICE : TYPE_CHILD, top ? SERVER : id, index++));
        }
        return nodes;
    }

    private AccDeviceTopologyDataItem node(AccDeviceItem dev, int type, String parentId, int index) {
        return new AccDeviceTopologyDataItem().setId(dev.getId()).setName(dev.getAlias()).setSn(dev.getSn()).setAreaId(dev.getAuthAreaId())
            .setAreaName(dev.getAuthAreaName()).setModel(dev.getDeviceName()).setFirmwareVersion(dev.getFwVersion())
            .setCommType(accDeviceService.getCommTypeView(dev.getCommType(), false)).setType(type).setParentId(parentId).setIndex(index)
            .setNo(index + 1);
    }

    /**
     * @param id the session, whose user's areas limit the devices
     */
    @Override
    public JSONObject getChildrenDeviceList(String id) {
        List<String> visible = accDeviceService.getDeviceIdByAuth(id);
        JSONArray nodes = new JSONArray();
        JSONArray links = new JSONArray();
        nodes.add(new AccDeviceTopologyDataItem().setId(SERVER).setName("server").setType(TYPE_SERVER).setIndex(0));
        for (AccDeviceTopologyDataItem device : getDeviceList(SERVER)) {
            if (!visible.contains(device.getId())) {
                continue;
            }
            nodes.add(device);
            links.add(link(SERVER, device.getId()));
            for (AccDeviceTopologyDataItem child : getDeviceList(device.getId())) {
                nodes.add(child);
                links.add(link(device.getId(), child.getId()));
            }
        }
        JSONObject graph = new JSONObject();
        graph.put("nodes", nodes);
        graph.put("links", links);
        return graph;
    }

    private static JSONObject link(String source, String target) {
        JSONObject link = new JSONObject();
        link.put("source", source);
        link.put("target", target);
        return link;
    }

    /**
     * @param parentId the node's type
     * @param parentType the node's id
     * @return the node: the server, or the device with what it has
     */
    @Override
    public JSONObject getDeviceInfoByType(String parentId, String parentType) {
        if (String.valueOf(TYPE_SERVER).equals(parentId) || SERVER.equals(parentType)) {
            return (JSONObject)JSONObject.toJSON(new AccDeviceTopologyDataItem().setId(SERVER).setName("server").setType(TYPE_SERVER));
        }
        AccDeviceItem dev = accDeviceService.getItemById(parentType);
        if (dev == null) {
            return new JSONObject();
        }
        JSONObject info = (JSONObject)JSONObject.toJSON(node(dev, StringUtils.isBlank(dev.getParentDeviceId()) ? TYPE_DEVICE : TYPE_CHILD,
            StringUtils.defaultIfBlank(dev.getParentDeviceId(), SERVER), 0));
        info.put("status", accDeviceService.getStatus(dev.getSn()));
        info.put("ipAddress", dev.getIpAddress());
        return info;
    }

    /**
     * @param parentId the node's type
     * @param parentType the node's id
     * @return the node's parent: the device it is behind, else the server
     */
    @Override
    public JSONObject getParentDeviceInfoByType(String parentId, String parentType) {
        AccDeviceItem dev = accDeviceService.getItemById(parentType);
        if (dev == null || StringUtils.isBlank(dev.getParentDeviceId())) {
            return getDeviceInfoByType(String.valueOf(TYPE_SERVER), SERVER);
        }
        return getDeviceInfoByType(String.valueOf(TYPE_DEVICE), dev.getParentDeviceId());
    }

    /**
     * The topology keeps nothing of its own.
     */
    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accDeviceService.getItemsByPage(condition, page, size);
    }
}
