package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleDSTimeItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;

import java.util.List;
import java.util.Map;

/**
 * @Desc 时区表 Interface
 * @TableName ele_dstime
 */
public interface EleDSTimeService extends BaseService {
    /**
     * 时区保存方法，保存后立即下发所有连接上的设备，单个设备的时区设置
     *
     * @param eleDSTime
     * @return
     */
    EleDSTimeItem saveItem(EleDSTimeItem eleDSTime);

    /**
     * 时区条件查询，不带权限
     *
     * @param eleDSTime
     * @return
     */
    List<EleDSTimeItem> getByCondition(EleDSTimeItem eleDSTime);

    /**
     * 根据ele_dstime 的id获得对象
     *
     * @param id
     * @return
     */
    EleDSTimeItem getItemById(String id);

    /**
     * 时区保存方法，保存后立即下发所有连接上的设备,批量设备的时区设置
     *
     * @param dstimeItem 时区信息
     * @return
     */
    EleDSTimeItem initData(EleDSTimeItem dstimeItem);

    /**
     * 查询时区名是否存在
     *
     * @param name
     * @return
     */
    boolean isExistName(String name);

    /**
     * 1.查询为初始化的时区列表
     * 2.设置的 时区field 1=是，0=否
     *
     * @return
     */
    List<EleDSTimeItem> getItemByInitFlag();

    /**
     * 1.获取默认时区
     *
     * @return string
     */
    String getDefaultTimeZone();

    /**
     * 该时区是否已经存在
     *
     * @param timezone 时区值
     * @return object
     */
    Object isExistByTimeZone(String timezone);

    /**
     * 获取所选设备对应的时区列表
     *
     * @param devList
     * @return
     */
    Map<String, List<EleDSTimeItem>> getEleDSTimeMap(List<EleDeviceItem> devList);

    /**
     * 设置该时区
     *
     * @param timezone  时区
     * @param devSn     设备号
     * @return
     */
    String setDSTime(String timezone, String devSn);

}
