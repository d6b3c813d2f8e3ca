/*
 * Stores an alarm event sent by a video server as an analysed-face record and, when the event's
 * camera is found, runs the global linkage for it. The server, then the channel, is looked up
 * first, because the channel's id goes into the saved record. The lookups, the save and the
 * linkage run within the class's transaction.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageService;
import com.quanetia.zkbiosecurity.ivs.service.v2.IvsFaceInfoServiceV2;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmEventItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * An alarm that a video server sends through the CU server: kept as a live alarm, and the global
 * linkages of its camera run.
 */
@Service
@Transactional
public class IvsFaceInfoServiceV2Impl implements IvsFaceInfoServiceV2 {

    @Autowired
    private IvsAnalyseFaceService ivsAnalyseFaceService;

    @Autowired
    private IvsGlobalLinkageService ivsGlobalLinkageService;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Override
    public void dealAlarmEventInfo(IvsAlarmEventItem alarmEventItem) {
        // its video server: the one the CU server names, else the one of its domain
        IvsEdgeDevice server = StringUtils.isNotBlank(alarmEventItem.getParentDeviceId()) ? ivsEdgeDeviceDao.findById(alarmEventItem.getParentDeviceId()).orElse(null)
            : ivsEdgeDeviceDao.findFirstByDomainCode(alarmEventItem.getDomainCode());
        // A channel is only searched under a found server. Without a server there is no channel,
        // so the alarm is still saved, but with no camera and no linkage.
        IvsChannel channel = server == null ? null : ivsChannelDao.findByCodeAndParentDeviceId(alarmEventItem.getChannelCode(), server.getId());
        // Every property the event shares by name with the face item is copied.
        IvsAnalyseFaceItem alarm = ModelUtil.copyProperties(alarmEventItem, new IvsAnalyseFaceItem());
        // The id is cleared so the event's own id is not kept as the new record's id.
        alarm.setId(null);
        // These fields have different names on the event, so they are mapped by hand.
        alarm.setSubscribeId(alarmEventItem.getNotificationId());
        alarm.setOriginalTime(alarmEventItem.getTime());
        // vidExtDeviceId holds the channel's id, or null when the camera was not found.
        alarm.setVidExtDeviceId(channel == null ? null : channel.getId());
        ivsAnalyseFaceService.saveItem(alarm);
        // Linkage needs a known camera, so it is passed a copy of the channel as an
        // IvsChannelItem.
        if (channel != null) {
            ivsGlobalLinkageService.globalLinkage(alarmEventItem, ModelUtil.copyProperties(channel, new IvsChannelItem()));
        }
    }
}
