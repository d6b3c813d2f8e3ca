/*
 * Declares management of integration servers. It saves, deletes, enables and disables servers, and
 * tests connections. It looks servers up by guid, code or platform code, starts and stops server
 * timers, and counts licenses. It also makes video calls to a server, such as record lists, PTZ
 * commands and manual recording. Many of its operations answer with ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.List;

public interface IspIntegrationServerService extends BaseService {
    ZKResultMsg saveItem(IspIntegrationServerParams params);

    ZKResultMsg delItem(String id, String code);

    /**
     * A single boolean picks between enabling and disabling the server with the given id.
     */
    ZKResultMsg enableAndDisable(String id, boolean isEnable);

    /**
     * Timers start from a full server item but stop by id alone.
     */
    void startServerTimers(IspIntegrationServerItem is);

    void stopServerTimers(String id);

    List<IspIntegrationServerItem> getByCondition(IspIntegrationServerItem param);

    IspIntegrationServerItem getItemById(String guid);

    List<IspIntegrationServerItem> getItemByPlatformCode(String platformCode);

    IspIntegrationServerItem getItemByCode(String code);

    List<IspIntegrationServerItem> findAllItem();

    ZKResultMsg findIspIntegrationServerById(String id);

    ZKResultMsg checkConnectTest(IspIntegrationServerParams params);

    ZKResultMsg getPlatformGroupList(String code);

    /**
     * Both license count methods return a primitive int, one keyed by platform code and the other
     * by platform group code.
     */
    int getBeforeLicenseCountByPlatformCode(String code);

    int getBeforeLicenseCountByPlatformGroup(String code);

    ZKResultMsg getIspIntegrationServerById(String id);

    ZKResultMsg getIspIntegrationServerAll();


    /**
     * 获取录像列表
     *
     * @param id      平台guid
     * @param devId   视频设备id
     * @param channel 视频通道id
     * @param endTime 结束时间
     * @return 所需结果
     */
    ZKResultMsg getRecordList(String id, String devId, String channel, String endTime);

    ZKResultMsg getPtz(String id, String devId, String channel, String cmd);

    /**
     * Here cmd is a Boolean, unlike the String cmd of getPtz, and endTime is an Integer rather
     * than the String taken by getRecordList.
     */
    ZKResultMsg manualRecordStart(String id, String devId, Boolean cmd, Integer endTime);

    ZKResultMsg initVideoIntercomParamData(IspIntegrationPlatformItem ipf);

    int getActivatedLicenseByPlatformCode(String code);

    /**
     * Returns a primitive boolean, so no null can come back.
     */
    boolean checkServerEnable(String id);
}
