package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.hanwha.IspIntegrationHanwhaService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegration4AccTransactionItem;
import java.util.Date;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationHanwhaServiceImpl implements IspIntegrationHanwhaService {

    @Override
    public ZKResultMsg loginTest(IspIntegrationServerParams ispIntegrationHanwhaEntity) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.loginTest");
    }

    @Override
    public ZKResultMsg getAllDeviceInfo(String deviceId) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.getAllDeviceInfo");
    }

    @Override
    public ZKResultMsg login(String deviceId) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.login");
    }

    @Override
    public ZKResultMsg getBackDeviceFootageInfo(String deviceId, String ticket, long begintime, long endtime, String width, String height) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.getBackDeviceFootageInfo");
    }

    @Override
    public ZKResultMsg getDeviceThumbnailInfo(String deviceId, String timestamp, String resolution) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.getDeviceThumbnailInfo");
    }

    @Override
    public int getDownloadPhotoRet(byte[] resultData, String pin, String dateTime) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.getDownloadPhotoRet");
    }

    @Override
    public void putAccTransactionToHanwha(IspIntegration4AccTransactionItem vo) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.putAccTransactionToHanwha");
    }

    @Override
    public ZKResultMsg getHanwhaEventsInfoByCondition(String id, Date beginTime, Date endTime) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.getHanwhaEventsInfoByCondition");
    }

    @Override
    public ZKResultMsg getHanwhaLoginTicket(String id) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.getHanwhaLoginTicket");
    }

    @Override
    public ZKResultMsg operateHanWhaPtzControl(String id, String ticket, String angle, String type) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaService.operateHanWhaPtzControl");
    }
}
