package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBatchTimeItem;

import java.util.List;

/**
 * Service over batch time periods. saveItem uses isAdd to tell a new batch from an edit. initData
 * receives names, begin times and end times as three separate arrays, so callers keep one batch at
 * the same index in each. checkTimeseg takes times as Strings and returns its verdict in a
 * ZKResultMsg. getItemByCode returns a list, so one code may match several batches.
 */
public interface PosIDBatchTimeService extends BaseService{

    /**
     * 保存
     * @param posIDBatchTimeItem
     * @param isAdd
     * @return
     */
    public PosIDBatchTimeItem saveItem(PosIDBatchTimeItem posIDBatchTimeItem,boolean isAdd);

    /**
     * 查询所有
     * @param posIDBatchTimeItem
     * @return
     */
    public List<PosIDBatchTimeItem> getByCondition(PosIDBatchTimeItem posIDBatchTimeItem);

    /**
     * 根据ID查询
     * @param id
     * @return
     */
    public PosIDBatchTimeItem getItemById(String id);

    /**
     * 初始化
     * @param address_name
     * @param address_beginTime
     * @param address_endTime
     */
    public void initData(String[] address_name,String[] address_beginTime,String[] address_endTime);

    /**
     * 获取所有查询对象
     * @return
     */
    public  List<SelectItem> getBatchTimeList();

    /**
     * Api跨项目调用的ServiceList数据返回时只能返回List<T>,<p>
     * 避免数据返回时报InaccessibleObjectException异常
     * @param posIDBatchTimeItems
     */
    public void handlerTransfer(List<PosIDBatchTimeItem> posIDBatchTimeItems);

    /**
     * 校验时间段
     * @param startTime
     * @param endTime
     * @param id
     * @param isDefault
     * @param remark
     * @return
     */
    public ZKResultMsg checkTimeseg(String startTime, String endTime, String id, boolean isDefault, String remark);

    /**
     * 根据编号查询批次
     * @param code
     * @return
     */
    public List<PosIDBatchTimeItem> getItemByCode(String code);
}
