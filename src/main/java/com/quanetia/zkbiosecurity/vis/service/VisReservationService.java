package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.api.vo.VisApiResultMessage;
import com.quanetia.zkbiosecurity.vis.vo.VisTempRegItem;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisInvitationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 称：VisReservationService <br/>
 * 功能：访客预约实体类服务接口类 <br/>
 * 描述: <br/>
 *
 */
public interface VisReservationService extends BaseService {

	/**
	 * 存储预约实体入库
	 * @param visReservationItem
	 * @return VisReservationItem
	 */
	public VisReservationItem saveItem(VisReservationItem visReservationItem);

	/**
	 * 根据条件获取预约列表
	 * @param item 查询条件
	 * @return 预约List
	 */
	public List<VisReservationItem> getByCondition(VisReservationItem item);

	/**
	 * 根据ID获取预约
	 * @param id 预约ID
	 * @return VisReservationItem
	 */
	public VisReservationItem getItemById(String id);

	/**
	 * 校验是否预约
	 * @param vr 预约
	 */
	public void validReservation(VisReservationItem vr);

	/**
	 * 加载访客信息
	 * @param visResrev 证件编号
	 * @param idCardNum 身份证号
	 */
	public ZKResultMsg loadVisInfo(String visResrev, String idCardNum);

	/**
	 * 更新预约实体
	 * @param visResrev 预约ID
	 * @param cardNum 卡号
	 */
	public void updateReservation(String visResrev, String cardNum);

	/**
	 * Returns the updated item, unlike updateReservation, which takes Strings and returns nothing.
	 */
	public VisReservationItem updateReservationItem(VisReservationItem visReservationItem);
	/**
	 * 定时更新任务，把当前时间 大于预约结束时间的预约置为 过期
	 */
	public void updateVisReservation();

	/**
	 * 审核
	 * @param item id
	 * @return 信息
	 */
	public ZKResultMsg audit(String item);
	
	/**
	 * 审核
	 * @param item 预约对象
	 * @return 信息
	 */
	public ZKResultMsg audit(VisReservationItem item);

	/**
	 * 访客预约审批
	 * @param item 预约
	 * @param level 访问级别
	 */
	public ZKResultMsg visReservationAudit(VisReservationItem item, Short level);

	/**
	 * Produces a VisTransactionItem from a reservation, which links the reservation side of this
	 * interface to VisTransactionService items.
	 */
	public VisTransactionItem autoVisiteRegister(VisReservationItem reservationItem);
	
	/**
	 * The visit date is passed as a String, and there is no certificate type.
	 * getItemByCertAndVisitDate adds the type and a time.
	 */
	public VisReservationItem getItemByCertNumberAndVisitDate(String certNum,
			String visitDate);

	/**
	 * Four String keys: certificate type, certificate number, visit date and visit time.
	 */
	public VisReservationItem getItemByCertAndVisitDate(String certType,String certNum, String visitDate, String visitTime);

	/**
	 *	增加访客预约邀请
	 * @param reservationItem api实体类
	 */
	public ApiResultMessage addApiReservation(VisApiReservationItem reservationItem);

	/**
	 * 删除访客预约
	 * @param bussinesskey 业务编号
	 * @param visitemail 访客邮箱
	 * @param startdate 开始日期
	 */
	public ApiResultMessage deleteApiReservation(String bussinesskey, String visitemail, String startdate);

	/**
	 * 通过被访人部门以及访问起始时间、结束时间查询预约
	 * @param visipartdept
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public List<VisReservationItem> getVisReservationByFilters(String visipartdept, Date startTime, Date endTime, int page, int basePageSize);

	/**
	 * Batch transfer takes the full reservation list in one call.
	 */
	void handlerTransfer(List<VisReservationItem> list);

	/**
	 * Returns a primitive boolean, so there is always an answer. checkWhiteListCarPlate returns a
	 * boxed Boolean instead.
	 */
	boolean checkBlackCarPlate(String carNum);

    /**
     *
     * @param i 时间
     * @return 同上
     */
	public List<VisReservationItem> findReservationByAdvanceTime(Integer i);

	/**
	 * @Title: getItemsByVisitorCertNumberAndCertType
	 * @Description: 根据访客的证件号码和证件类型，查找所有该证件的预约
	 * @return List<VisReservationItem>
	 * @throws
	 */
	List<VisReservationItem> getItemsByVisitorCertNumberAndCertType(String certNumber, String certType);

	/**
	 * @Title: getItemsAndAttrByPage
	 * @Description: 根据条件，分页查询预约邀请列表
	 * @return Pager
	 * @throws
	 */
	Pager getItemsAndAttrByPage(BaseItem condition, int pageIndex, int pageSize);

