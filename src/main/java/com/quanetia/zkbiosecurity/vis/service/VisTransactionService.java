package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorRecordItem;
import com.quanetia.zkbiosecurity.vis.param.VisTransactionParam;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterItem;
import com.quanetia.zkbiosecurity.vis.vo.VisBatchCheckInItem;
import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPersonInfo;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTendencyItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 称：VisTransactionService <br/>
 * 功能：数据交换服务接口 <br/>
 * 描述: <br/>
 *
 */
public interface VisTransactionService extends BaseService {

	/**
	 * 保存或更新访客信息
	 * @param visTran 访客实例
	 * @return 实例
	 */
	public VisTransactionItem saveItem(VisTransactionItem visTran);
	/**
	 * 根据条件查询访客信息
	 * @param item 访客实例
	 * @return 实例
	 */
	public List<VisTransactionItem> getByCondition(VisTransactionItem item);
	/**
	 * 根据条件查询访客信息
	 * @param item 访客实例
	 * @return 实例
	 */
	public List<VisRegistrationItem> getRegistrationItemByCondition(VisRegistrationItem item);

    /**
     * 根据条件查询访客信息
     *
     * @param id 访客实例
     * @return 实例
     */
	public VisTransactionItem getItemById(String id);
	
	/**
	 * 根据id取得访客注册信息
	 * @param id 访客实例
	 * @return 注册实体
	 */
	public VisRegistrationItem getRegistrationItemById(String id);

	/**
	 * 访问量登记
	 *
	 * @param item   注册实体类
	 * @param params 参数
	 * @return map
	 */
	public Map<String, Object> saveVisRegistrationItem(VisRegistrationItem item, Map<String, String> params);

	/**
	 * Takes a parameter map alongside the registration, like saveVisRegistrationItem.
	 */
	public VisRegistrationItem applyVisitorExit(VisRegistrationItem item, Map<String, String> params);
	
	/**
	 * Overload with a parameter map. The version below takes the registration alone.
	 */
	public VisRegistrationItem updateTransaction(VisRegistrationItem visRegItem, Map<String, String> params);

	/**
	 * Registration-only overload of updateTransaction.
	 */
	public VisRegistrationItem updateTransaction(VisRegistrationItem visRegItem);
	/**
	 * 加载详细信息
	 * @param visRegCard 访客证号
	 * @param visCard 卡号
	 * @return 访客实例
	 */
	public ZKResultMsg loadEnterInfo(String visRegCard, String visCard);

	/**
	 * 访客入场
	 */
	public Map<String, Object> applyVisitorEntry(VisRegistrationItem registration, List<VisLevelItem> levels, String deviceSn, Map<String, String> map);

	/**
	 * 获取RES信息
	 * @param menu 类型
	 */
	public VisPersonInfo setVisPersonInfoItem(VisRegistrationItem menu);

	/**
	 * 保存事物到入库
	 * @param vtItem 事物信息
	 * @param oldVisVisitor 老访客
	 */
	public VisTransactionItem saveTransacton(VisTransactionItem vtItem, VisVisitorItem oldVisVisitor, String userJson);

	/**
	 * No arguments and no result, so any count is kept as stored state.
	 */
	public void visitorCount();

	/**
	 * className is typed Class<VisTransactionItem>, so only VisTransactionItem.class fits.
	 */
	List<VisTransactionItem> getItemData(Class<VisTransactionItem> className, BaseItem conditions, int pageNo, int pageSize);

	/**
	 * Both filters are lists, one of transaction IDs and one of level IDs.
	 */
	List<String> getTranPinByTranIdAndLevelId(List<String> visTranIds, List<String> visLevelIds);

	/**
	 * 到期访客状态变为离开
	 */
	void exitByStateAndValidEndTime();

	/**
	 * No arguments and no result.
	 */
	void exitAndSetCommonLevel();

    /**
     * 根据条件查询访客信息
     *
     * @param ids info
     * @return 实体
     */
	public List<VisTransactionItem> getItemsByIds(String ids);
	
	/**
	 * Returns level IDs for one transaction packed into a single String.
	 */
	public String getVisLevelIdsByTransactionId(String id);

	/**
	 * 根据访客的信息查找关联的员工或者区域
	 * @param visEmpPin 访客PIN
	 * @return List<String>
	 */
	List<String> findModuleIdsByVisEmpPin(String moduleType, String visEmpPin);

