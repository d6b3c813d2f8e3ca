/*
 * Declares the Wi-Fi attendance integration contract. It offers a login test, fetching and
 * removing a token, and syncing init data, two kinds of login info and Wi-Fi records, each sync
 * taking an integer state. It also has an enable flag setter, lostConAlarm and makeData keyed by a
 * name.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.wifiAtt;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

public interface IspIntegrationWifiAttService {

    ZKResultMsg loginTest(IspIntegrationServerParams serverParams);

    String getToken();

    void delToken();

    void syncInitData();

    void syncPartalLoginInfo(Integer state);

    void syncRadiusLoginInfo(Integer state);

    void setEnableState(Boolean enableState);

    void syncWifiRecords(Integer state);

    void lostConAlarm();

    void makeData(String secName);
}
