package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * Status values are Short throughout. adjustOtaUpgradeRecord takes result as an int, while
 * newRecordDetail takes it as a Short. type is a Short in saveRecord but a String in
 * adjustOtaUpgradeRecord and newRecordDetail. saveRecord returns a String. list and detailList
 * page with pageNum and pageSize.
 */
public interface ApartmentOtaUpgradeRecordService {
    /**
     * 查询升级记录
     * @param pageNum
     * @param pageSize
     * @return
     */
    Pager list(int pageNum, int pageSize);

    /**
     * 查询升级记录详情
     * @param upgradeId
     * @param pageNum
     * @param pageSize
     * @return
     */
    Pager detailList(String upgradeId, int pageNum, int pageSize);

    /**
     * 重启批量任务
     * @param ids
     * @return
     */
    ZKResultMsg restartOtaUpgrade(String ids);

    /**
     * 添加记录
     * @param md5NumValue
     * @param type
     * @param version
     * @param md5Text
     * @param length
     */
    String saveRecord(String md5NumValue, Short type, String version, String md5Text, Integer length);

    /**
     * 修改状态
     * @param id
     * @param status
     */
    void updateRecordStatus(String id, Short status);

    /**
     * 获取有进行中数据的批量任务
     */
    ApartmentOtaUpgradeRecordItem getLastOtaUpgradeRecord(Short status);

    /**
     * 调整批量任务锁/门禁数量/网关
     * @param id
     * @param mac
     * @param type
     * @param version
     * @param result
     */
    void adjustOtaUpgradeRecord(String id, String mac, String type, String version, int result);

    /**
     * 取消升级记录
     * @param id
     * @return
     */
    ZKResultMsg cancelOtaUpgradeRecord(String id);

    /**
     * 判断升级开始时间与修改时间的间隔
     * @param state
     * @param id
     * @return
     */
    boolean greaterTimeInterval(Short state, String id);

    /**
     * 新增记录关联数据
     * @param id
     * @param mac
     * @param type
     * @param result
     */
    void newRecordDetail(String id, String mac, String type, Short result);

    /**
     * 修改状态
     * @param id
     * @param mac
     * @param message
     */
    void saveRecordDetailStatus(String id, String mac, Short message);
}