	/**
	 * Same module lookup as findModuleIdsByVisEmpPin, keyed by transaction ID instead.
	 */
	public List<String> findModuleIdsByVisTranId(String moduleType, String visTranId);

	/**
	 * 获取唯卡号
	 * @return String
	 */
	String getUniqCardNo();

	/**
	 * 根据访客证的信息参加信息
	 * @param visRegCard 访客证号
	 * @return 实体
	 */
	public ZKResultMsg loadExitInfoByVisitNumber(String visRegCard);

	/**
	 * Takes a pin in addition to the certificate number.
	 */
	public ZKResultMsg loadExitInfoByCertNo(String pin, String certNum);

	/**
	 * 根据访客卡号加载信息
	 * @param cardNum 卡号
	 * @return 实体
	 */
	public ZKResultMsg loadExitInfoByCardNo(String cardNum);

	/**
	 * Returns the matches as a List of Strings.
	 */
	public List<String> getNotExitVisitor();

	/**
	 * Returns today's transactions as full items.
	 */
	public List<VisTransactionItem> getTodayTransaction();

	/**
	 * 根据证件code获取证件名称
	 * @param certType 证件编码
	 * @return 证件名称
	 */
	public String getCertNameByCertCode(String certType);

	/**
	 * 获取访客邮箱
	 * @return String
	 */
	String getVisReceiver();

	/**
	 * 发送邮件
	 * @param recipient 收件人地址
	 * @param emailTitle 收件主题
	 * @param emailContent 消息
	 */
	void sendSampleHtmlMail(String recipient, String emailTitle,
	                        String emailContent);

	/**
	 * 到期后访客状态变为离开
	 */
	public void exitByValidEndTime();

	/**
	 * Two-String overload. exitByPin with three Strings adds a card number.
	 */
	void exitByPin(String visEmpPin, String oper);

	/**
	 * 根据员工ID获取访客信息
	 * @param visEmpPin 员工PIN
	 * @return 访客实体
	 */
	public VisTransactionItem getItemByPinAndState(String visEmpPin);

	/**
	 * 检查ic卡是否被合法借出
	 *
	 * @param cardStr 卡号
	 * @return true:合法借出
	 */
	public boolean checkCardBit(String cardStr);

	/**
	 * 判断卡是否被正常借出
	 *
	 * @param cardStr 卡号
	 */
	public boolean isExistByCardNoAndPin(String cardStr, String pin);

	/**
	 * 检查ic卡的密码
	 *
	 * @param cardStr 卡号
	 * @param pwd     密码
	 */
	public boolean checkPwd(String cardStr, String pwd);

	/**
	 * 校验异常访客
	 *
	 */
	Map<String, String> checkTransactionLicense();

	/**
	 * No arguments and no result.
	 */
	void checkLastTwoMonthLicense();

	/**
	 * 获取最大允许访客人数数量
	 */
	public Long getTransactionCount();

	/**
	 * The API variant returns ApiResultMessage instead of ZKResultMsg.
	 */
	public ApiResultMessage saveApiVisRegister(VisApiRegisterItem visRegistrationItem);

	/**
	 * factor is passed as a plain String filter next to the paging values.
	 */
	Pager getItemsByPageAndFactor(BaseItem visTransactionItem, int page, int basePageSize, String factor);

	/**
	 * Batch transfer takes the full transaction list in one call.
	 */
	public void handlerTransfer(List<VisTransactionItem> list);

	/**
	 * Base overload. The next one also takes the user ID as a long.
	 */
	Pager getItemsByPageByCondition(BaseItem visTransactionItem, int page,
									int basePageSize, String visiOperator);

	/**
	 * Same as the overload above, plus userId.
	 */
	Pager getItemsByPageByCondition(BaseItem visTransactionItem, int page,
			int basePageSize, String visiOperator, long userId);
	
	/**
	 * deptIds arrives as one String next to the usual paging and event filter.
	 */
	public Pager getItemsByPageByConditionFilterDept(String deptIds, VisRegistrationItem item, int page, int basePageSize, String event, long userId);

	/**
	 * 获取最近5次访问
	 *
	 * @param cardNum 卡号
	 * @param pin     员工Id
	 * @return 获取最近5次访问
	 */
	List<VisTransactionItem> getLast5VisTransaction(String cardNum, String pin);

	/**
	 * No arguments and no result.
	 */
	public void updateVisitState();

