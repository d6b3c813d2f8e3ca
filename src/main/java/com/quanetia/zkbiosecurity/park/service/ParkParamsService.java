package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;

import java.util.List;
import java.util.Map;

/**
 * Unlike the other park services, this interface does not extend BaseService. It reads and writes
 * named system parameters.
 */
public interface ParkParamsService {
    /**
     * Returns device operation records rather than void, so the caller gets whatever device
     * operations the save produced.
     */
    public List<ParkDeviceOpRecordItem> saveParkParams(Map<String, String> form);

    /**
     * Stores one value under its key. Values are strings whatever they mean.
     */
    public void saveParkParamsValueByName(String key, String value);
    /**
     * Returns the parameters as a name-to-value map of strings. For a chosen subset, see
     * getParkParamsSpecify.
     */
    public Map<String, String> getParkParams();
    
    public String getRunMode();
    
    /**
     * Returns a boxed Short, so callers must handle null before unboxing.
     */
    public Short getWeChatPay();
    
    public boolean isEnableOnlinePay();
    
    /**
     * This is a separate setting from getParkingLotModel. parkingLotCommModeChange handles changes
     * to this one.
     */
    public String getParkingLotCommMode();
    
    public String getParkingLotModel();
    
    public String getLicenseId();
    
    /**
     * Returned as a plain String.
     */
    public String getSDKURL();

	/**
	 * Returns void, so the stored value is read back through other getters.
	 */
	public void saveRqCode(String value);
	
	/**
     * 获取通道开闸时间
     */
    public String getOpenChannelTime();
    
    /**
     * @Description 获取车牌识别路数
     */
    public String getLPRCount();
    
    /**
     * @Description 获取国家代码
     */
    public String getCountryCode();

    /**
     * Takes a single value. delIP takes the same form of value.
     */
    public void setIP(String value);

    public void delIP(String value);

    /**
     * Takes no arguments and returns void. The ByAreaId variant limits the work to one area.
     */
    public void totalParkingSpaces();

    public void totalParkingSpacesByAreaId(String parkingAreaId);
    
    /**
     * Line colours one to four each have their own getter. Text getters exist only for lines three
     * and four.
     */
    public String getFirstLineColor();
    
    public String getSecondLineColor();
    
    public String getThirdLineColor();
    
    public String getFourthLineColor();
    
    public String getThirdLineText();
    
    public String getFourthLineText();
    
    /**
     * Returns a primitive boolean, so the caller never sees null here.
     */
    public boolean getVoiceProvince();
    
    /**
     * Returned as a String, so callers parse the interval themselves.
     */
    public String getIdleTimeInterval();
    
    /**
	 * @Description 获取公司名称
	 */
	public String getCompanyName();
	
	/**
	 * @Description 是否显示停车场
	 */
	public boolean isShowParkingLot();
	
	/**
	 * @Description 是否语音播报车牌号码
	 */
	public boolean isVoiceCarNumber();
	
	/**
	 * @Description 是否语音播报车类型
	 */
	public boolean isVoiceVehicleType();
	
	/**
	 * @Description 是否启用固定收费标准
	 */
	public boolean isFixedFeeScale();
	
	/**
	 * @Description 是否显示车位
	 */
	public boolean isDisplayParkingSpace();
	
	/**
	 * @Description 获取入场精度
	 */
	public Short getEntryPrecision();
	
	/**
	 * @Description 获取记录精度
	 */
	public Short getRecordPrecision();
	
	/**
	 * @Description 获取特殊车牌的值
	 */
	public String getSpecialLicense();
	
	/**
	 * @Description 判断车牌是否为特殊车牌
	 */	
	public boolean isSpecialLicense(String carNumber);
	
	/**
	 * @Description 获取停车场名称
	 */
	public String getParkingLotName();
	
	/**
	 * @Description 固定车是否计入统计数
	 */
	public boolean isFixedStatistical();
	
	/**
	 * @Description 获取显示的公司名称
	 */
	public String displayCompanyName();
	
	/**
	 * @Description 白名单车辆是否计入统计数
	 */
	public boolean isAllowListStatistical();
	
	/**
	 * 
	 * @Description 固定车是否绑定设备
	 */
	public boolean isFixedLicenseDevice();
	
	/**
	 * 
	 * @Description 获取系统参数设置允许车辆类型的编号
	 */
	public String getAllowCarTypeCode();
	
	/**
	 * 
	 * @Description 获取固定车到期提醒天数
	 */
	public int getFixedCarWarningDay();
	
	/**
	 * 
	 * @Description 是否允许固定车转为临时车
	 */
	public boolean isFixedIntoTemporary();
	
	/**
	 * 
	 * @Description 固定车是否允许多进多出
	 */
	public boolean isFixedCarGoMore();
	
	/**
	 * 
	 * @Description 临时车是否允许多进多出
	 */
	public boolean isTemporaryCarGoMore();
	
	/**
	 * 
	 * @Description 无牌车：获取默认车牌
	 */
	public String getDefaultPlate();
	
	/**
	 * 
	 * @Description 是否启用消费折扣
	 */
	public boolean isConsumptionDiscount();
	
	/**
	 * 
	 * @Description 单通道模式等待时间
	 */
	public int getOneChannelWaitTime();
	
	/**
	 * 
	 * @Description 普通模式等待时间
	 */
	public int getNormalModelWaitTime();
	
	/**
	 * 
	 * @Description 是否显示小车场
	 */
	public  boolean isShowSmallParkingLot();
	
    /**
     * 
     * @Description 按天或按小时
     */
     public String getDayOrHour();

