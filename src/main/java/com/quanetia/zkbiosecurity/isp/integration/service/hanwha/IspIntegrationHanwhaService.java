package com.quanetia.zkbiosecurity.isp.integration.service.hanwha;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegration4AccTransactionItem;

import java.util.Date;

/**
 * Contract for the Hanwha platform. Calls are keyed by a device id, and some also need a login
 * ticket.
 */
public interface IspIntegrationHanwhaService {
    /**
     * 连接测试
     */
    ZKResultMsg loginTest(IspIntegrationServerParams ispIntegrationHanwhaEntity);

    /**
     * 获取所有设备信息
     *
     * @param deviceId deviceId
     * @return 结果
     */
    ZKResultMsg getAllDeviceInfo(String deviceId);

    /**
     * login
     */
    ZKResultMsg login(String deviceId);

    /**
     * 获取设备回放素材信息(录像回放接口)
     */
    ZKResultMsg getBackDeviceFootageInfo(String deviceId, String ticket, long begintime, long endtime, String width, String height);

    /**
     * 获取设备缩略图信息(抓拍画面的获取)
     */
    ZKResultMsg getDeviceThumbnailInfo(String deviceId, String timestamp, String resolution);

    /**
     * Same name as in the Eocortex service, but it takes a pin and a dateTime instead of a code
     * and a file path.
     */
    int getDownloadPhotoRet(byte[] resultData, String pin, String dateTime);

    /**
     * Hanwha acc模块事件接收后回调
     *
     * @param vo 事件实体类
     */
    void putAccTransactionToHanwha(IspIntegration4AccTransactionItem vo);

    /**
     * 根据时间范围查找事件信息
     *
     * @param id        id
     * @param beginTime beginTime
     * @param endTime   endTime
     * @return 事件信息
     */
    ZKResultMsg getHanwhaEventsInfoByCondition(String id, Date beginTime, Date endTime);

    /**
     * 根据设备id获取登录凭证
     *
     * @param id id
     * @return 凭证
     */
    ZKResultMsg getHanwhaLoginTicket(String id);

    /**
     * Takes a ticket, as getBackDeviceFootageInfo does. angle and type are passed as Strings.
     */
    ZKResultMsg operateHanWhaPtzControl(String id, String ticket, String angle, String type);
}
