package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.Ele4VidChannelService;
import com.quanetia.zkbiosecurity.vid.dao.VidChannelDao;
import com.quanetia.zkbiosecurity.vid.service.VidChannel2EntityService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lifts' hook: whether there are cameras, and the cameras bound to their devices.
 */
@Service
@Transactional
public class Ele4VidChannelServiceImpl implements Ele4VidChannelService {

    @Autowired
    private VidChannelDao vidChannelDao;

    @Autowired
    private VidChannel2EntityService vidChannel2EntityService;

    @Override
    public ZKResultMsg isExistVidChannel() {
        return new ZKResultMsg(vidChannelDao.count() > 0);
    }

    @Override
    public String getBindChannelIds(List<String> entityIds, String entityName) {
        return vidChannel2EntityService.getBindChannelIds(entityIds, entityName);
    }

    /** Binds the entity (deviceId) of the kind (type: its class name) to the cameras, in place of those it had. */
    @Override
    public ZKResultMsg bindOrUnbindChannel(String deviceId, String channelIds, String type) {
        vidChannel2EntityService.bindOrUnbindChannel(channelIds, type, deviceId);
        return ZKResultMsg.successMsg();
    }
}
