package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsCruiseInfoItem;

/**
 * vmsPreview逻辑层
 *
 */
public interface VmsPreviewService extends BaseService {
    /**
     * 获取巡航前置
     * @param item VmsCruiseInfoItem
     * @param start 请求开始行
     * @param limit 请求结束行
     * @return Pager
     */
    public Pager getCruiseInfoByPage(VmsCruiseInfoItem item, int start, int limit);
    /**
     * Reports through ZKResultMsg; the stored VmsCruiseInfoItem is not returned.
     */
    public ZKResultMsg saveCruise(VmsCruiseInfoItem item);
}
