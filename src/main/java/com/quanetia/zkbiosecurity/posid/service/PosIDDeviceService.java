/*
 * Declares the device service: registration and authorization, lookups and paging, command
 * dispatch, and consumption checks. Methods key on device id, on serial, or on a single string
 * holding several ids. Most write operations report their outcome as a ZKResultMsg, while lookups
 * return device items or plain strings. It extends BaseService, so implementations also carry that
 * base type's members.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCloudDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSearchDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosPerItem;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PosIDDeviceService extends BaseService {
	
	/**
	 * Returns a result message rather than the saved item, so callers read success or failure from
	 * the message.
	 */
	public ZKResultMsg saveItem(PosIDDeviceItem posIDDeviceItem);
	
	public List<PosIDDeviceItem> getByCondition(PosIDDeviceItem posIDDeviceItem);
	
	public PosIDDeviceItem getItemById(String id);
	
	/**
	 * Several ids travel in one String, not a collection, and the signature does not fix how they
	 * are joined.
	 */
	public List<PosIDDeviceItem> getItemByIds(String ids);
	
	public ZKResultMsg deleteCmd(String deviceSn);
	
	/**
	 * PosID设备重启
	 * @param deviceId 设备下发Id
	 */
	public ZKResultMsg reboot(String deviceId);
	
	/**
	 * PosID同步人员到设备
	 * 
	 * @param id
	 */
	public ZKResultMsg syncAllDataToDev(String id);
	
	public List<SelectItem> getDevSnList();
	
	public List<PosIDSearchDeviceItem> searchDeviceList();
	
	/**
	 * PosID添加设备
	 */
	public Map<String, String> addDevice(Map<String, String> paramMap);
	/**
	 * PosID授权
	 */
	public ZKResultMsg authDevice(PosIDDeviceItem posIDDeviceItem);
	/**
	 * Both per-serial status queries return a String instead of a number or flag.
	 */
	public String getRecordComplete(String deviceSn);
	
	public String getCmdCount(String deviceSn);
	
	public int getDoubleCash();
	
	public boolean isExistAlias(String devAlias);
	
	public boolean isExistIpAddress(final String ipAddress);
	
	public void syncPosPersonToDevice(String sn);

	public void updateDevInfo(PosIDDeviceItem posIDDeviceItem);
	
	/**
	 * 删除设备
	 * 
	 * @param itemIds
	 * @return
	 */
	public boolean deleteByIds(String itemIds);
	/**
	 * 查询默认的餐厅
	 * @return
	 */
	public String getDiningHallDefaultValue();
	/**
	 * 获取设备的在线状态
	 * @return 0：在线  1:	离线
	 */
	public String getStatus(String sn);
	/**
	 * 判断餐厅下是否有posID设备
	 */
	public boolean isExistPosDevByDinHallIds(String itemIds) ;
	/**
	 * 获取设备数量
	 * @return
	 */
	public int getDeviceCount();

	/**
	 * The default condition string and the condition item are separate arguments; startIndex and
	 * pagerSize set the page.
	 */
	public Pager loadPagerByAuthFilter(String defaultCondition, PosIDDeviceItem condItem, int startIndex, int pagerSize);
	
	public List<PosIDDeviceItem> loadListByAuthFilter(final String beanName, final PosIDDeviceItem obj);
	/**
	 * Returns a long, while getDeviceCount returns an int, so callers choose by the numeric range
	 * they need.
	 */
	public long getDevicesCount();
	/*主机平台同步设备*/
	public List<PosIDCloudDeviceItem> getCloudDeviceItems(PosIDCloudDeviceItem item, int type, int itemCountCls);
	/**
	 * 主机平台同步设备
	 */
	public void handlerTransfer(final List<PosIDDeviceItem> posIds);
	
	/**
	 * 批量修改PosID数据
	 */
	public boolean updateDeviceOptions(Map<String, String> condsMap);
	
	public ZKResultMsg enable(String deviceSn);
	public ZKResultMsg disable(String deviceSn);
	
	/**
	 * 在线消费接口
	 * @param posSn 消费设备序列号
	 * @param cardNo 消费卡号
	 */
	public String onLineConsume(String posSn, String cardNo);
	
	/**
	 * addValue, orderMealDate and productCount are boxed, so a caller can pass null; unboxing a
	 * null Integer throws NullPointerException.
	 */
	public ZKResultMsg checkMoneyAndCount(PosIDAccountItem accountItem, String posSn, Integer addValue,Date orderMealDate, String serviceName, Integer productCount);
	
	/**
	 * 人脸消费设备授权
	 * @param deviceInfo
	 * @return
	 */
	public ZKResultMsg authFaceConsumeDevice(PosIDDeviceItem deviceInfo);
	
	/**
	 * One of several serial-keyed lookups, next to buildItemBySn and buildItemByDevSn, each
	 * returning a PosIDDeviceItem.
	 */
	public PosIDDeviceItem getItemBySn(String deviceSn);
	
	public void putSystemParamToFaceDevice(); 
	
	public ZKResultMsg clearData(String sn);
	/**
	 * 离线消费
	 * @param posSn
	 * @param cardNo
	 * @return
	 */
	public String offlineConsum(String posSn, String cardNo);
	
	/**
	 * 获取人脸消费设备序列号
	 * @return
	 */
	public Set<String> getFaceConsumeDeviceSns();
	/**
	 * 离线人脸支付错误数据恢复
	 * @param sn
	 * @param data
	 * @return
	 */
	public String errorRecoveryData(String sn, String data);
	
	public String posQuery(String sn, String data);
	/**
	 * 更加posID设备id获取数据
	 * @param deviceId
	 * @return
	 */
	public PosIDDeviceItem buildItemById(String deviceId);
	
	public PosIDDeviceItem buildItemBySn(String deviceSn);
	
	public void sendDevInfoCmd();
	/**
	 * 补充白名单
	 * @param ids
	 */
	public void sendWhiteListToDev(List<String> ids);
	
	/**
	 * The card status is passed as a String, not a numeric code.
	 */
	public void sendDevCardStatus(String devSn, String cardStatus);
	
	/**
	 * 根据pos机序列号获取数据
	 */
	PosIDDeviceItem buildItemByDevSn(String devSn);
	
	/**
	 * pos机查询卡信息接口
	 * @param accountItem 当前人员数据
	 * @param posSn POS机序列号
	 * @param personInitStatus 卡状态，0：未发卡 ，1已发卡
	 * @param doorInOutStatus	门禁进/出状态
	 * @param checkType	 打卡类型
  	 *				0：未知，1：食堂打卡，2：餐厅打卡，3：进门，4：出门
 	 *			5：上班打卡，6：下班打卡，7：外出打卡，8：外出归来，10：固定班次，11：加班开始，12：加班结束，255：未知
	 * @param  clientTime 设备时间
	 * @return
	 */
	ZKResultMsg checkAccountKind(PosIDAccountItem accountItem, String posSn, Integer personInitStatus, Integer doorInOutStatus, Integer checkType, Date clientTime);
	/**
	 * 离线支付之线检查扫一扫支付的订单号是否存在
	 * @param posSn
	 * @param posIDWxPayFaceConsumeItem
	 * @return
	 */
	public PosIDFaceConsumeDeviceMessage offlinefaceCheck(String posSn, PosIDWxPayFaceConsumeItem posIDWxPayFaceConsumeItem);
	
	/**
	 * 离线支付让设备存储对应的订单信息
	 * @param posSn
	 * @param posIDWxPayFaceConsumeItem
	 * @return
	 */
	public PosIDFaceConsumeDeviceMessage offlineface(String posSn, PosIDWxPayFaceConsumeItem posIDWxPayFaceConsumeItem);
	
	
	/**
	 * Accepts any Collection of serials, so a List or a Set can be passed directly.
	 */
	public List<PosIDDeviceItem> getItemsBySns(Collection<String> sns);
	
	public List<PosIDDeviceItem> getAllPosidDevice();
	
	/**
	 * Returns a device item, which lets a caller use the result straight after caching.
	 */
	public PosIDDeviceItem putDeviceInfo2Cache(PosIDDeviceItem item);
	
	public PosIDFaceConsumeDeviceMessage aliFaceConsume(String deviceSn,
			PosIDAliPayFaceConsumeItem aliPayFaceConsumeItem);
	
	public void syncPosPersonsToDevice(List<String> personIds);

	public List<String> getSnsByIdList(String id);
	
	public List<PosIDDeviceItem> getDeviceByDeviceType(Integer devType);
	
	/**
	 * 固件升级
	 */
	public List<PosIDDeviceItem> upgradeFirmware(String posIds, String cmd, String fileName, File file, int devType);
	/**
	 * 保存pos数据
	 * @param posSl
	 * @param posPerItems
	 */
	public void savePerPeronList(String posSl,List<PosPerItem> posPerItems);
	/*
	 * 刷脸设备参数同步(结算是时间，自动切换消费模式)
	 */
	public void autoSwitchConsume(String sn);
}
