/*
 * Declares a single operation that takes a server item, five fastjson JSONObjects, a list of
 * integer alarm types, a rights string and a byte list, and returns its outcome as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.hitachi;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.List;

public interface IspIntegrationHitachiService {

     ZKResultMsg setOpenDopMessage(IspIntegrationServerItem item, JSONObject lockJsonObject, JSONObject deatilJsonObject, JSONObject lockVideoFlag, JSONObject toStringFunc, List<Integer> defaultHikAlarmTypes, String rights, List<Byte> lockDoor, JSONObject zkbioLockCorrespondHik);
}
