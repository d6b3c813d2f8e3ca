/*
 * Declares call record operations on top of BaseService: a paged query and an export query, upload
 * paths for records that come with a device item, a sipAccount string or raw body data, and a
 * clean-up run keyed by an hour string. Uploads report through ZKResultMsg, except
 * uploadCallRecords, which returns nothing.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;

import java.util.List;

public interface VdbCallRecordsService extends BaseService {
    /**
     * This is the only pager in these services that also takes a long startRecord besides pageNo
     * and pageSize.
     */
    Pager loadRecordsByAuthUserFilter(String areaIds, VdbCallRecordsItem queryItem, int pageNo, int pageSize, long startRecord);

    /**
     * The type of the class argument fixes it to VdbCallRecordsItem.class.
     */
    List<VdbCallRecordsItem> getItemData(Class<VdbCallRecordsItem> defaultExportFieldClass, VdbCallRecordsItem queryItem, int pageNo, int pageSize);

    /**
     * 设备上传呼叫记录
     *
     * @param deviceItem 设备对象
     * @param recordItem 呼叫记录对象
     * @return 返回结果
     */
    ZKResultMsg uploadRecords(VdbDeviceItem deviceItem, VdbCallRecordsItem recordItem);

    /**
     * Takes the record first and the sipAccount string second, where uploadRecords takes the
     * device first and the record second.
     */
    ZKResultMsg uploadSipCallRecords(VdbCallRecordsItem recordItem, String sipAccount);

    /**
     * 执行呼叫记录清理
     *
     * @param cleanHour 清理时间
     */
    void executeVdbDataClean(String cleanHour);
    /**
     * 上传呼叫记录
     *
     * @param callRecordsItem 呼叫记录详情
     * @param bodyData        设备上传数据
     */
    void uploadCallRecords(VdbCallRecordsItem callRecordsItem, String bodyData);
}
