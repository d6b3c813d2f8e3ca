/*
 * Gateway service extending BaseService: loads, saves and queries BaGatewayItem records, looks one
 * up by name or gateway code, issues a new gateway code, and runs a connection test, with save and
 * test results wrapped in ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaGatewayItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 网关.
 */
public interface BaGatewayService extends BaseService {

    /**
     * 加载详细的网关信息.
     */
    BaGatewayItem getItemById(String id);

    /**
     * save item.
     */
    ZKResultMsg saveItem(BaGatewayItem item);

    /**
     * Takes ids as one String and returns a String result.
     */
    String scan(String ids);

    List<BaGatewayItem> getByCondition(BaGatewayItem baGatewayItem);

    List<BaGatewayItem> getAllItems();

    List<BaGatewayItem> getIdAndNameForComboSelect();

    //按名字查询
    BaGatewayItem validateName(String name);

    BaGatewayItem validateGatewayCode(String gatewayCode);

    //根据规定生成uuid(四位16进制字符串)
    String getGatewayNewCode();

    /**
     * 网关连通测试-接口
     */
    ZKResultMsg checkConnectTest(BaGatewayItem ba14GatewayItem);
}
