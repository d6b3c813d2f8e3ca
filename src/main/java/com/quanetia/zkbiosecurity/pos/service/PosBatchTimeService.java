package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosBatchTimeItem;

import java.util.List;

/**
 * 消费机区间表
 */
public interface PosBatchTimeService extends BaseService {




    /**
     * 保存 单条数据
     *
     * @param item        实体类
     * @param isNew       是否新增
     * @return PosBatchTimeItem
     */
    PosBatchTimeItem saveItem(PosBatchTimeItem item, boolean isNew);

    /**
     * 根据条件获取数据
     *
     * @param item 实体类
     * @return List<PosBatchTimeItem>
     */
    List<PosBatchTimeItem> getByCondition(PosBatchTimeItem item);

    /**
     * 根据 id 获取数据
     *
     * @param id id
     * @return PosBatchTimeItem
     */
    PosBatchTimeItem getItemById(String id);

    /**
     * 消费机区间表
     *
     * @param batchNumber names
     * @param startTime   startTime
     * @param endTime     endTime
     */
    void initData(String[] batchNumber, String[] startTime, String[] endTime);

    /**
     * 获取消费机区间表总名称
     *
     * @return List<SelectItem>
     */
    List<SelectItem> getBatchTimeList();

    /**
     * 迁移相关表数据
     *
     * @param posBatchTimeItems 旧版数据
     */
    void handlerTransfer(List<PosBatchTimeItem> posBatchTimeItems);

    /**
     * 验证时间区域是否重叠
     *
     * @param startTime startTime
     * @param endTime   endTime
     * @param id        id
     * @param isNew     是否新增
     * @param code      code
     * @return ZKResultMsg
     */
    ZKResultMsg checkTimeseg(String startTime, String endTime, String id, boolean isNew,String code);

    /**
     * Looks up batch time periods by code. It returns a list rather than a single item, so several
     * periods may come back for one code. Callers must also handle an empty list when the code has
     * no periods. The same code is also taken by checkTimeseg.
     */
    List<PosBatchTimeItem> getItemByCode(String code);
}
