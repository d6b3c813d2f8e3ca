/*
 * Declares warning message handling: saving messages and updating their status, viewing pushed
 * notices for an area as JSON, a scrolling list, and mail item lookups by id or from a start time.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.mailVo.SisWarnMessageMailItem;
import com.quanetia.zkbiosecurity.sis.vo.SisWarnMessageItem;

import java.util.Date;
import java.util.List;

public interface SisWarnMessageService  extends BaseService {
    /**
     * 新增异常信息推送
     */
    void save(SisWarnMessageItem warnMessageItem);

    /**
     * 修改异常信息推送
     */
    void updateStatus(SisWarnMessageItem warnMessageItem);

    /**
     * 获取推送的通知
     */
    JSONObject view(String areaId);

    /**
     * 滚屏展示
     */
    List<JSONObject> getWarByTimeFive();


    SisWarnMessageMailItem getItemById(String id);

    /**
     * Takes the mail item next to the start time and two ints and returns a raw List, so callers
     * cast its elements.
     */
    List getItemBetweenTime(Date startTime, int int1, int int2, SisWarnMessageMailItem wtCount);
}
