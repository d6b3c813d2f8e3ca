package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4VidChannelService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidChannelDao;
import com.quanetia.zkbiosecurity.vid.service.VidChannel2EntityService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Access control's hook: whether there are cameras, and the cameras bound to its entities.
 */
@Service
@Transactional
public class Acc4VidChannelServiceImpl implements Acc4VidChannelService {

    @Autowired
    private VidChannelDao vidChannelDao;

    @Autowired
    private VidChannel2EntityService vidChannel2EntityService;

    @Override
    public ZKResultMsg isExistVidChannel() {
        return new ZKResultMsg(vidChannelDao.count() > 0);
    }

    @Override
    public String getBindChannelIds(Collection<String> entityIds, String entityType) {
        return vidChannel2EntityService.getBindChannelIds(entityIds, entityType);
    }

    /**
     * Binds each entity (entityIds) of the kind (bindType: its class name) to the cameras, in
     * place of those it had.
     */
    @Override
    public ZKResultMsg bindOrUnbindChannel(String entityIds, String channelIds, String bindType) {
        for (String entityId : StrUtil.strToList(entityIds)) {
            vidChannel2EntityService.bindOrUnbindChannel(channelIds, bindType, entityId);
        }
        return ZKResultMsg.successMsg();
    }
}
