package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vid.service.Vid4OtherDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4OtherArtecoConnectorItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4OtherDeviceItem;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;
import java.util.HashMap;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import org.springframework.stereotype.Service;

/** The video devices as the other modules (the integration platform) read them; the device lists of the linked platforms are not yet served. */
@Service
public class Vid4OtherDeviceServiceImpl implements Vid4OtherDeviceService {

    @Autowired
    private VidDeviceService vidDeviceService;

    @Override
    public List<Vid4OtherDeviceItem> getAllVidDevice(String deviceId) {
        throw new UnsupportedOperationException("Vid4OtherDeviceService.getAllVidDevice");
    }

    @Override
    public Map<String, String> getVidDeviceByIspServserId(String serverId) {
        // the video devices of the integration server: id to name
        Map<String, String> devices = new HashMap<>();
        VidDeviceItem condition = new VidDeviceItem();
        condition.setIspIntegrationServerId(serverId);
        vidDeviceService.getByCondition(condition).forEach(device -> devices.put(device.getId(), device.getAlias()));
        return devices;
    }

    @Override
    public Pager getVidDeviceByLinkingvision(String serverId, Vid4OtherDeviceItem item, int pageNum, int pageSize) {
        throw new UnsupportedOperationException("Vid4OtherDeviceService.getVidDeviceByLinkingvision");
    }

    @Override
    public List<Vid4OtherDeviceItem> getVidArtecoDevice(String serverId, String deviceId) {
        throw new UnsupportedOperationException("Vid4OtherDeviceService.getVidArtecoDevice");
    }

    @Override
    public List<Vid4OtherArtecoConnectorItem> getVidArtecoConnectorByConnectorIdIn(String connectorIds) {
        throw new UnsupportedOperationException("Vid4OtherDeviceService.getVidArtecoConnectorByConnectorIdIn");
    }
}
