package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaDeviceItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaSelectItem;

import java.util.List;

/**
 * 功能：广告媒体与设备关系
 * 模块：广告媒体模块
 */
public interface InsAdMediaDeviceService extends BaseService {

    /**
     * 功能：保存广告媒体与设备关系
     * 
     * @param v
     * @param parentCallSign
     */
    public void saveItem(InsAdMediaDeviceItem v, String parentCallSign);


    /**
     * 功能：根据设备ID和广告媒体ID删除广告媒体与设备关系
     * 
     * @param deviceId
     *            设备ID
     * @param adMediaId
     *            广告媒体ID
     */
    public void deleteByDeviceIdAndAdMediaId(String deviceId, String adMediaId);


    /**
     * 功能：根据广告媒体ID查询广告媒体与设备关系
     * 
     * @param adMediaId
     *            广告媒体ID
     * @return
     */
    public List<InsAdMediaDeviceItem> findByAdMediaId(String adMediaId);


    /**
     * 功能：根据设备ID查询广告媒体与设备关系
     * 
     * @param devId
     *            设备ID
     * @return
     */
    public List<InsAdMediaDeviceItem> findByDevId(String devId);


    /**
     * 功能：根据设备ID删除广告媒体与设备关系
     * 
     * @param deviceId
     *            设备ID
     */
    public void deleteByDeviceId(String deviceId);


    /**
     * 功能：获取精简的广告信息列表
     * 
     * @param selectItem
     *            广告信息查询参数
     * @param pageIndex
     *            页号， 0表示第一页，1表示第二页
     * @param pageSize
     *            页面大小，即每页数据的大小
     * @return
     */
    public Pager selectAdMediaList(InsAdMediaSelectItem selectItem, int pageIndex, int pageSize);


    /**
     * 功能：发送设备广告文件
     * 
     * @param deviceMediaList
     */
    public void sendInsAdMediaDeviceItemList(List<InsAdMediaDeviceItem> deviceMediaList);

}
