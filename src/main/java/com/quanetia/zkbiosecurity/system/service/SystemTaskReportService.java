package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.SystemTaskReportItem;
import com.quanetia.zkbiosecurity.system.vo.SystemTaskReportLoadItem;

import java.util.List;

public interface SystemTaskReportService extends BaseService {

    List<SystemTaskReportItem> getByCondition(SystemTaskReportItem condition);

    void initItem();

    void saveItems(List<SystemTaskReportItem> items);

    SystemTaskReportItem getItemById(String reportId);


    /**
     * <p>Title:loadItemsByPage </p>
     * <p>Description: 该方法是通用的 </p>
     *
     * @param sql 完整的sql
     * @param joinCondition 数据查询条件
     * @param pageNo 页码
     * @param pageSize  每页大小
     * @return Pager
     */
    Pager loadItemsByPage(String sql, SystemTaskReportLoadItem joinCondition, int pageNo, int pageSize);
}
