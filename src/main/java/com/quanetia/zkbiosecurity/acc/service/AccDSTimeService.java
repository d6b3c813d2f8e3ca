package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

/**
 *门禁参数_夏令时间管理
 */
public interface AccDSTimeService extends BaseService {

    /**
     * 夏令时参数保存
     * 
     * @param item
     * @return
     */
    public AccDSTimeItem saveItem(AccDSTimeItem item);

    /**
     * 获取所有夏令时参数
     * 
     * @return
     */
    public List<AccDSTimeItem> getByCondition(AccDSTimeItem item);

    /**
     * 根据夏令时ID查询夏令时参数
     * 
     * @return
     */
    public AccDSTimeItem getItemById(String id);

    /**
     * 初始化数据
     * 
     * @param item
     * @return
     */
    public AccDSTimeItem initData(AccDSTimeItem item);

    /**
     * 判断夏令时名字是否存在
     * 
     * @param name
     *            夏令时名字
     * @return true：存在，否则不存在
     */
    public boolean isExistName(String name);

    /**
     * 根据初始化标志位查询数据
     * 
     * @return the AccDSTimeItems that the platform made at its start
     */
    @Deprecated
    public List<AccDSTimeItem> getItemByInitFlag();

    /**
     * 设置夏令时
     * 
     * @return String
     */
    public String setDSTime(String deviceOption, String timeZone);

    /**
     * 处理数据迁移
     */
    public void handlerTransfer(List<AccDSTimeItem> items);

    /**
     * 判断AccDSTimeItem
     * 
     * @return
     */
    public Object isExistByTimeZone(String timeZone);

    /**
     * 获取默认的DSTime
     * 
     * @return String
     */
    public String getDefaultTimeZone();

    Map<String,List<AccDSTimeItem>> getAccDSTimeMap(List<AccDeviceItem> accDeviceItemList);
}
