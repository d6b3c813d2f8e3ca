/*
 * Defines management of AI-box devices: saving and querying device items, paged listing filtered
 * by session, and lookup by id, IP address or a single id string. It also covers remote operations
 * such as reboot, time sync, login, channel sync, video storage and face deletion, and reading and
 * writing a device's WebSocket and HTTP report configuration. Most remote operations report their
 * outcome through ZKResultMsg, while the status and login checks return a plain boolean.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxHttpReportConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxWsReportConfigItem;

import java.util.List;

public interface EsdcAiBoxDeviceService extends BaseService {

    EsdcDeviceItem saveItem(EsdcDeviceItem esdcAiBoxDevice);

    List<EsdcDeviceItem> getByCondition(EsdcDeviceItem esdcAiBoxDevicefindItem);

    Pager pagerByAuthFilter(String sessionId, EsdcDeviceItem esdcAiBoxDevice, int startIndex, int pageSize);

    /**
     * All the IDs arrive in one String, as they do for rebootByIds and syncTime's siblings.
     */
    List<EsdcDeviceItem> getItemByIds(String esdcAiBoxDeviceIds);

    /**
     * getItemByIp and findByIpAddress have the same signature, and each returns a single device
     * item for an IP address.
     */
    EsdcDeviceItem getItemByIp(String ipAddress);

    EsdcDeviceItem getItemById(String esdcAiBoxDeviceId);

    ZKResultMsg getAiBoxDeviceTypeList();

    ZKResultMsg rebootByIds(String esdcAiBoxDeviceIds);

    EsdcAiBoxWsReportConfigItem getWebSocketConfigById(String esdcAiBoxDeviceId);

    ZKResultMsg saveWebSocketConfig(EsdcAiBoxWsReportConfigItem wsReportConfig, String esdcAiBoxDeviceId);

    EsdcAiBoxHttpReportConfigItem getHttpReportConfigById(String esdcAiBoxDeviceId);

    /**
     * The argument order is config first, then device id, as in saveWebSocketConfig.
     */
    ZKResultMsg setHttpReportConfig(EsdcAiBoxHttpReportConfigItem esdcAiBoxHttpReportConfigItem, String esdcAiBoxDeviceId);

    boolean getStatusById(String esdcAiBoxDeviceId);

    EsdcDeviceItem findByIpAddress(String ipAddress);

    ZKResultMsg syncTime(String esdcAiBoxDeviceId);

    List<EsdcDeviceItem> getAllAiBoxDevices();

    boolean loginById(String esdcAiBoxDeviceId);

    ZKResultMsg syncAiChannel(String esdcAiBoxDeviceId);                            // esdc-host同步通道

    /**
     * channelId, parentId and sessionId are all Strings. A swapped pair compiles without error, so
     * keep the order.
     */
    ZKResultMsg videoStorage(String channelId, String parentId, String sessionId); // 视频存储

    ZKResultMsg delAllDeviceFace(String deviceId);
}