	/**
	 * Overload of getItemsAndAttrByPage that also takes the user ID as a long.
	 */
	Pager getItemsAndAttrByPage(BaseItem condition, int pageIndex, int pageSize, long userId);

	/**
	 * Department-filtered paging. The first argument is named string and carries the filter value.
	 */
	public Pager getItemsAndAttrByPageFilterDept(String string, VisReservationItem item, int pageIndex, int pageSize, long userId);

	/**
	 * @param item 访客预约邀请实体
	 * @param pageIndex 页码
	 * @param pageSize 每页记录数量
	 * @param userId 用户id
	 * @return 返回分页对象
	 * @Title: getItemsByPageFilterDept
	 * @Description: 分页查询(根据部门区域)
	 */
	public Pager getItemsByPageFilterDept(String deptAreaIds, VisInvitationItem item, int pageIndex, int pageSize, long userId);
	

	/**
	 * 通过手机端添加预约
	 *
	 * @param visAutoReservationItem
	 * @return
	 */
	ZKResultMsg saveVisReservationFromH5(VisAutoReservationItem visAutoReservationItem);
	
	/**
	 * Takes a keyword and returns SelectItem entries for selection lists.
	 */
	public List<SelectItem> selectList(String keyword);

	/**
	 * Returns a List despite the singular name, so several reservations may share a status.
	 */
	public List<VisReservationItem> getItemByStatus(VisReservationItem visReservationCondition);

	/**
	 * The result comes back in a ZKResultMsg rather than as an updated item.
	 */
	public ZKResultMsg enableReservation(VisReservationItem item);

	/**
	 * Returns nothing, so the outcome is visible only on the device or in stored data.
	 */
	void getVisitorSyncToDevice(String id, String deviceSn);

	/**
	 * The IDs are packed into one String, as in refuse(String).
	 */
	public List<VisReservationItem> getItemsByIds(String ids);

	/**
	 * Refuses by a String of IDs. The overload below refuses one reservation object.
	 */
	ZKResultMsg refuse(String ids);
	
	/**
	 * 拒绝
	 * @param item 预约对象
	 */
	ZKResultMsg refuse(VisReservationItem item);

	/**
	 *  通过OPENAPI方式新增访客预约信息
	 * */
	VisReservationItem saveVisReservationFromIns(VisReservationItem visReservationItem);

	/**
	 * Returns a VisAutoReservationItem, the same type it was given.
	 */
	public VisAutoReservationItem setItemPersonInfo(VisAutoReservationItem item);

    /**
     * 根据预约ID取访客审批二维码
     * @param id 预约ID
     * @return 二维码编号
     */
	public String getVisAuditQrCode(String id);

    /**
     * 导入访客预约
     * @param resList 预约列表
     * @param type 导入类型(是否重复，只更新，删除更新)
     * @return 返回预约错误列表的我信息
     */
	ZKResultMsg importReservationData(List<VisReservationItem> resList, int type);
	
	/**
	 * Builds a fastjson JSONObject from any BaseItem, not only reservations.
	 */
	public JSONObject getJsonColumByItem(BaseItem item);

	/**
	 * The map has String keys and String values only.
	 */
	public Map<String, String> getPersAttributeComment();

	/**
	 * Returns nothing, so the encrypted result can only live in the passed item or in stored data.
	 */
	public void encryptReservationPhoto(VisReservationItem visReviewItem);
	
	/**
	 * Counterpart of encryptReservationPhoto. This one returns the item.
	 */
	public VisReservationItem decryptReservationPhoto(VisReservationItem visReviewItem);

	/**
	 * Takes a registration item plus a String parameter map, like saveVisRegistrationItem in
	 * VisTransactionService.
	 */
	ZKResultMsg registerVisReservation(VisRegistrationItem visRegistrationItem, Map<String, String> params);

	/**
	 * Kept separate from saveItem, although both take and return a VisReservationItem.
	 */
	VisReservationItem saveItemNew(VisReservationItem visReservationItem);
	
	/**
	 * Single-argument audit. The other visReservationAudit overload also takes a Short level.
	 */
	public ZKResultMsg visReservationAudit(VisReservationItem visReservationItem);

	/**
	 * Exit works from a registration item, not a reservation.
	 */
	public ZKResultMsg visReservationExit(VisRegistrationItem visRegistrationItem);

	/**
	 * 返回VisReservationItem类信息
	 * @param id id
	 * @return VisReservationItem
	 */
	ZKResultMsg getVisReservation(String id);
	
	/**
	 * 返回VisReservationItem类信息
	 * @param id id
	 * @return VisReservationItem
	 */
	ZKResultMsg getExitVisReservation(String id);

