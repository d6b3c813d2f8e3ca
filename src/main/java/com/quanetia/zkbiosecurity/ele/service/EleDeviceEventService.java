package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;

import java.util.List;
import java.util.Set;

/**
 * getDefaultEventTypeById returns a primitive short, so it cannot report "not found" as null.
 * getItemByDeviceIdAndEventNo takes a boxed Short, so a null event number can reach the
 * implementation.
 */
public interface EleDeviceEventService extends BaseService {

    /**
     * 保存数据
     *
     * @param item
     * @return
     */
    public EleDeviceEventItem saveItem(EleDeviceEventItem item);

    /**
     * 根据条件获取数据
     *
     * @param item
     * @return
     */
    public List<EleDeviceEventItem> getByCondition(EleDeviceEventItem item);

    /**
     * 根据ID获取实体
     *
     * @param id
     * @return
     */
    public EleDeviceEventItem getItemById(String id);

    /**
     * 获取默认的事件类型
     */
    public short getDefaultEventTypeById(int id);

    /**
     * 根据设备Id与事件编号，来获取事件数据
     *
     * @param deviceId
     * @param eventNo
     * @return
     * @method Method getItemByDeviceIdAndEventNo
     */
    EleDeviceEventItem getItemByDeviceIdAndEventNo(String deviceId, Short eventNo);

    /**
     * 同步数据专用的接口
     */
    void handlerTransfer(List<EleDeviceEventItem> items);

    /**
     * 获取分页数据
     * @param authFilter
     * @param item
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Pager loadPagerByAuthFilter(String authFilter, EleDeviceEventItem item, int pageIndex, int pageSize);

    /**
     * 获取按事件名称去重后的事件数据
     *
     * @return
     */
    List<EleDeviceEventItem> getAllEventNameDistinct();
    
    /**
     * 获取所有的事件名称集合
     * @return
     */
    Set<String> getAllEventNameSet();

}
