package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeptConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeptConsumeItem;

import java.util.List;

/**
 * Department consumption report. getByCondition returns the full unpaged list. getItemData returns
 * a page as List<?>. loadPagerByAuthFilter returns a display page, and loadListByAuthFilter
 * returns typed export rows for the same arguments.
 */
public interface PosIDDeptConsumeService extends BaseService {

    /**
     * 根据条件查询导出
     * @param item
     * @return
     */
    public List<PosIDDeptConsumeItem> getByCondition(PosIDDeptConsumeItem item);

    /**
     * 根据条件查询
     * @param item
     * @return
     */
    public List<?> getItemData(PosIDDeptConsumeItem item,int pageIndex, int pageSize);

    /**
     * 根据参数查询导出
     * @param posIDDeptConsumeItem
     * @param pageIndex
     * @param pageSize
     * @param idFilter
     * @return
     */
    public Pager loadPagerByAuthFilter(PosIDDeptConsumeItem posIDDeptConsumeItem, int pageIndex, int pageSize, String idFilter);

    /**
     * 部门消费导出数据
     * @param posIDDeptConsumeItem
     * @param pageIndex
     * @param pageSize
     * @param idFilter
     * @return
     */
    public List<PosIDDeptConsumeExportItem> loadListByAuthFilter(PosIDDeptConsumeItem posIDDeptConsumeItem, int pageIndex, int pageSize, String idFilter);
}
