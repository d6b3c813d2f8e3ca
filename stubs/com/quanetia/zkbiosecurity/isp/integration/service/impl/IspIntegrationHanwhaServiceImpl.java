/*
 * Stand-in for the link to the Hanwha video management server (an outside server, not rebuilt here; nothing in the code describes its
 * messages): no server is reached, so
 * each call answers that the connection failed (vid_ivs_connectFail), no picture or video comes and nothing is sent.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.hanwha.IspIntegrationHanwhaService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegration4AccTransactionItem;
import java.util.Date;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Fails every ZKResultMsg call with vid_ivs_connectFail, the login and ticket calls included, and
 * reads none of their arguments. putAccTransactionToHanwha only logs a warning, so the transaction
 * is dropped. getDownloadPhotoRet throws UnsupportedOperationException.
 */
@Service
public class IspIntegrationHanwhaServiceImpl implements IspIntegrationHanwhaService {

    private static final Logger log = LoggerFactory.getLogger(IspIntegrationHanwhaServiceImpl.class);

    @Override
    public ZKResultMsg loginTest(IspIntegrationServerParams ispIntegrationHanwhaEntity) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getAllDeviceInfo(String deviceId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg login(String deviceId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getBackDeviceFootageInfo(String deviceId, String ticket, long begintime, long endtime, String width, String height) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getDeviceThumbnailInfo(String deviceId, String timestamp, String resolution) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public int getDownloadPhotoRet(byte[] resultData, String pin, String dateTime) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.getDownloadPhotoRet");
    }

    @Override
    public void putAccTransactionToHanwha(IspIntegration4AccTransactionItem vo) {
        log.warn("the Hanwha server cannot be reached, nothing is sent");
    }

    @Override
    public ZKResultMsg getHanwhaEventsInfoByCondition(String id, Date beginTime, Date endTime) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getHanwhaLoginTicket(String id) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg operateHanWhaPtzControl(String id, String ticket, String angle, String type) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }
}
