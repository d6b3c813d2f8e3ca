/*
 * Declares the alarm-log service: a paged listing of log items, and a Base64 picture lookup keyed
 * by file id, channel code and event time.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLogItem;

import java.util.List;

public interface IvsAlarmLogService extends BaseService {

    List<IvsAlarmLogItem> getItemData(IvsAlarmLogItem item, int start, int rows);
    
    String getBase64ByFileId(String fileId, String channelCode, String eventTime);

}
