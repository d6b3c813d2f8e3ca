package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonToOtherItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTempRegToOtherItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitCountItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorIInfo;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorToOtherItem;

import java.util.List;

/**
 * Every query here defaults to null, whether it returns a single item, a list or a pager, so each
 * caller must null-check the result.
 */
public interface VisVisitor4OtherService {
    /**
     * @param pin
     * @return
     * @Description 根据pin获取visitorinfo对象
     */
    default VisVisitorIInfo getItemByPin(String pin) {
        return null;
    }

    /**
     * @param condition
     * @param page
     * @param size
     * @return
     * @Description 根据范例 分页获取到访信息
     */
    default Pager getItemsByPage(VisVisitorIInfo condition, int page, int size) {
        return null;
    }

    /**
     * @param visVisitorIInfo   业务实体
     * @return
     * @Description 根据查询条件获取对应的访客集合
     */
    default List<VisVisitorIInfo> getByCondition(VisVisitorIInfo visVisitorIInfo) {
        return null;
    }

    /**
     * @return {@link List}
     * @Description 获取当前来访的visVisitorInfo对象
     */
    default List<VisVisitorIInfo> getCheckInVisitorInfo() {
        // Returns null, not an empty list, when no implementer overrides this.
        return null;
    }

    /**
     * @param condition
     * @param page
     * @param size
     * @return
     * @Description 根据查询条件 condition 获取 VisitorInfo 集合
     */
    default Pager getVisVisitorInfoByPage(VisVisitorIInfo condition, int page, int size) {
        return null;
    }

    /**
     * @return
     * @Description 根据交易id获取访客信息
     */
    default VisVisitorIInfo getVisTransactionInfoById(String visTransacitonId) {
        return null;
    }

    /**
     * @return
     * @Description 获取今天新增的来访数
     */
    default VisVisitCountItem getVisTodayVisitCount() {

        // The default returns null, so callers do not get a zero-count object.
        return null;
    }

    /**
     * @param condition
     * @return 符合条件的访客集合
     * @Description 根据范例对象或者查询条件 返回所有的数据集合
     */
    default List<VisVisitorIInfo> getVisitorInfoByCondition(VisVisitorIInfo condition) {
        return null;
    }

    /**
     * @param ids VisVisitorID集合
     * @return
     * @Description 根据各个表中的VisVisitorID集合 获取 对应的pin集合
     */
    default List<String> getPinsByIds(List<String> ids) {
        // Returns null by default, even for an empty id list.
        return null;
    }

    /**
     * @param ids
     * @return
     * @Description 根据VisVisitorID集合 获取 PersonInfo集合
     */
    default List<Vis4OtherPersonInfo> getVis4OtherPersonInfoByIds(List<String> ids) {
        return null;
    }

    /**
     * @param visVisitorIInfo
     * @param pageNo 当前页
     * @param pageSize    页大小
     * @return 返回符合条件的来访申请交易和相关联的游客，被访人数据的分页数据
     */
    default Pager getVisInfoItemsByPage(VisVisitorIInfo visVisitorIInfo, int pageNo, int pageSize) {
        return null;
    }

    /** a visitor's reservation made from the mobile or H5 page */
    default ZKResultMsg addVisVisitorFromH5(VisTempRegToOtherItem item) {
        return null;
    }

    /** all the visit reasons */
    default List<VisReasonToOtherItem> getAllReason() {
        return null;
    }

    /** the visitor of the id */
    default VisVisitorToOtherItem getItemById(String id) {
        return null;
    }

    /** the visitors of the comma-separated ids */
    default List<VisVisitorToOtherItem> getItemByIds(String ids) {
        return null;
    }
}
