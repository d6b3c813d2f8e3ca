/*
 * Read-only contract for crop error logs: paged search by an example item, and counting the
 * entries tied to one log id.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.pers.vo.PersCropErrorLogItem;

/**
 * 裁剪错误日志
 */
public interface PersCropErrorLogService {

    public Pager getItemsByPage(PersCropErrorLogItem item, int pageIndex, int pageSize);

    public Integer countLogByLogId(String logId);
}
