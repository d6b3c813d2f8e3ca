/*
 * Defines management of AI-box video channels: saving, querying and paged lookup of channel items,
 * listing and deleting by device, and alert-rule (surveillance) configuration sent to a box at a
 * given IP address. It also covers snapshots, status updates and face-group binding. A channel is
 * found either by its own id or by a device id plus video number.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAlertArea;

import java.util.List;

public interface EsdcAiBoxChannelService extends BaseService {

    EsdcChannelItem saveItem(EsdcChannelItem esdcAiBoxChannel);

    List<EsdcChannelItem> getByCondition(EsdcChannelItem esdcAiBoxChannelfindItem);

    Pager pagerByAuthFilter(String sessionId, EsdcChannelItem esdcAiBoxChannel, int startIndex, int pageSize);

    List<EsdcChannelItem> getChannelByDeviceId(String deviceId);

    boolean deleteByDeviceId(String deviceId);

    EsdcChannelItem getItemById(String esdcAiBoxChannelId);

    EsdcChannelItem findByDeviceIdAndVideoNo(String deviceId, Integer videoNo);
    EsdcAiBoxChannelAlertRulesConfigItem getSurveillance(String channelId);
    /**
     * Unlike getSurveillance, the setter takes an ipAddress as well as the channel id and the
     * rules config.
     */
    void setSurveillance(String channelId, EsdcAiBoxChannelAlertRulesConfigItem alertRulesConfig, String ipAddress);
    String buildLineCoordinate(String channelId, EsdcAlertArea[] esdcAlertAreas, String alertType);

    /**
     * The default ignores both arguments and returns null, so any implementation that does not
     * override it yields no coordinate.
     */
    default String getCoordinate(String channelId, int surveillanceType){
        return null;
    }
    void setMode(EsdcChannelItem channelItem, EsdcAiBoxChannelAlertRulesConfigItem alertRulesConfigItem);
    String getChannelSnap(String channelId, boolean isJpg);

    /**
     * 获取全部的AI盒子通道
     * @return
     */
    List<EsdcChannelItem> getAllAiBoxChannels();

    /**
     * Receives a single EsdcDeviceItem (named ipChannel) rather than a list of channel items.
     */
    void saveChannelItemList(EsdcDeviceItem ipChannel);

    void updateChannelStatus(EsdcDeviceItem esdcAiBoxDeviceItem, String channelStatus);

    /**
     * bind is a primitive int here (1 binds, 0 unbinds), so a null cannot be passed.
     */
    void bindingAllFaceGroups(String channelId, int bind);

    ZKResultMsg jumpChannelConfig(String id);
}
