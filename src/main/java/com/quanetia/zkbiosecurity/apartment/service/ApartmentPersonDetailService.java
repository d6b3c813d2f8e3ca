package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentMobileChangeTenantPwdItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDelayCmdItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDetailItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonOwnRoomItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;
import java.util.Map;

/**
 * Service for a tenant's apartment data: the person-to-room binding, door passwords, freeze and
 * unfreeze, and the delayed device commands built for them. originPwdExist,
 * checkApartmentTenantPrivilege, checkApartmentPrivilegeIsNull and checkApartmentTenantCheckIn
 * return a boxed Boolean. The type allows null, so unboxing such a result straight into a boolean
 * would throw NullPointerException. validPwdExist, validAdminPwdExist and changeTenantPwd return
 * primitive boolean instead. validPwdExist takes a list of passwords together with personId and
 * roomId, so one call checks several passwords. handleFreezeOrUn covers both freezing and
 * unfreezing through the single boolean flag.
 */
public interface ApartmentPersonDetailService extends BaseService {

	/**
	 * 
	 * @Description 添加人员公寓信息
	 * @param personDetailItem
	 * @param persPersonItem
	 * @param agentId
	 */
	void save(ApartmentPersonDetailItem personDetailItem, PersPersonItem persPersonItem, String agentId);

	/**
	 * 
	 * @Description 处理指定人员的开始时间，及其绑定的房间
	 * @param personId
	 */
	void handleExpireStartTimeMcuUserCmd(String personId);

	/**
	 * 
	 * @Description 处理-打开或者关闭公寓开关的时候，删除或者重新添加对应的人员
	 * @param persPersonItem
	 * @param apartmentPersonDetailItem
	 */
	void delete(PersPersonItem persPersonItem, ApartmentPersonDetailItem apartmentPersonDetailItem);

	/**
	 * 
	 * @Description 获取房间绑定的人员
	 * @param roomId
	 * @return
	 */
	List<ApartmentPersonDetailItem> getPersonDetailByRoomId(String roomId);

	/**
	 * 
	 * @Description 获取人员绑定详情
	 * @param persId
	 * @return
	 */
	ApartmentPersonDetailItem getPersonDetailByPersonId(String persId);

	/**
	 * 
	 * @Description 修改admin密码
	 * @param username
	 * @param pwd
	 */
	void changeAdminInfo(String username, String pwd);

	/**
	 * 
	 * @Description 修改租客密码
	 * @param changeTenantPwdItem
	 * @return
	 */
	boolean changeTenantPwd(ApartmentMobileChangeTenantPwdItem changeTenantPwdItem);

	/**
	 * 
	 * @Description 检查用户原密码是否存在
	 * @param personId
	 * @param originPwd
	 * @return
	 */
	Boolean originPwdExist(String personId, String originPwd);

	/**
	 * 
	 * @Description 验证租客及房间绑定参数
	 * @param fields
	 * @param personItem
	 * @return
	 */
	ZKResultMsg validApartmentParams(Map<String, String> fields, PersPersonItem personItem);

	/**
	 * 
	 * @Description 构建DelayCmd缓存参数
	 * @param roomId
	 * @param cmdType
	 * @param apartmentPersonDetailItem
	 * @param persId
	 * @param persPersonItem
	 * @return
	 */
	ApartmentPersonDelayCmdItem mapperSaveUserApartmentPersonDelayCmd(String roomId, String cmdType,
			ApartmentPersonDetailItem apartmentPersonDetailItem, String persId, PersPersonItem persPersonItem);

	/**
	 * 
	 * @Description 冻结、解冻人员，当返回调用失败时，需要进行补偿重试
	 * @param apartmentPersonDetailItem
	 * @param apartmentPersonOwnRoomItems
	 * @param flag
	 * @param apartmentPersonDelayCmdItems
	 * @param tabName
	 * @param personId
	 */
	void handleFreezeOrUn(ApartmentPersonDetailItem apartmentPersonDetailItem,
			List<ApartmentPersonOwnRoomItem> apartmentPersonOwnRoomItems, boolean flag,
			List<ApartmentPersonDelayCmdItem> apartmentPersonDelayCmdItems, String tabName, String personId);

	/**
	 * 
	 * @Description 判断租客是否设置了开门权限，门禁用租客自己密码开门
	 * @param personId
	 * @return
	 */
	Boolean checkApartmentTenantPrivilege(String personId);

	/**
	 * 
	 * @Description 校验密码是否重复
	 * @param pwd
	 * @param personId
	 * @param roomId
	 * @return
	 */
	boolean validPwdExist(List<String> pwd, String personId, String roomId);

	/**
	 * 
	 * @Description 校验admin密码是否重复
	 * @param adminPwd
	 * @return
	 */
	boolean validAdminPwdExist(String adminPwd);

	/**
	 * 
	 * @Description 验证租客是否绑定了公寓权限组
	 * @param personId
	 * @return
	 */
	Boolean checkApartmentPrivilegeIsNull(String personId);

	/**
	 * 
	 * @Description 校验租客是否处于入住状态
	 * @param persId
	 * @return
	 */
	Boolean checkApartmentTenantCheckIn(String persId);

}
