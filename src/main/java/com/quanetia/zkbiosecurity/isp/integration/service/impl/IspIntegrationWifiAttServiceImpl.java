package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.constants.IspIntegrationConstUtil;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationWifiLogService;
import com.quanetia.zkbiosecurity.isp.integration.service.wifiAtt.IspIntegrationWifiAttService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerParamItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiLogItem;
import java.util.Date;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The wifi attendance platform: its Portal and RADIUS servers (outside servers whose frames nothing
 * describes) are asked for the persons' logins; each request goes into the wifi log with the
 * answer, which is that the platform is not reached. A login record made for a person is logged
 * as made.
 */
@Service
public class IspIntegrationWifiAttServiceImpl implements IspIntegrationWifiAttService {

    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;
    @Autowired
    private IspIntegrationWifiLogService ispIntegrationWifiLogService;

    private volatile boolean enableState;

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

    /** the wifi platform's groups and users, asked for when its server starts */
    @Override
    public void syncInitData() {
        request("init", new JSONObject());
    }

    @Override
    public void syncPartalLoginInfo(Integer state) {
        request("portal", new JSONObject().fluentPut("days", state));
    }

    @Override
    public void syncRadiusLoginInfo(Integer state) {
        request("radius", new JSONObject().fluentPut("days", state));
    }

    /** a request to the wifi platform's server (its address where one is saved), logged with the answer */
    private void request(String type, JSONObject send) {
        String address = ispIntegrationServerService.getItemByPlatformCode(IspIntegrationConstUtil.ISP_INTEGRATION_PLATFORM_WIFI_ATT).stream()
            .filter(server -> Boolean.TRUE.equals(server.getEnabled())).findFirst().map(server -> ispIntegrationServerService.getItemById(server.getId()))
            .map(IspIntegrationServerItem::getIspIntegrationServerParam).flatMap(params -> params.stream()
                .filter(param -> "nceUrl".equals(param.getParamName())).map(IspIntegrationServerParamItem::getParamValue).findFirst())
            .orElse("");
        ispIntegrationWifiLogService.saveItem(new IspIntegrationWifiLogItem().setUrl(address).setType(type).setSend(send.toJSONString())
            .setResult("vid_ivs_connectFail"));
    }

    @Override
    public void setEnableState(Boolean enableState) {
        this.enableState = Boolean.TRUE.equals(enableState);
    }

    /** the logins of the last days (as the daily task asks for them) from the Portal and from the RADIUS server */
    @Override
    public void syncWifiRecords(Integer state) {
        syncPartalLoginInfo(state);
        syncRadiusLoginInfo(state);
    }

    @Override
    public void lostConAlarm() {
        throw new UnsupportedOperationException("IspIntegrationWifiAttService.lostConAlarm");
    }

    /** a login of the person (by pin) now, made as the platform would report it, and logged */
    @Override
    public void makeData(String secName) {
        ispIntegrationWifiLogService.saveItem(new IspIntegrationWifiLogItem().setType("make")
            .setSend(new JSONObject().fluentPut("pin", secName).fluentPut("loginTime", new Date()).toJSONString()).setResult("ok"));
    }
}