     /**
      * 
      * @Description 获取未出场天数
      */
     public int getNotAppearDay();
     
     
     /**
      * @Description 照片保存天数
      * @return photoSaveDays
      */
     public int getPhotoSaveDays();
     /**
      * @Description 获取在线标识
      */
	public Short isOnlineFlag();
	
	/**
	 * 
	 * @Description 
	 * @return 收费开关
	 */
	public String getChargeOpen();
	
	/**
	 * 
	 * @Description 
	 * @return 获取websocket端口
	 */
	public String getWebSocketPort();
	
	 /**
     * 是否打印小票
     */
    public boolean isPrintReceipts();
    
    /**
	 * 
	 * @Description 
	 * @return 是否开启交接班
	 */
	public boolean isShift();
	
	/**
	 * 获取密码
	 * */
	public String getPass();
	/**
	  * @Description 获取手动处理策略
	  */
	 public String getManualProcess();

	 /**
	  * 
	  * @Description 获取省份简称
	  */
	 public String getProvinceStr();
	 
	 /**
	  * 
	  * @Description 获取支付二维码
	  */
	 public String getPayQrcode();
	 
	 /**
	  * 
	  * @Description 是否同步数据到云端
	  */
	 public boolean isSyncDataToCloud();
	 
	 /**
	  * 
	  * @Description 判断无人值守模式是否开启
	  */
	 public boolean isUnmanned();
	 
	 /**
	  * 
	  * @Description 获取支付二维码
	  */
	 public String getPaymentQR();
	 
	 /**
	  * @Description 注册到云端
	  */
	 public String registerCloud();
	 
	 /**
	  * 
	  * @Description 获取当前货币
	  */
	 public String getCustomCurrency();
	 
	 /**
	  * 
	  * @Description 判断是否打印日志
	  */
	 public boolean printLogger();
	 
	 /**
	  * @Description 停车场配置:视频照片存储路径
	  */
	 public String getPhotoSavePath();
	 
	 /**
	  * @Description 停车场配置:硬盘使用限制
	  */
	 public String getDiskLimit();
	 
	 /**
	  * 
	  * @Description 获取开闸间隔
	  */
	 public int getOpenInterval();
	 
	 /**
	  * @Description 获取P2P服务地址
	  */
	 public String getP2PSerAddr();
	 
	 /**
	  * @Description 判断是否开启第三方
	  */
	 public boolean isEnableThirdParty();
	 
	/**
	  * 
	  * @Description 判断是否启用显示设备
	  */
	 public boolean isEnableDisplayDevice();
	 
	 /**
	  * 
	  * @Description 判断是否在线
	  */
	 public boolean onlineFlag();
	 
	 /**
	  * 
	  * @Description 获取硬盘信息
	  */
	 public ZKResultMsg getDiskInfo(String version);
	 
	 /**
	  * 
	  * @Description 获取viewCode
	  */
	 public String getViewCode();
	 
	 /**
	  * 
	  * @Description 是否开启打印日志
	  */
	 public boolean printParkLogger();
	 
	 /**
	  * 
	  * @Description 同步基础数据到云端
	  */
	 public void syncBaseDataToCloud();
	 
	 /**
	  * 
	  * @Description 获取AppKey
	  */
	 public String getAppKey();
	 
	 /**
	  * 
	  * @Description 是否使用车牌识别摄像机
	  */
	 public boolean isLprCamera();
	 
	 /**
	  * 
	  * @Description 是否使用门禁读头
	  */
	 public boolean isAccReader();
	 
	 /**
	  * 
	  * @Description 判断是否是中文语言
	  */
	 public boolean isChineseLanguage();
	 
	 /**
	  * @see 系统参数停车场通信模式发生变化时的操作
	  * @param form
	  */
	 public boolean parkingLotCommModeChange(Map<String, String> form);
	 
	 /**
	  * @see 定制版加密
	  * @param fieldValue
	  */
	 public String encryptField(String fieldValue, String mainKey, String correlKey, String keyType);
	 
	 /**
	  * @see 获取特定的定制版加密字段值
	  * @param key
	  */
	 public String valueField(String key);
	 
	 /**
	  * @see 是否开启票夹模式
	  * @return true->开启  false->关闭
	  */
	 public boolean isEnableTicketMode();
	 
	 /**
	  * @see 票券无纸化是否开启
	  */
	 public String isTicketPaperlessOpen();
	 
	 /**
	  * @see 获取票券码类型
	  */
	 public String isTicketCodeType();
	 
	 /**
	  * @see 获取票券模式相关参数返回一个包含票券的参数集合
	  */
	 public Map<String, String> getTicketParams();
	 
	 /**
	  * 
	  * @Description  是否允许临时车牌重复入场
	  */
	 public boolean isRepeatInTempLicense();
	 
	 /**
	  * 
	  * @Description  是否开启离线记录
	  */
	 public boolean isOfflineRecord();
	 
	 /**
	  * Returns a primitive int, so the caller never sees null here.
	  */
	 public int getVideoCount();
	 
	 /**
	  * @see 根据指定名称获取系统参数列表
	  */
	 public Map<String, String> getParkParamsSpecify(String names);
	 
	 /**
     * 判断用户是否有页面权限
     * @param pageName
     * @param loginUserId
     */
    public boolean checkPermission(String pageName, String loginUserId);
    
    /**
     * Returned as a String rather than a number.
     */
    public String getVerifyTimeout();
    
    /**
	  * @see 获取支付二维码的地址
	  */
	 public String getPaymentAddress();

	 /**
      * @see 获取虚拟车牌辅助配置
      */
     public String getVirtualPlateAux();

     /**
      * 票券是否打印车牌
      */
     public boolean isTicketPrintPlate();
}
