/*
 * Contract for VCM push error logs: paged search by an example item, counting the errors under one
 * push log id, and saving one error with its type and summary.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.pers.vo.PersPushVcmErrorLogItem;

/**
 * 推送VCM错误日志
 */
public interface PersPushVcmErrorLogService {

    public Pager getItemsByPage(PersPushVcmErrorLogItem persPushVcmErrorLogItem, int pageNum, int pageSize);

    public Integer countLogByLogId(String pushVcmLogId);

    public void save(String pushVcmLogId, String exceptionType, String exceptionSummary);
}
