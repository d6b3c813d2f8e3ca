/*
 * Declares the alarm-history service: a paged query of alarm history items, a picture returned as
 * a Base64 string, and a deprecated source for a channel drop-down.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmHistoryItem;

import java.util.List;

public interface IvsAlarmHistoryService extends BaseService {

    /**
     * 获取通道下拉数据
     */
    @Deprecated
    List<SelectItem> getVidExtDeviceSelectData(String isFirst);
    
    /**
     * Picks the picture by task, channel, picture name and fragment number.
     */
    String getBase64ByFileId(String taskId, String channelCode, String pictureName, Integer fragment);

    List<IvsAlarmHistoryItem> getItemData(IvsAlarmHistoryItem item, int start, int rows);


}
