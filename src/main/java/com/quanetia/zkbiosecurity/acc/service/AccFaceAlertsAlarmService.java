/*
 * Declares face alert alarm records: lookup by id, by filter item and by condition item, saving, a
 * report built from a list of ids with a type, a total count, and video device state for entity
 * ids.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccFaceAlertsAlarmItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
*<p>所属模块：门禁</p>
*<p>功能： 人脸报警service</p>
*/
public interface AccFaceAlertsAlarmService extends BaseService {

	AccFaceAlertsAlarmItem getItemById(String id);

	ZKResultMsg save(AccFaceAlertsAlarmItem item);

	ZKResultMsg saveIntroductionReportList(List<String> ids, String type);

	List<AccFaceAlertsAlarmItem> getItemList(AccFaceAlertsAlarmItem filter);

	ZKResultMsg getAllDataNum();

    List<AccFaceAlertsAlarmItem> getByCondition(AccFaceAlertsAlarmItem item);

    ZKResultMsg getVidDeviceState(String entityClassName, List<String> entityIds);
}
