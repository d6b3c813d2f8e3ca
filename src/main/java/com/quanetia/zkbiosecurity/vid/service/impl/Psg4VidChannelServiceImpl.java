package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.service.Psg4VidChannelService;
import com.quanetia.zkbiosecurity.vid.dao.VidChannelDao;
import com.quanetia.zkbiosecurity.vid.service.VidChannel2EntityService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The passage's hook: whether there are cameras, and the cameras bound to its readers and auxiliary inputs.
 */
@Service
@Transactional
public class Psg4VidChannelServiceImpl implements Psg4VidChannelService {

    @Autowired
    private VidChannelDao vidChannelDao;

    @Autowired
    private VidChannel2EntityService vidChannel2EntityService;

    @Override
    public ZKResultMsg isExistVidChannel() {
        return new ZKResultMsg(vidChannelDao.count() > 0);
    }

    @Override
    public String getBindChannelIds(Collection<String> entityIds, String module) {
        return vidChannel2EntityService.getBindChannelIds(entityIds, module);
    }

    /** Binds the entity (moduleId) of the kind (module: its class name) to the cameras, in place of those it had. */
    @Override
    public ZKResultMsg bindOrUnbindChannel(String moduleId, String channelIds, String module) {
        vidChannel2EntityService.bindOrUnbindChannel(channelIds, module, moduleId);
        return ZKResultMsg.successMsg();
    }
}
