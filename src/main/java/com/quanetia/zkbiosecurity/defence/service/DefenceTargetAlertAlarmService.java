/*
 * Declares target alert alarms. It covers paging, exporting and saving alarm items, detail and id
 * lookups, file and car photo checks, and saving an alarm report from JSON text. It also has two
 * checks that turn a parameter map into a String to String result.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertAlarmItem;

import java.util.List;
import java.util.Map;

public interface DefenceTargetAlertAlarmService {
    public Pager getItemsByPage(BaseItem item, int pageNo, int pageSize);

    public void saveTransactionItem(DefenceTargetAlertAlarmItem item);

    public DefenceTargetAlertAlarmItem getItemDetailById(String id);

    public boolean isFileExist(String refImg);

    /**
     * Unlike the generic export in the muster point report service, this one is fixed to
     * DefenceTargetAlertAlarmItem for both the class and the filter.
     */
    List<DefenceTargetAlertAlarmItem> getItemData(Class<DefenceTargetAlertAlarmItem> itemClass, DefenceTargetAlertAlarmItem baseItem, int pageNo, int pageSize);

    ZKResultMsg saveAlarmReport(String alarmInfoJson);

    Map<String,String> checkIsModuleEnableAndTimeVerify(Map<String, Object> paramsData);

    DefenceTargetAlertAlarmItem getItemById(String snap);

    ZKResultMsg getVideoInfoBySn(String sn);

    List<DefenceTargetAlertAlarmItem> getByCondition(DefenceTargetAlertAlarmItem item);

    String getCarPhoto(String carId);

    Map<String, String> checkVidEventVerify(Map<String, Object> paramsData);
}
