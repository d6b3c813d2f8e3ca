/*
 * Declares the service contract for visited persons. It covers saving and lookup by id, by id
 * string, by person ids, by pin or by a condition item. Paged queries either take a sort string or
 * filter by department for a table-auth user id. Counts and id strings are keyed by department
 * ids. Name, phone and department searches return ZKResultMsg. A last-push time is recorded by
 * setLastPushTime and read back by getLastPushTime.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplatePersonSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonSelectItem;

import java.util.Date;
import java.util.List;

public interface VisVisitedPersonService extends BaseService {
	public VisVisitedPersonItem saveItem(VisVisitedPersonItem visVisitedPerson);

	public List<VisVisitedPersonItem> getByCondition(VisVisitedPersonItem condition);

	public VisVisitedPersonItem getItemById(String id);

	/**
	 * 根据条件分页查询(按时间降序排列)
	 *
	 * @param pageNo
	 *            --当前页码
	 * @param pageSize
	 *            --当前页行数
	 * @param condition
	 *            用于模糊查询的条件
	 * @return
	 */
	public Pager getVisVisitedPersonItemsByPage(String tableAuthUserId, VisVisitedPersonItem condition, String sort,
			int pageNo, int pageSize);

	/**
	 * Same inputs as getVisVisitedPersonItemsByPage but without the sort string, and the page
	 * number is named pageIndex here.
	 */
	public Pager getItemsByPageFilterDept(String tableAuthUserId, VisVisitedPersonItem item, int pageIndex,
			int pageSize);

	/**
	 * 条件查询未注册的系统用户
	 */
	public Pager getNoExistPerson(String tableAuthUserId, VisVisitedPersonSelectItem condition, String sort,
			int pageNo, int pageSize);
	
	/**
	 * 条件查询未注册的系统用户
	 */
	public Pager getNoExistPersonFilterDept(String tableAuthUserId, VisVisitedPersonSelectItem condition, int pageNo,
			int pageSize);

	/**
	 * Several person ids come packed in one String, the same form that getItemByIds,
	 * getItemByPersonIds and getPersonPinsByIds take.
	 */
	public void savePerson(String personIds);

	public Integer getPersonCountByDeptIds(String deptIds);
	
	public String getPersonIdsFilterByDeptIds(String  deptIds);
	
	public String getAllPersonIds();
	
	/**
	 * Returns a Long total, while getPersonCountByDeptIds returns an Integer.
	 */
	public Long getVisitedPersonCount();

	/**
	 * 通过姓名或手机号及部门名称精确查找员工
	 * @param param
	 * @return
	 */
	public ZKResultMsg  getEmpByNameOrPhoneOrDept(String param);

	public void handlerTransfer(List<VisVisitedPersonItem> list);

	public List<VisVisitedPersonItem> getItemByIds(String ids);

	public List<VisVisitedPersonItem> getItemByPersonIds(String personIds);

	/**
	 * 获取一段时间內的 被访人员
	 * @param date
	 * @return
	 */
	public List<VisVisitedPersonItem> getUpdatePersonItem(Date date);

	/**
	 * 查看模板下没有添加的人员
	 * @param tableAuthUserId
	 * @param condition
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Pager getNoExistTemplatePerson(String tableAuthUserId, VisAlertTemplatePersonSelectItem condition, int pageIndex, int pageSize);

	/**
	 * 通过人员姓名查询人员列表
	 * @param name
	 * @return
	 */
	List<String> getPersonListByName(String name);

	/**
	 * 获取上次推送收件人的更新时间
	 * @return
	 */
	public Long getLastPushTime();

	/**
	 * 设置最后一次推送收件人的时间
	 */
	void setLastPushTime();

	/**
	 * 根据被访人员id获取pin
	 * @param personIds
	 * @return
	 */
	String getPersonPinsByIds(String personIds);

	/**
	 * 通过姓名查询员工并分页
	 * @param name
	 * @param pageIndex
	 * @param defPageSize
	 * @return
	 */
	Pager getItemByPersonNameOrMobilePhone(String name, int pageIndex, int defPageSize);

	/**
	 * 通过姓名查询员工
	 * @param name
	 * @return
	 */
	ZKResultMsg getItemByPersonNameOrMobilePhone(String name);

	/**
	 * Department lookup by name that answers with a ZKResultMsg, as getEmpByDeptName and
	 * getEmpByNameOrPhoneOrDept do, rather than with items.
	 */
	ZKResultMsg getDeptByName(String deptName);

	ZKResultMsg getEmpByDeptName(String deptName);

	/**
	 * Single-person lookup by pin, the reverse of getPersonPinsByIds, which maps ids to pins.
	 */
	VisVisitedPersonItem getVisitedPersonItemByPin(String pin);

	/**
	 * Unlike the other paged queries, this one takes a sessionId and a tableName instead of a
	 * table-auth user id.
	 */
	Pager getExistVisitorPerson(String sessionId, VisVisitedPersonSelectItem condition, String tableName, int pageNo, int pageSize);
}
