package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceIntelligentService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGetDeviceTreeItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: the tree of the video servers with their cameras that the intelligent screens
 * choose a camera from, and a camera's face settings (perimeter face capture, mask alarm, face
 * recognition), read and written on its video server through the CU server.
 */
@Service
public class IvsFaceIntelligentServiceImpl implements IvsFaceIntelligentService {

    /** the CU server's routes (read, write) of each face setting, by the key that the controller gives */
    private static final Map<String, String[]> PATHS = Map.of(
        "perimeterFace", new String[] {IvsCuConstans.GET_PERIMETER_FACE, IvsCuConstans.SET_PERIMETER_FACE},
        "maskAlarm", new String[] {IvsCuConstans.GET_MASK_ALARM, IvsCuConstans.SET_MASK_ALARM},
        "faceRecognition", new String[] {IvsCuConstans.GET_FACE_RECOGNITION, IvsCuConstans.SET_FACE_RECOGNITION});

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private IvsDeviceDao ivsDeviceDao;

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public List<IvsGetDeviceTreeItem> getDeviceTree(String strId, IvsApiParentDeviceItem item, String using) {
        // the top (no id or "0"): the servers, each with its cameras; a server's id: its cameras. A camera's node is its code under its server's id.
        boolean top = StringUtils.isBlank(strId) || "0".equals(strId);
        List<IvsEdgeDevice> servers = top ? ivsEdgeDeviceDao.findAll() : ivsEdgeDeviceDao.findAllById(List.of(strId));
        List<IvsGetDeviceTreeItem> items = new ArrayList<>();
        for (IvsEdgeDevice server : servers) {
            if (top) {
                items.add(new IvsGetDeviceTreeItem().setId(server.getId()).setName(server.getName()).setType(server.getType()).setStatus(server.getStatus()));
            }
            for (IvsChannel channel : ivsChannelDao.findByParentDeviceId(server.getId())) {
                IvsDevice camera = channel.getDeviceId() == null ? null : ivsDeviceDao.findById(channel.getDeviceId()).orElse(null);
                items.add(new IvsGetDeviceTreeItem().setId(channel.getCode()).setCode(channel.getCode()).setName(channel.getName()).setParentId(server.getId())
                    .setType(server.getType()).setStatus(channel.getStatus()).setCameraType(StringUtils.defaultString(camera == null ? channel.getType() : camera.getCameraType())));
            }
        }
        return items;
    }

    @Override
    public ZKResultMsg getFaceIntelligent(String channelCode, String parentDeviceId, String key) {
        return ivsCuServerClient.postToServer(parentDeviceId, PATHS.get(key)[0], new JSONObject().fluentPut("channelCode", channelCode));
    }

    @Override
    public ZKResultMsg setFaceIntelligent(String param, String key) {
        // the screen's JSON of the setting, with the camera's code and its server's id (parentDeviceId)
        JSONObject setting = JSON.parseObject(param);
        return ivsCuServerClient.postToServer(setting.getString("parentDeviceId"), PATHS.get(key)[1], setting);
    }
}
