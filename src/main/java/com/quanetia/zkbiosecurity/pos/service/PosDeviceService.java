package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosCloudDeviceItem;
import com.quanetia.zkbiosecurity.pos.vo.PosDeviceItem;
import com.quanetia.zkbiosecurity.pos.vo.PosSearchDeviceItem;

import java.util.List;
import java.util.Map;

/**
 * 消费机表
 */
public interface PosDeviceService extends BaseService {

    /**
     * 保存 单条数据
     *
     * @param item 实体类
     * @return ZKResultMsg
     */
    ZKResultMsg saveItem(PosDeviceItem item);

    /**
     * 根据条件获取数据
     *
     * @param item 实体类
     * @return List<PosDeviceItem>
     */
    List<PosDeviceItem> getByCondition(PosDeviceItem item);

    /**
     * 根据 id 获取实体
     *
     * @param id id
     * @return PosDeviceItem
     */
    PosDeviceItem getItemById(String id);

    /**
     * 根据 ids 获取数据
     *
     * @param ids ids
     * @return List<PosDeviceItem>
     */
    List<PosDeviceItem> getItemByIds(String ids);

    /**
     * 根据设备序列号获取实体
     *
     * @param deviceNo 设备序列号
     * @return PosDeviceItem
     */
    PosDeviceItem getItemBySn(String deviceNo);

    /**
     * 清除消费机设置
     *
     * @param deviceNo    设备序列号
     * @return ZKResultMsg
     */
    ZKResultMsg clearConsumerSettings(String deviceNo);

    /**
     * 删除指令
     *
     * @param deviceNo 设备序列号
     * @return ZKResultMsg
     */
    ZKResultMsg deleteCmd(String deviceNo);

    /**
     * 请求采集人员照片
     *
     * @param deviceNo 设备序列号
     * @param pin     pin
     * @return ZKResultMsg
     */
    ZKResultMsg requestCollectData(String deviceNo, String pin);

    /**
     * 请求重启设备
     *
     * @param deviceNo 设备序列号
     * @return ZKResultMsg
     */
    ZKResultMsg reboot(String deviceNo);

    /**
     * 全量同步到设备
     *
     * @param deviceNo 设备序列号
     * @return ZKResultMsg
     */
    ZKResultMsg syncAllDataToDev(String deviceNo);

    /**
     * 获取设备串号列表
     *
     * @return List<SelectItem>
     */
    List<SelectItem> getDevSnList();

    /**
     * 搜索设备
     *
     * @return List<PosSearchDeviceItem>
     */
    List<PosSearchDeviceItem> searchDeviceList();

    /**
     * 增加单个设备
     *
     * @param params 参数
     * @return Map<String, String>
     */
    Map<String, String> addDevice(Map<String, String> params);

    /**
     * 授权设备
     *
     * @param item 实体类
     * @return ZKResultMsg
     */
    ZKResultMsg authDevice(PosDeviceItem item);

    /**
     * 获取消费记录完成度
     *
     * @param deviceNo 设备序列号
     * @return String
     */
    String getRecordComplete(String deviceNo);

    /**
     * 获取设备命令数量
     *
     * @param deviceNo 设备序列号
     * @return String
     */
    String getCmdCount(String deviceNo);

    /**
     * 返回设备使用类型
     *
     * @param useType 使用类型
     * @return String
     */
    String getUseType(Integer useType);

    /**
     * 获取双金额现金版 mapValue
     *
     * @return int
     */
    int getDoubleCash();

    /**
     * 判断当前alias是否已存在
     *
     * @param alias 别名
     * @return boolean
     */
    boolean isExistAlias(String alias);

    /**
     * 判断当前IpAddress是否已存在
     *
     * @param ipAddress ip地址
     * @return boolean
     */
    boolean isExistIpAddress(String ipAddress);

    /**
     * 下发设备消费模式清除时，清除对应的数据
     *
     * @param posDeviceItem     实体类
     * @param pinParam 清除的数据
     */
    void clearPosData(PosDeviceItem posDeviceItem, String[] pinParam);

    /**
     * 修改设备信息
     *
     * @param posDeviceItem 实体类
     */
    void updateDevInfo(PosDeviceItem posDeviceItem);

    /**
     * 根据ids删除
     *
     * @param ids         id 数组
     * @return boolean
     */
    boolean deleteByIds(String ids);

    /**
     * 下发消费机卡种信息到设备
     *
     * @param posDeviceItem 实体类
     */
    void syncPosCardKindToDev(PosDeviceItem posDeviceItem);

    /**
     * 更新人员信息到设备
     *
     * @param posDeviceItem     信息
     */
    void updateUserInfoToDev(PosDeviceItem posDeviceItem);

    /**
     * Takes the device serial number as text rather than a PosDeviceItem, like the deviceNo
     * parameters elsewhere in this interface.
     */
    void updateSection(String sn);

    /**
     * changeCardFlag is a boxed Boolean, so a caller can pass null as well as true or false. Each
     * of these is a distinct input the implementation has to handle.
     */
    void setPosUserInfoToDev(PosDeviceItem posDeviceItem, Boolean changeCardFlag);

    /**
     * Takes the same device item as setPosUserInfoToDev but has no card change flag.
     */
    void setPosInfoToDev(PosDeviceItem posDeviceItem);

    /**
     * 获取默认餐厅值
     *
     * @return String
     */
    String getDiningHallDefaultValue();

    /**
     * Turns an online status given as text into a boolean. The text must be in the form the
     * implementation compares against.
     */
    boolean getStatus(String onLine);

    /**
     * The method name says Ids but the parameter is a single String posDinHallId. The boolean
     * reports an existence check.
     */
    boolean isExistPosDevByDinHallIds(String posDinHallId);

    /**
     * 获取设备表数据条数
     *
     * @return int
     */
    int getDeviceCount();

    /**
     * @param authFilter 授权过滤器
     * @param item       实体类
     * @param pageIndex  当前页
     * @param pageSize   当前页条数
     * @return Pager
     */
    Pager loadPagerByAuthFilter(String authFilter, PosDeviceItem item, int pageIndex, int pageSize);

    /**
     * @param authFilter 授权过滤器
     * @param item       实体类
     * @return List<PosDeviceItem>
     */
    List<PosDeviceItem> loadListByAuthFilter(String authFilter, PosDeviceItem item);

    /**
     * 获取消费机表数据总条目
     *
     * @return long
     */
    long getDevicesCount();

    /**
     * 获取云端设备信息
     *
     * @param posCloudDeviceItem 实体类
     * @param pageIndex          页号
     * @param pageSize           每页大小
     * @return List<PosCloudDeviceItem>
     */
    List<PosCloudDeviceItem> getCloudDeviceItems(PosCloudDeviceItem posCloudDeviceItem, int pageIndex, int pageSize);

    /**
     * 向云端设备发送系统属性参数
     *
     * @param param param
     */
    void sendSysParamToDevices(Map<String, String> param);

    /**
     * Device counterpart of the handlerTransfer methods on the other pos services. It takes a list
     * of device items.
     */
    void handlerTransfer(List<PosDeviceItem> posDeviceItems);
}
