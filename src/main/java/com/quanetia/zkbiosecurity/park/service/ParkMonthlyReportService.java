package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkMonthlyReportItem;

import java.util.List;

/**
 * Declares monthly report queries and data transfer, and inherits the BaseService contract.
 */
public interface ParkMonthlyReportService extends BaseService {
    
    
    /**
     * 根据条件和页码查询月报表数据
     * @param itemBean 查询条件
     * @param pageNo 当前页
     * @param pageSize 每页记录数
     * @return 返回按筛选条件检索的月报表数据列表
     * */
    public List<ParkMonthlyReportItem> getItemsDataBySql(ParkMonthlyReportItem itemBean, int pageNo, int pageSize);

    /**
     * 处理数据迁移
     * @param itemList 待迁移的数据
     * */
    public void handlerTransfer(List<ParkMonthlyReportItem> itemList);
}
