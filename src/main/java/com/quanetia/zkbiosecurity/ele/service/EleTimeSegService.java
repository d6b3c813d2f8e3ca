package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeSegItem;

import java.util.Date;
import java.util.List;

/**
 * @描述 时间段service接口
 */
public interface EleTimeSegService extends BaseService {
    /**
     * 初始化数据
     * @Title: initData
     * @param eleTimeSegItem
     * @return EleTimeSegItem
     */
    EleTimeSegItem initData(EleTimeSegItem eleTimeSegItem);
    /**
     * 保存时间段
     * @Title: saveItem
     * @param eleTimeSegItem
     * @return EleTimeSegItem
     */
    EleTimeSegItem saveItem(EleTimeSegItem eleTimeSegItem);

    /**
     * 时间段list By条件
     * @Title: getByCondition
     * @param eleTimeSegItem
     * @return List<EleTimeSegItem>
     */
    public List<EleTimeSegItem> getByCondition(EleTimeSegItem eleTimeSegItem);

    /**
     * 时间段Item by id
     * @Title: getItemById
     * @param timesegId
     * @return EleTimeSegItem
     */
    public EleTimeSegItem getItemById(String timesegId);

    /**
     * 新增时间段，默认初始化用
     * @Title: getInitItem
     * @return EleTimeSegItem
     */
    EleTimeSegItem getInitItem();

    /**
     * 时间段名称是否存在
     * @Title: isExist
     * @param timesegName
     * @return boolean
     */
    boolean isExist(String timesegName);

    /**
     * 时间段数量
     * @Title: getTimesegCount
     * @return int
     */
    int getTimesegCount();

    /**
     * 查询当前时间是否在时间段内
     * @Title: checkTimeSeg
     * @param timeSegId
     * @param week
     * @param curTime
     * @return boolean
     */
    boolean checkTimeSeg(String timeSegId, int week, Date curTime);

    /**
     * 时间段list下拉 初始化List
     * @Title: getTimeSegList
     * @return List<SelectItem>
     */
    List<SelectItem> getTimeSegList();
    
    /**
     * 同步时间段
     * @Title: handlerTransfer
     * @param eleTimeSegItem
     */
    void handlerTransfer(List<EleTimeSegItem> eleTimeSegItem);
    
    /**
     * @Title: getItemByInitFlag
     * @param initFlag
     * @return EleTimeSegItem
     */
    EleTimeSegItem getItemByInitFlag(boolean initFlag);
    
    /**
     * 通过时间段名称得到时间段Item
     * @Title: getItemByName
     * @param timesegName
     * @return EleTimeSegItem
     */
    EleTimeSegItem getItemByName(String timesegName);
    
    /**
     * @Title: getAllEleTimeSegItem
     * @return List<EleTimeSegItem>
     */
    List<EleTimeSegItem> getAllEleTimeSegItem();

    /**
	 * 根据id获取业务id
	 */
	Long getBusinessIdById(String id);
}
