package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.wifiAtt.IspIntegrationWifiAttService;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationWifiAttServiceImpl implements IspIntegrationWifiAttService {

    @Override
    public ZKResultMsg loginTest(IspIntegrationServerParams serverParams) {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.loginTest");
    }

    @Override
    public String getToken() {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.getToken");
    }

    @Override
    public void delToken() {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.delToken");
    }

    @Override
    public void syncInitData() {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.syncInitData");
    }

    @Override
    public void syncPartalLoginInfo(Integer state) {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.syncPartalLoginInfo");
    }

    @Override
    public void syncRadiusLoginInfo(Integer state) {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.syncRadiusLoginInfo");
    }

    @Override
    public void setEnableState(Boolean enableState) {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.setEnableState");
    }

    @Override
    public void syncWifiRecords(Integer state) {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.syncWifiRecords");
    }

    @Override
    public void lostConAlarm() {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.lostConAlarm");
    }

    @Override
    public void makeData(String secName) {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.makeData");
    }
}
