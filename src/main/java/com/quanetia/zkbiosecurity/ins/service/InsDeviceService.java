package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceExtItem;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceSelectItem;
import com.quanetia.zkbiosecurity.ins.vo.InsSearchDeviceItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 功能： 设备服务
 */
public interface InsDeviceService extends BaseService {
    /**
     * 功能：保存设备对象
     * @param item
     * @return
     */
    public InsDeviceItem saveItem(InsDeviceItem item);
    
    /**
     * 功能：根据条件查询设备对象
     * @param item
     * @return
     */
    public List<InsDeviceItem> getByCondition(InsDeviceItem item);
    
    /**
     * 功能：根据设备对象ID查询设备对象
     * @param id
     * @return
     */
    public InsDeviceItem getItemById(String id);
    
    /**
     * 功能：查询所有设备IP Sn 
     * @return
     */
    public Map<String, Collection<String>> getAllIPSn();
    
    /**
     * 功能：查询业务中心设备列表
     * @return
     */
    public List<InsSearchDeviceItem> searchDeviceList();
    
    /**
     * 功能：判断设备名是否存在
     * @param name
     * @return
     */
    public boolean isExistDevName(String name);
    
    /**
     * 功能：判断设备序列号是否存在
     * @param sn
     * @return
     */
    public boolean isExistSn(String sn);
    
    /**
     * 功能：更新设备编辑信息
     * @param devId
     * @param name
     * @param ipAddress
     * @param sn
     * @param enabled
     */
    public void updateEditInfo(String devId, String name, String ipAddress, String sn, Boolean enabled);
    
    /**
     * 功能：授权设备并添加到业务中心
     * @param item
     */
    public ZKResultMsg authDevice(InsDeviceItem item);
    
    /**
     * 功能：分页查询可选设备信息
     * @param selectItem
     * @return
     */
    public Pager getInsDeviceSelectItems(InsDeviceSelectItem selectItem, int pageIndex, int pageSize);
    
    /**
     * 功能：根据ID查询设备信息
     * @param ids
     * @return
     */
    public List<InsDeviceItem> getInsDeviceItemsByIds(Collection<String> ids);
    
    /**
     * 功能：检查是否为注册设备
     * @param sn
     * @return true：是注册设备 false：不是注册设备
     */
    boolean checkIsRegDevice(String sn);
    
    /**
     * 功能：获取设备等待发送命令数
     * @param sn
     * @return 等待发送数
     */
    Integer getWaitCmdCount(String sn);
    
    /**
     * 功能：获取设备状态
     * @param sn
     * @return 设备状态
     */
    String getDevStatus(String sn);
    
    /**
     * 功能：添加设备
     * @param params
     * @return
     */
    public Map<String, String> addDevice(Map<String, String> params);
    
    /**
     * 功能：更新设备上传状态
     * @param device 要更新的设备
     */
    public void updateUploadInfo(InsDeviceItem device);
    
    /**
     * 功能：更新设备的多项参数
     * @param options 参数
     */
    public boolean updateDeviceOptions(Map<String, String> options);
    
    /**
     * 功能：获取设备数目
     * @return
     */
    int getDeviceCount();
    
    /**
     * 功能：分页获取设备信息
     * @param account
     * @param extItem
     * @param start
     * @param rowCount
     * @return
     */
    public Pager loadPagerByAuthFilter(String account, InsDeviceExtItem extItem, int start, int rowCount);
    
    /**
     * 功能：启用设备
     * @param ids
     * @return
     */
    public ZKResultMsg enable(String ids);
    
    /**
     * 功能：禁用设备
     * @param ids
     * @return
     */
    public ZKResultMsg disable(String ids);
    
    /**
     * 功能：同步区域及人员到设备
     * @param ids
     * @param areaId
     * @return
     */
    public ZKResultMsg syncDev(String ids, String areaId);
    
    /**
     * 功能：获取人员信息
     * @param personId
     * @param devIds
     * @return
     */
    public ZKResultMsg getPersonInfo(String personId, String devIds);
    
    /**
     * 功能：重新上传人员
     * @param sn
     * @param pin
     * @param areaId
     * @param type
     * @return
     */
    public ZKResultMsg reUpload(String sn, String pin, String areaId, String type);
    
    /**
     * 功能：重新启动
     * @param ids
     * @return
     */
    public ZKResultMsg reboot(String ids);
    
    /**
     * 功能：获取设备选项
     * @param sn
     * @return
     */
    public ZKResultMsg getDevOpt(String sn);
    
    /**
     * 功能：检查设备状态
     * @param deviceId
     * @return
     */
    public boolean checkDeviceStatus(String deviceId);
    
    /**
     * 功能：检查是否注册设备
     * @param deviceId
     * @return
     */
    public boolean checkIsRegDeviceById(String deviceId);
    
    /**
     * 功能：清除命令
     * @param ids
     * @return
     */
    public ZKResultMsg deleteCmd(String ids);
    
    /**
     * 功能：清除业务日志
     * @param ids
     * @return
     */
    public ZKResultMsg clearInsLog(String ids);
    
    /**
     * 功能：清除业务照片
     * @param ids
     * @return
     */
    public ZKResultMsg clearInsPic(String ids);
    
    /**
     * 功能：根据用户权限加载设备
     * @param account
     * @param filterItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Pager loadPagerByAuthFilter(String account, InsDeviceItem filterItem, int pageIndex, int pageSize);
    
    /**
     * 功能：根据设备参数名称和参数值查找设备
     * @param optionName
     * @param value
     * @return
     */
    public List<InsDeviceItem> findByInsDevcieOptionNameAndValue(String optionName, String value);
    
    /**
     * 功能：根据设备序列号及用户权限，查找有权限的区域
     * @param sn
     * @return
     */
    public String findAuthAreaIdByDeviceSn(String sn);
    
    /**
     * 功能：获取二维码
     * @return
     */
    public String getQrCode();
    
    /**
     * 功能：设置设备的二维码地址
     * @param devSns
     * @param address
     * @return
     */
    public ZKResultMsg setQrCodeAddress(String devSns, String address);


    /**
     * Returns the device count as a long, while getDeviceCount declares the same kind of figure as
     * an int. Nothing in these declarations says the two count the same devices, so check that
     * both give the same number before swapping one for the other. Casting this long to an int
     * keeps only the low 32 bits, so a count above Integer.MAX_VALUE would come out wrong.
     */
    public long getDevicesCount();
    
    /**
     * 功能：缓存更新设备信息
     * @param item
     * @return
     */
    InsDeviceItem updateCacheDeviceInfo(InsDeviceItem item);

    /**
     * 功能：判断设备是否在线
     *
     * @param sn 设备序列号
     * @return true表示在线
     */
    boolean isOnline(String sn);

}
