package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.dto.VcnDeviceInfoDTO;
import com.quanetia.zkbiosecurity.vid.param.VidAlarmConfirmParams;
import com.quanetia.zkbiosecurity.vid.param.VidAlarmToMapParams;
import com.quanetia.zkbiosecurity.vid.param.VidAlertsAlarmGridParams;
import com.quanetia.zkbiosecurity.vid.param.VidDeviceAlertsAlarmParams;
import com.quanetia.zkbiosecurity.vid.vo.VidAlarmCountItem;
import com.quanetia.zkbiosecurity.vid.vo.VidAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmItem;

import java.util.List;

/**
 * 视频报警信息接口.
 */
public interface VidAlarmService extends BaseService {

    /**
     * listAlarmItemByPage:(分页查询实时警报信息). <br/>
     */
    public Pager listAlarmItemByPage(VidAlarmItem vidAlarmItem);

    /**
     * 统计各级报警数据
     *
     * @param vidAlarmCountItem
     * @return
     */
    public List<Object[]> totalAlarmLevelCount(VidAlarmCountItem vidAlarmCountItem);


    /**
     * 发送设备报警到地图
     *
     * @param vidDeviceAlertsAlarmParams
     * @return
     */
    public ZKResultMsg sendDeviceAlertsAlarmToMapMain(List<VidDeviceAlertsAlarmParams> vidDeviceAlertsAlarmParams);

    /**
     * 发送设备报警到大数据
     *
     * @param vidAlertsAlarmItem
     * @return
     */
    public ZKResultMsg sendDeviceAlertsAlarmToDataCenter(VidAlertsAlarmItem vidAlertsAlarmItem);

    /**
     * 发送设备到地图主项目
     *
     * @param vcnDeviceInfoDTO
     * @return
     */
    Boolean sendDeviceToMapMain(VcnDeviceInfoDTO vcnDeviceInfoDTO);

    /**
     * 给地图主项目提供视频设备ID
     *
     * @param mapAlarmParams
     */
    public void setDeviceToMapMain(List<VidAlarmToMapParams> mapAlarmParams);

    /**
     * 处理报警确认
     *
     * @param vidAlarmConfirmParams
     * @return
     */
    public ZKResultMsg confirmAlarm(VidAlarmConfirmParams vidAlarmConfirmParams);

    /**
     * loadAlertsAlarmGridPagerByAuthFilter:(分页查询视频报警信息). <br/>
     */
    Pager loadAlertsAlarmGridPagerByAuthFilter(String userId, VidAlertsAlarmGridParams params, int page, int rows);

}
