/*
 * Declares the muster point sign-in report operations: building reports for a muster point or from
 * a prepared item, reading reports back, signing people and visitors in by hand, building per-user
 * views, and clearing all sign-in data.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectVisitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;
import java.util.Map;

/**
 * @describe: 集合点签到报表信息操作业务层
 */
public interface AccMusterPointReportService extends BaseService{

    /**
     * Builds a report from a muster point id, while generateReport below takes an already prepared
     * report item.
     */
    void generateReportByMusterPoint(String id);

    void generateReport(AccMusterPointReportItem reportItem);

    /**
     * Returns the report items that belong to the muster point with the given id.
     */
    List<AccMusterPointReportItem> getItemsByMusterPointId(String id);

    /**
     * 删除集合点下的所有签到信息
     */
    void deleteAllData();

    <T> List<T> getItemData(Class<T> clazz,BaseItem item, int page, int rows);

    /**
     * 根据用户userId查找要展示的列表信息
     * @param userId
     * @return
     */
    Map<String ,Object> getDataByUserId(String userId);

    /**
     * 根据人员personId和集合点musterPointId进行签到
     * @param personId
     * @param musterPointId
     */
    void signInManually(String personId, String musterPointId);

    /**
     * 根据用户userId和过滤条件查找要展示的列表信息
     * @param userId
     * @param filter
     * @return
     */
    Map<String ,Object> getDataByFilter(String userId, String filter);

    /**
     * 发送模拟邮件
     */
    void sendSampleHtmlMail(String toAddress, String subject, String content);


    /**
     * Pages visitors that match filterItem; unlike the person queries here, it takes no session or
     * user id.
     */
    public Pager getNoExistVisitor(AccAdvancedSelectVisitorItem filterItem, int page, int pageSize);

    /**
     * Visitor counterpart of signInManually, keyed by visitor id instead of person id.
     */
    public void signInManuallyForVisitor(String visitorId, String musterPointId);
}