	/**
	 * 获取今天总的访客数
	 * @return 访客数
	 */
	public Long countTodayVisitor();
	
	/**
	 * 获取今天总的访客员工数
	 * @return 访客数
	 */
	public Long countTodayVisitedEmp(String pin);

    /**
     * 获取默认车牌号码
     *
     * @return 车牌号
     */
	public String getDefaultCarPlateProvince();

	/**
	 * Boxed Boolean, so check for null before unboxing.
	 */
	public Boolean isShowSignature();

	/**
	 * The date is passed as a String, not a Date.
	 */
	public void executeVisDataClean(String dateStr);

	/**
	 * 根据离访客有效结束时间提前时间，找到到期访客（适用于预约离开）
	 * @param i 时间
	 * @return List<VisTransactionItem>
	 */
	List<VisTransactionItem> findExpiredTransactionByAdvanceTime(Integer i, List<String> levelIds);

	/**
	 * Same inputs as loadEnterInfo.
	 */
	ZKResultMsg findVisTransaction(String visRegCard, String visCard);

    /**
     * Same inputs as findVisTransaction, with a separate result.
     */
    ZKResultMsg findVisitorInfo(String visRegCard, String visCard);

	/**
	 * 通过查找有效结束状态和时间列表
	 *
	 * @param states 状态
	 * @param date   时间
	 * @return List<VisTransactionItem>
	 */
	List<VisTransactionItem> findByVisitStateAndValidEndTimeBefore(Short states, Date date);

	/**
	 * 构建车辆停车在黑白名单的有效时间段
	 * @param visPin 访问者PIN
	 * @param carPlate 车牌
	 * @param parkValidTimeList 停车有效时间段
	 * @param blackAndWhiteValidTimeList 车辆黑白名单有效时间段
	 * @return 满足条件的时间段
	 */
	List<Date> buildParkBlackWhiteValidTime(String visPin, String carPlate, List<Date> parkValidTimeList, List<Date> blackAndWhiteValidTimeList);

    /**
     * 获取小票的打印数据，并返回
     * @param visTransaction 事务
     * @param visi 访客
     * @return 打印数据
     */
	Map<String, Object> getReceiptPrintData(VisTransactionItem visTransaction, VisVisitorItem visi);

    /**
     * 根据条件查询访客信息
     *
     * @param item 查询条件（证件号码、证件类型）
     * @return 实体
     */
	List<VisTransactionItem> getByCertNoAndCertTypeAndValidStartTime(VisTransactionItem item);

    /**
     * 保持事物对象
     * @param visitransaction 事物
     * @return 事物
     */
	VisTransactionItem saveTransactionItem(VisTransactionItem visitransaction);

    /**
     * 根据条件查询访客信息
     * @param beReservedPin 员工ID
     * @param visPinStatePerson 员工状态
     * @return 访客信息
     */
	VisTransactionItem findByVisEmpPinAndVisitStateNot(String beReservedPin, short visPinStatePerson);

	/**
	 * Returns a list, unlike findByVisEmpPinAndVisitStateNot, which returns one item.
	 */
	List<VisTransactionItem> getByCertNoAndCertTypeAndVisitStateNot(String visitorCertNo, String visitorCertType, short visPinStatePerson);

	/**
	 * Base paging overload. The next one adds userId.
	 */
	public Pager getItemsAndAttrByPage(BaseItem condition, int current, int rowCount);

	/**
	 * Same as above, plus userId as a long.
	 */
	public Pager getItemsAndAttrByPage(BaseItem condition, int current, int rowCount, long userId);
	
	/**
	 * deptIds arrives as one String.
	 */
	public Pager getItemsByPageFilterDept(String deptIds, VisTransactionItem visTransActionItem, int page, int rowCount, long userId);

    /**
     * 根据ID删除访客记录
     * @param id 标识
     * @return
     */
	public ZKResultMsg deleteByTransactionIds(String id);

	/**
	 * Exit by ID String. The overload below exits from a reservation object.
	 */
	public ZKResultMsg exitVisVisitor(String id, String opPin);

	/**
	 * Exit driven by a reservation object and operator pin.
	 */
	public ZKResultMsg exitVisVisitor(VisReservationItem visResReview, String opPin);
	
	/**
	 * 获取加密的访客二维码
	 * @param visitorPin
	 * @param cardNum
	 * @param validStartTime
	 * @param validEndTime
	 * @return
	 */
	public String createEncryptedDynamicCode(String visitorPin, String cardNum, Date validStartTime, Date validEndTime);
	
