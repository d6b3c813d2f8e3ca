/*
 * Declares push-record operations on BaseService: saving an item, retrying one record by id, and a
 * manual run bounded by a start and end Date for a model name.
 */
package com.quanetia.zkbiosecurity.push.center.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.push.center.vo.PushCenterRecordItem;

import java.util.Date;

public interface PushCenterRecordService extends BaseService {

    void saveItem(PushCenterRecordItem item);

    void retry(String id);

    void manual(Date startTime, Date endTime, String modelName);
}
