/*
 * Declares open DOP and open COP message operations, each returning a ZKResultMsg. Both need the
 * server item, the message, device and device config JSON, floors and a transaction id.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.mitsubishi.elsgw;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.List;

public interface IspIntegrationMitsubishiELSGWService {
    ZKResultMsg setOpenDopMessage(IspIntegrationServerItem sitem, JSONObject messageJson, JSONObject deviceJson, JSONObject DeviceConfigJson, JSONObject deviceExtend, List<Integer> floors,
                                  String transactionId,List<Byte> macByte, JSONObject deviceConfigExtend);
    /**
     * The COP variant takes no deviceExtend, MAC bytes or device config extension.
     */
    ZKResultMsg setOpenCopMessage(IspIntegrationServerItem sitem, JSONObject messageJson, JSONObject deviceJson, JSONObject DeviceConfigJson, List<Integer> floors,
                                  String transactionId);
}
