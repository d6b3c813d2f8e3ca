package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanSelectCameraItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionForMobileItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceSelectItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceZtreeItem;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupSelectDeviceItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface VidDeviceService extends BaseService {
    /**
     * This maps a list of camera ids to AuthUserItem entries.
     */
    public List<AuthUserItem> getAllUserByCameraAuth(List<String> cameraIds);

    /**
     * getDeviceList:(getDeviceList). <br/>
     *
     * @return
     */
    public List<SelectItem> getDeviceList();

    /**
     * 分页查询，使用权限过滤器
     *
     * @param areaId
     * @param vidDeviceOption
     * @param page
     * @param rows
     * @return
     */
    Pager loadPagerByAuthFilter(String areaId, VidDeviceOptionGridItem vidDeviceOption, int page, int rows);

    /**
     * loadMobilePager:(手机端视频_获取摄像头列表). <br/>
     *
     * @param areaId
     * @param vidDeviceOptionForMobileItem
     * @param page
     * @param rows
     * @return
     */
    Pager loadMobilePager(String areaId, VidDeviceOptionForMobileItem vidDeviceOptionForMobileItem, int page, int rows);

    /**
     * getAreaIdsByAuthFilter:(获取权限过滤器的区域). <br/>
     *
     * @param userId
     * @return
     */
    public String getAreaIdsByAuthFilter(String userId);

    /**
     * saveItem:(保存视频通道信息). <br/>
     *
     * @param vidDeviceItem
     * @return
     */
    public ZKResultMsg saveItem(VidDeviceItem vidDeviceItem);

    /**
     * saveOptionItem:(保存视频通道信息). <br/>
     *
     * @param vidDeviceOptionForm
     * @return
     */
    public VidDeviceOptionItem saveOptionItem(VidDeviceOptionItem vidDeviceOptionForm);

    /**
     * saveDeviceOptionAlarmStatusByIds:(更新摄像头布防撤防信息). <br/>
     *
     * @param optionIds
     * @param fraudDefenses
     * @return
     */
    public ZKResultMsg saveDeviceOptionAlarmStatusByIds(List<String> optionIds, Boolean fraudDefenses);


    /**
     * getPagerItem:(摄像头组查询监视点列表加载). <br/>
     *
     * @param areaId
     * @param vidGroupSelectDeviceItem
     * @param page
     * @param rows
     * @return
     */
    Pager getPagerItem(String areaId, VidGroupSelectDeviceItem vidGroupSelectDeviceItem, int page, int rows);

    /**
     * getPagerItem:(录像计划查询监视点列表加载). <br/>
     *
     * @param areaId
     * @param vidCameraRecordPlanSelectCameraItem
     * @param page
     * @param rows
     * @return
     */
    Pager getPagerItem(String areaId, VidCameraRecordPlanSelectCameraItem vidCameraRecordPlanSelectCameraItem, int page, int rows);

    /**
     * setDevEnbaleAlarm:(设置监视点是否启用报警). <br/>
     *
     * @param channelId
     * @param enableAlarm
     */
    ZKResultMsg setDevEnbaleAlarm(String channelId, String enableAlarm);


    /**
     * saveAreaItem:(保存监视点的区域). <br/>
     *
     * @param optionIds
     * @param areaId
     * @return
     */
    ZKResultMsg saveAreaItem(String optionIds, String areaId);

    /**
     * getByCondition:(根据条件查询设备). <br/>
     *
     * @param vidDeviceItem
     * @return
     */
    public List<VidDeviceItem> getByCondition(VidDeviceItem vidDeviceItem);


    /**
     * getByCondition:(根据条件查询监视点. 本查询用于通道信息手动导入查询). <br/>
     *
     * @return
     */
    public List<VidDeviceOptionGridItem> getByCondition(VidDeviceOptionGridItem vidDeviceOption);

    /**
     * getItemsAndPlatformCode:(查询设备及平台编码). <br/>
     *
     * @return
     */
    public List<VidDeviceItem> getItemsAndPlatformCode(VidDeviceItem vidDeviceItem);


    /**
     * getPatrolDevicesByPage:(获取巡查视频设备). <br/>
     *
     * @return
     */
    public Pager getPatrolDevicesByPage(String areaId, VidDeviceSelectItem vidDeviceSelectItem, int page, int rows);


    /**
     * @param vidDeviceOptionItem
     */
    public List<VidDeviceOptionItem> getOptionItemByCondition(VidDeviceOptionItem vidDeviceOptionItem);

    /**
     * getItemById:(根据id获取设备). <br/>
     *
     * @param id
     * @return
     */
    public VidDeviceItem getItemById(String id);

    /**
     * enableDevice:(启用设备). <br/>
     *
     * @param id
     */
    public boolean enableDevice(String id);

    /**
     * disableDevice:(停用设备). <br/>
     *
     * @param id
     */
    public boolean disableDevice(String id);


    /**
     * validateDeviceAlias:(校验设备别名). <br/>
     *
     * @param deviceAlias
     * @return
     */
    public VidDeviceItem validateDeviceAlias(String deviceAlias);

    /**
     * validateDeviceHost:(校验设备主机). <br/>
     *
     * @param deviceHost
     * @return
     */
    public VidDeviceItem validateDeviceHost(String deviceHost);

    /**
     * settings:(设备配置). <br/>
     *
     * @param vidDeviceItem
     * @return
     */
    public ZKResultMsg settings(VidDeviceItem vidDeviceItem);


    /**
     * getItemByEnabled:(查询). <br/>
     *
     * @param enabled
     * @return
     */
    public List<VidDeviceItem> getItemByEnabled(Boolean enabled);


    /**
     * This looks up one device by serial number. findItemBySnIn below is the batch form and takes
     * a raw List, so the compiler does not check its element type.
     */
    public VidDeviceItem findItemBySn(String deviceSn);

    /**
     * findItemBySnIn:(根据序列号集合查询设备). <br/>
     *
     * @return
     */
    public List<VidDeviceItem> findItemBySnIn(List snList);

    /**
     * findByIdIn:(根据监控点IDs查询监控设备). <br/>
     *
     * @param ids
     * @return
     */
    public List<VidDeviceItem> findByIdIn(Collection<String> ids);


    /**
     * 根据 vid_channel_ids 查询监控设备
     *
     * @param ids
     * @return
     */
    public List<VidDeviceItem> findByOptionIdIn(Collection<String> ids);

    /**
     * getDeviceTree:(获取区域摄像头树). <br/>
     *
     * @param areaId
     * @return
     */
    public List<TreeItem> getDeviceTree(String areaId);

    /**
     * loadAllVidOptionItemByAuthFilter:(根据权限查询监视点). <br/>
     *
     * @param userId
     * @return
     */
    public ZKResultMsg loadAllVidOptionItemByAuthFilter(String userId);

    /**
     * getServerAreaZtree:(获取区域树结构). <br/>
     *
     * @param userId
     * @return
     */
    public ZKResultMsg getServerAreaZtree(String userId);

    /**
     * getServerZtreeByDev:(通过 devId 查询摄像头所处区域). <br/>
     *
     * @param devId
     * @return
     */
    public ZKResultMsg getServerZtreeByDev(String devId);

    /**
     * getAreaItemByCode:(通过 areaCode 查询摄像头所处区域). <br/>
     *
     * @param areaCode
     * @return
     */
    public String getAreaItemByCode(String areaCode);

    /**
     * getDeviceZtreeByPCode:(根据父区域Code,分页查询摄像头树结构). <br/>
     *
     * @param areaId   区域id
     * @param pcode    区域父code
     * @param isSearch 是否是搜索.
     * @return
     */
    public List<VidDeviceZtreeItem> getDeviceZtreeByPCode(String areaId, String pcode, String isSearch);


    /**
     * 校验摄像头数量
     *
     * @return
     */
    public ZKResultMsg validDevCount(VidDeviceItem vidDevice);

    /**
     * searchDev:(获取可添加监视点列表). <br/>
     *
     * @return
     */
    public List<Map<String, Object>> searchDev();

    /**
     * isDeviceOnline:(判断视频设备是否在线). <br/>
     *
     * @param vidDevice
     * @param isForceChecked 是否强制检测
     * @return
     */
    public boolean isDeviceOnline(VidDeviceItem vidDevice, boolean isForceChecked);


    /**
     * getAllIPSn:(获取监视点通信地址与设备序列号). <br/>
     *
     * @return
     */
    public Map<String, Object> getAllIPSn();


    /**
     * syncTime:(同步设备时间). <br/>
     *
     * @param vidDevice
     * @return
     */
    public String syncTime(VidDeviceItem vidDevice);


    /**
     * getExportItemList:(导出视频工点信息). <br/>
     *
     * @param vidDevice
     * @param page
     * @param rows
     * @return
     */
    public List<VidDeviceItem> getExportItemList(VidDeviceItem vidDevice, int page, int rows);


    /**
     * checkIsSupportOnvif:(判断是否支持ONVIF通讯). <br/>
     *
     * @return
     */
    public boolean checkIsSupportOnvif();

    /**
     * isUsedInPark:(判断设备是否有被停车场使用). <br/>
     *
     * @param deviceIds
     * @return
     */
    public boolean isUsedInPark(List<String> deviceIds);


    /**
     * searchDevForIvs:(搜索设备). <br/>
     *
     * @return
     */
    public ZKResultMsg searchDevForIvs();




    /**
     * getDeviceIdsByMapId:(根据地图ID获取对应设备). <br/>
     *
     * @param mapId
     * @return
     */
    public Set<String> getDeviceIdsByMapId(String mapId);


    /**
     * getDeviceOptionStatus:(根据optionId判断摄像头状态). <br/>
     *
     * @param optionId
     * @return 摄像头在线及报警状态
     */
    public ZKResultMsg getDeviceOptionStatus(String optionId);

    /**
     * delDeviceByOptionIds:(根据通道窗口 id 删除视频设备). <br/>
     *
     * @param channelIsStr
     */
    public void delDeviceByOptionIds(String channelIsStr);

    /** saveVideoTrans:(视频转发). <br/>
     * @param optionIdStr
     * @return
     */
    public ZKResultMsg saveVideoTrans(String optionIdStr);

    /**updateDeviceInfo:(更新视频点信息). <br/>
     * @param id
     * @return
     */
    public ZKResultMsg updateDeviceInfo(String id);

    /**updateIsDeviceTrans:(更新设备是否被转发). <br/>
     * @param optionIdStr
     * @return
     */
    public ZKResultMsg updateIsDeviceTrans(String optionIdStr);

    /**validateArtecoChannelId:(验证是否存在ARTECO通道ID). <br/>
     * @param artecoChannelId
     * @param id
     * @return
     */
    public VidDeviceItem validateArtecoChannelId(String artecoChannelId,String id);

}
