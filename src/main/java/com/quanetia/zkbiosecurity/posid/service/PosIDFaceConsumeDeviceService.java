/*
 * Declares the face consume device service. It covers cache setup, lookup and saving, enable and
 * disable, registration and heartbeat, and online status. It also handles consumption and scan
 * payments, person and palm data sync, meal and time sync, option reads, select lists, and
 * firmware upgrade. Device-facing calls mostly return PosIDFaceConsumeDeviceMessage, and admin
 * actions return ZKResultMsg or nothing.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PodIDFaceDeviceOptionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceApiItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceUpdateItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDProductConsumeItem;

import java.io.File;
import java.util.List;
import java.util.Set;

public interface PosIDFaceConsumeDeviceService extends BaseService {
	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void initDeviceCache();
	
	/**
	 * Returns Object, so callers must cast the result to the item type they expect.
	 */
	public Object getItemById(String id);
	
	public List<PosIDFaceConsumeDeviceItem> getByCondition(PosIDFaceConsumeDeviceItem item);
	
	/**
	 * Takes the target ids in one String and returns nothing, so failures are not reported through
	 * the return value.
	 */
	public void enable(String faceConsumeDevIds);
	
	public void disable(String faceConsumeDevIds);

	/**
	 * A final modifier on an interface parameter does not bind implementations or callers.
	 */
	public void saveItem(final PosIDFaceConsumeDeviceItem item);
	
	/**
	 * FaceConsumeDevice同步人员到设备
	 * @param isSaveUserId 是否保存数据
	 * @param isAddDataRegistry 是否是新增数据注册
	 */
	public void syncAllDataToDev(String ids, Boolean isSaveUserId, Boolean isAddDataRegistry);

	/**
	 * fingerCount is a boxed Integer, and the protocol version is passed as a String.
	 */
	public PosIDFaceConsumeDeviceMessage registry(String sn, String signature, Integer fingerCount, String pushProtocolVer);
	/**
	 * 人脸消费设备出入服务器
	 * @param posIDFaceDeviceApiItem   人信息
	 * @param faceCode
	 * @return
	 */
	public PosIDFaceConsumeDeviceMessage confirmPos(String deviceSn, PosIDFaceDeviceApiItem posIDFaceDeviceApiItem, String faceCode);
	/**
	 * 心跳
	 * @param deviceSn
	 * @return
	 */
	public PosIDFaceConsumeDeviceMessage heartBeat(String deviceSn);
	
	/**
	 * 检测在线状态
	 * @param devSn
	 * @return
	 */
	public boolean checkOnlineStatus(String devSn);
	/**
	 * 刷脸消费设备扫一扫消费，比如刷脸消费设备连接了微信或则支付宝的设备进行消费
	 * @param sn
	 * @param content 扫一扫的二维码
	 * @return
	 */
	public PosIDFaceConsumeDeviceMessage onlineCosume(String sn, final String content, Integer model);
	
	/**
	 * 刷脸设置心跳最后一次访问时间默认的是30秒
	 * @param sn
	 */
	public void setFaceConsumeDevLastAccessTime(String sn);
	
	/**
	 * Also takes an order-by column name as a String, besides the filter item and paging.
	 */
	public Pager listPosIDFaceConsumeDeviceItem(PosIDFaceDeviceItem filtItem, int startIndex, int pagerSize,  String oprderByColName);
	
	/**
	 * Takes the serial and an explicit boolean and returns the status as a String.
	 */
	public String getOnlineStatus(String devSn, boolean isOnline);
	
	/**
	 * timeout is a boxed Long, so a null argument is possible.
	 */
	public ZKResultMsg searchFaceConsumeDev(Long timeout);
	
	public PosIDFaceConsumeDeviceItem getItemForAdd(String sn, String signature);
	
	public ZKResultMsg auth(PosIDFaceConsumeDeviceItem item);
	
	public void saveFaceDeviceItem(PosIDFaceDeviceItem item);
	
	public void deleteFaceDevice(String ids);
	
	/**
	 * Takes several ids packed into one String.
	 */
	public void cacheSyncPersonDataToDevIds(String ids);
	/**
	 * 同步人员到设备
	 * @param sn
	 * @return
	 */
	public ZKResultMsg syncPersonData(String sn);
	
	public PosIDFaceConsumeDeviceMessage getProduct(String deviceSn);
	
	public PosIDFaceConsumeDeviceMessage deviceUpdate(String sn, PosIDFaceDeviceUpdateItem posIDFaceDeviceUpdateItem);
	/**
	 * 获取下拉
	 * @return
	 */
	public List<SelectItem> getValidationModeNameList(String modeName);
	
	public ZKResultMsg persCardLoss(String cardNo);
	
	public ZKResultMsg getPinByCardNo(String cardNo);
	
	/**
	 * 微信公众号网站内下单数据
	 * @param posIDPayOrderItem
	 * @return
	 */
	public PosIDFaceConsumeDeviceMessage networkRecharge(PosIDPayOrderItem posIDPayOrderItem);
	
	/**
	 * time and totalPrice are boxed Integers, and the product lines arrive as a list.
	 */
	public PosIDFaceConsumeDeviceMessage confirmPosScanBox(String sn, String tranNo, Integer time, Integer totalPrice,List<PosIDProductConsumeItem> productItems, String consumeCode);
	
	public PosIDFaceConsumeDeviceMessage checkOrderPay(String orderId);
	/**
	 * 消费折样式
	 * @param currentType
	 * @return
	 */
	public List<SelectItem> getConsumeMode(Integer currentType);
	/*
	 * 消费折样式
	 */
	public List<SelectItem> getAutoSwitchConsumeMode(final Integer currentType);
	/**
	 * 同步餐次
	 * @param deviceSn
	 */
	public void syncMealsToDev(Set<String> deviceSn);
	
	/**
	 * Builds a select list from a boxed Integer current type, like getConsumeMode.
	 */
	public List<SelectItem> getConsumeOrder(Integer currentType);
	
	public List<PodIDFaceDeviceOptionItem> getFaceDeviceOption(String sn);
	
	public void syncTime(String sn);
	
	public void updateConsumeOrderByAliDevice();
	
	/**
	 * 固件升级
	 */
	public void upgradeFirmware(String ids, String cmd, String fileName);
	/**
	 * 掌静脉人员同步至设备
	 * @param sn
	 */
	public void syncAllDataToDevPalm(String sn);
	
	/*
	 * 掌静脉同步人员
	 */
	public ZKResultMsg syncPersonDataPalm(String  sn);
	
	/*
	 * 桌面版掌静脉同步人员
	 */
	public void cacheSyncPersonDataToDevPalmIds(String ids);
	
	/**
	 * Declares throws Exception, so every caller must catch Exception or declare it.
	 */
	public String getMd5CheckSum(File file) throws Exception;
	
	public void autoSwitchConsume(String sn); 
}
