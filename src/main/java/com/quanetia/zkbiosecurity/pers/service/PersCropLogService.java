/*
 * Contract for crop log records and the crop run lifecycle: isCroping reports whether a run is
 * active, and createCropLog opens a log of the given type and returns its id, which finishCroping
 * later takes to close it.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.pers.vo.PersCropLogItem;

/**
 * 裁剪日志
 */
public interface PersCropLogService {

    public PersCropLogItem saveItem(PersCropLogItem item);

    public Pager getItemsByPage(PersCropLogItem locationItem, int pageNum, int pageSize);

    /**
     * 正在裁剪
     */
    public boolean isCroping();

    /**
     * 创建裁剪日志
     *
     * @return 日志id
     */
    public String createCropLog(String type);

    /**
     * 结束日志
     */
    public void finishCroping(String logId, String className);

    public void finishUnusualCroping();

}