	/**
	 * The key is a transaction ID plus device serial, not the visitor pin and validity window used
	 * by createEncryptedDynamicCode.
	 */
	public String createDynamicCode(String visitTranId, String cardNum, String deviceSn);

	/**
	 * Takes one ID and returns the code as a String.
	 */
	public String getVisAccessQrCode(String id);

	/**
	 * All targets come packed in the single data String.
	 */
	void batchExit(String data, String opPin);

	/**
	 * Returns a map result instead of a saved item.
	 */
	Map<String, Object> batchSave(VisBatchCheckInItem visBacthCheckIn);

	/**
	 * Transaction overload. The next one takes a registration item.
	 */
	VisTransactionItem decryptVisPhoto(VisTransactionItem visTranItem);
	
	/**
	 * Registration overload of decryptVisPhoto.
	 */
	VisRegistrationItem decryptVisPhoto(VisRegistrationItem visRegItem);

	/**
	 * No arguments, so it works across stored transactions rather than one item.
	 */
	public void encryptVisTransaction();

	/**
	 * Four-argument saveTransacton, taking an operator and device serial instead of the userJson
	 * String.
	 */
	public VisTransactionItem saveTransacton(VisTransactionItem visTransactionItem, VisVisitorItem visitorItem, String oper, String deviceSn);

	/**
	 * Three-String overload of exitByPin, adding a card number.
	 */
	public void exitByPin(String data, String cardNo, String opPin);

	/**
	 * Takes one transaction and returns nothing.
	 */
	public void visTransaction4OtherEvent(VisTransactionItem vti);

	/**
	 * Despite the method name, the argument is a transaction ID.
	 */
	ApiResultMessage getQrCodeByPin(String visTransactionId);

	/**
	 * filter is a plain String next to the paging values.
	 */
	public Pager getItemByPersonPinAndFilter(String personPin, String filter, int pageIndex, int pageSize);

	/**
	 * Returns default floors for one transaction packed into a single String.
	 */
	public String getVisDefaultFloorsByTransactionId(String id);

	/**
	 * No arguments and no result.
	 */
	public void initVisPersonnalList();

	/**
	 * No arguments and no result.
	 */
	public void initVisPersonnalBanList();

	/**
	 * The face arrives as a Base64 String.
	 */
	public ZKResultMsg validCropFace(String faceBase64Str);

	/**
	 * All three keys are Strings, including the mobile number.
	 */
	public ApiResultMessage getQrCodeByCertNumAndPhone(String certNum, String mobile, String inviteeNum);

	/**
	 * Takes a cutoff Date and returns nothing.
	 */
	public void deleteLevelByCreateTimeBefore(Date date);

	/**
	 * Takes one tendency item and returns nothing.
	 */
	public void saveTendencyMessage(VisTendencyItem visTendency);

	/**
	 * basePageSize is a boxed Integer, so null can reach it, unlike the int page sizes elsewhere.
	 */
	public ApiResultMessage getApiTransactionByPage(String visRegCard, String visCard, int page, Integer basePageSize);
	
	/**
	 * String-keyed overload returning ZKResultMsg. The other overload takes items and returns a
	 * Map.
	 */
	public ZKResultMsg getReceiptPrintData(String tranId, String certNumber, String deviceSn);

	List<VisApiVisitorRecordItem> getVisitorRecordList(VisTransactionParam param, Date startTime, Date endTime, Integer pageNo, Integer pageSize);

	/** the rows with the names, phones and certificate numbers masked as the parameters ask */
	<T> List<T> getVisDesensitizationInfo(List<T> dataList, Class<T> itemClass);

	String getReserveEmpPin();

	ZKResultMsg batchSaveVisitor(String reservationIds, Map<String, String> attrMap);

	ZKResultMsg batchExitVisitor(String registrationIds, Map<String, String> attrMap);

	void savePhoto(VisTransactionItem item);

	void checkoutFromIns(Map<String, String> params);

	ZKResultMsg enableReservationByVisitorPin(String visitorPin);

	ZKResultMsg enableReservationByCertTypeAndCertNum(String certType, String certNumber);

	/** the export's rows, with the columns that jsonColumn names */
	List<VisTransactionItem> getItemData(Class<VisTransactionItem> className, BaseItem conditions, int pageNo, int pageSize, String jsonColumn);
}
