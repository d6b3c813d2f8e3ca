package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaRegulationReportItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * viewVidLinkData takes a regulation id as well as the vid id; getItemData uses a raw Class, so
 * list elements are typed only by the caller.
 */
public interface BaRegulationReportService extends BaseService {

    /**
     * 保存ba23的实体.
     * @param reportItem 要保存的实体对象
     * @return 保存结果信息
     */
    ZKResultMsg saveItem(BaRegulationReportItem reportItem);

    /**
     * 查看联动摄像机数据.
     * @param vidId vid01的ID
     * @return 查看结果
     */
    ZKResultMsg viewVidLinkData(String regulationId, String vidId);

    /**
     * 查询数据库中的数据，以动态类型的列表返回
     * @param cls 实例类
     * @param item BaseItem类型的用于查询的实体类
     * @param pageIndex 页码
     * @param pageSize 页面大小
     * @return 列表
     */
    List<?> getItemData(Class cls, BaseItem item, int pageIndex, int pageSize);
}
