/*
 * Contract for VCM push logs and the push run lifecycle: isPushing and getIsPushLogId expose the
 * active run, createPushVcmLog opens a log and returns its id, and finishPushing or
 * finishPushingWithStatus close it. executePersDataClean takes a beforeCleared string.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.pers.vo.PersPushVcmLogItem;

/**
 * 推送VCM日志
 */
public interface PersPushVcmLogService {

    public PersPushVcmLogItem saveItem(PersPushVcmLogItem pushVcmLogItem);

    public Pager getItemsByPage(PersPushVcmLogItem persPushVcmLogItem, int pageNum, int pageSize);

    /**
     * 正在推送
     */
    public boolean isPushing();

    /**
     * 创建推送VCM日志
     *
     * @return 日志id
     */
    public String createPushVcmLog();

    /**
     * 结束日志
     */
    public void finishPushing();

    /**
     * 完成推送并更新状态
     * 
     * @param status
     */
    void finishPushingWithStatus(String status);

    /**
     * 推送时日志id
     */
    String getIsPushLogId();

    /**
     * 数据清除
     * 
     * @param beforeCleared
     */
    void executePersDataClean(String beforeCleared);
}
