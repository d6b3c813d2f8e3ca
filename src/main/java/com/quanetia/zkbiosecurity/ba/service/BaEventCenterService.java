/*
 * Contract for uploading a regulation's event, reading one attribute value by attribute id and
 * terminal name, and sending a gateway's BaOPCData list to the front end.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaOPCData;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationItem;

import java.util.List;

public interface BaEventCenterService {

    /**
     * 上传事件
     */
    void uploadEvent(BaRegulationItem regulationItem);

    /**
     * 获取属性值
     *
     */
    String getAttributeValue(String attributeId, String terminalName);

    void sendAttributeValuesToFrontEnd(String gatewayId, List<BaOPCData> opcDatas);
}
