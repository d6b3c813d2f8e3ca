package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenOnlineMeetingRecordsItem;

import java.util.List;

/**
* 办公会议模块会议记录服务层接口（在线会议）
*/
public interface OfficeConferenOnlineMeetingRecordsService extends BaseService {
    /**
     * 根据条件查询会议记录数据
    *
     * @param officeConferenOnlineMeetingRecordsItem 查询参数
     * @return 数据列表
     */
    List<OfficeConferenOnlineMeetingRecordsItem> getByCondition(OfficeConferenOnlineMeetingRecordsItem officeConferenOnlineMeetingRecordsItem);

    /**
     * 保存在线会议信息记录
     *
     * @param officeConferenOnlineMeetingRecordsItem 需要保存的数据
     * @return 保存到数据库的数据
     */
    OfficeConferenOnlineMeetingRecordsItem saveItem(OfficeConferenOnlineMeetingRecordsItem officeConferenOnlineMeetingRecordsItem);
}