	/**
	 * 根据身份证号返回VisReservationItem类信息
	 * @param idCard 卡号
	 * @return VisReservationItem
	 */
	ZKResultMsg getSignInVisReservation(String idCard);

	/**
	 * 返回VisReservationItem类信息
	 * @param visReservationItem VisReservationItem
	 */
	ZKResultMsg checkVisReservation(VisReservationItem visReservationItem);

	/**
	 * 根据被访人PIN和访客编号，
	 * 获取对应的访客预约情况，
	 * 如果多个则取最后一次
	 * @param visitorId 访客编号
	 * @param visitedPerPin 被访人PIN
	 * @return VisReservationItem
	 */
	VisReservationItem getItemByVisitorIdAndVisitDate(String visitorId, String visitedPerPin);
	
	/**
	 * Three-String overload of updateReservation. It has the same parameter shape as
	 * updateApprovalStatus.
	 */
	public void updateReservation(String id, String approvalStatus, String rejectReason);
	
	/**
	 * Cancels a whole list in one call and returns no result.
	 */
	public void cancelVisReservation(List<VisReservationItem> visReservationItems);
	
	/**
	 * The path goes in and the photo comes back as a String.
	 */
	public String getPhotoByPath(String path);
	
	/**
	 * Like getItemById, but the name promises the certificate name is filled in as well.
	 */
	VisReservationItem getItemAndCertNameById(String id);

	/**
	 * 满足条件的证件类型
	 * @param template 访客ID列表
	 * @return 访客ID（Item）
	 */
	String checkMaxVisitorForPersons(String template);

	/**
	 * 车号
	 * @param carNum 车号
	 * @param ccRes 证件号码
	 * @param vtovisitortype 类型
	 * @return boolean
	 */
	Boolean checkWhiteListCarPlate(String carNum, String ccRes, String vtovisitortype);
	
	/**
	 * 撤销访客邀请
	 * @param bussinesskey 邀请ID
	 * @param sendEmail 是否发送提醒邮件
	 */
	ZKResultMsg revokeInvitation(String bussinesskey, Boolean sendEmail);

	/**
	 * 撤销预约信息
	 * @param item 预约信息
	 * @return 返回结果
	 */
	ZKResultMsg revokeReservation(VisReservationItem item);

    /**
     * 获取动态码
     * @param item 预约
     * @return 访客结果
     */
	public VisReservationItem getDynamicVisitorCode(VisReservationItem item);

	/**
	 * Returns every follow-up reservation found for the visitor ID as a list.
	 */
	List<VisReservationItem> getFollowUpReservation(String visitorId);

	/**
	 * Reduces a list of reservations to one item.
	 */
	VisReservationItem buildFollowUpReservationInfo(List<VisReservationItem> reservationItemList);

	/**
	 * Maps a list of reservations to a list of reservations.
	 */
	List<VisReservationItem> buildFollowUpReservations(List<VisReservationItem> visReservationItems);

	/**
	 * 外部编号建立访客预约
	 * @param bizKey 关键字
	 * @param visRecordNum 访客编号
	 */
	void updateBusinessKeyById(String bizKey, String visRecordNum);

	/**
	 * 更新审批状态
	 * @param bizKey 关键字
	 * @param status 状态
	 */
	void updateAuditStatusByBusinessKey(String bizKey, Short status, Boolean sync);

	/**
	 * Looks up by the same business key that updateBusinessKeyById sets.
	 */
	VisReservationItem getByBusinessKey(String businessKey);

	/**
	 *
	 * @param bizKey 关键字
	 * @param s 访客状态
	 */
	void updateIsVisitedByBusinessKey(String bizKey, String s);

	/**
	 *
	 * @param vi 预约
	 * @return 更新后的预约
	 */
	VisReservationItem saveSimpleItem(VisReservationItem vi);

	/**
	 *
	 * @param item 预约
	 * @param content 消息
	 */
	public void buildTendencyMessage(VisReservationItem item, String content);

	/**
	 * Same parameter shape as the three-String updateReservation overload.
	 */
	void updateApprovalStatus(String id, String status, String rejectReason);

	ZKResultMsg addVisVisitorFromH5(VisTempRegItem item);

	ZKResultMsg syncReservationToDev(String ids);

	List<VisReservationItem> getVisitorItemData(Class<VisReservationItem> clz, VisReservationItem condition, int pageNo, int pageSize, String jsonColumn);

	void setExportResult(String sessionId, String result);

	void savePhoto(VisReservationItem item);

	ZKResultMsg checkRepeatReservation(String certType, String certNumber, String visitDate);

	VisReservationItem saveInsReservation(VisReservationItem item);

	VisApiResultMessage visReservationCheckin(Map<String, String> params);
}
