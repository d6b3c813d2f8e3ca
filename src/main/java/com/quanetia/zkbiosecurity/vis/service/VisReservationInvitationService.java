package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationInvitationItem;

import java.util.List;

/**
 * 称：VisReservationInvitationService <br/>
 * 功能：访客预约邀请服务接口 <br/>
 * 描述: <br/>
 *
 */
public interface VisReservationInvitationService extends BaseService {
	/**
	 * Saves one invitation item. sendInvitationEmail also takes an item and returns an item, but
	 * is meant for the mailing step.
	 */
	public ZKResultMsg saveItem(VisReservationInvitationItem item);

	/**
	 * Returns a List, so the condition may match several invitations or none.
	 */
	public List<VisReservationInvitationItem> getByCondition(VisReservationInvitationItem item);

	/**
	 * Looks up one invitation by ID. resend works from an invitation String as well.
	 */
	public VisReservationInvitationItem getItemById(String id);

	/**
	 * 再次发送邀请邮件（邀请发送失败）
	 * @param invitation 邀请编号
	 */
	void resend(String invitation);

    /**
     * 发送邀请邮件
     * @param item 邀请实体
     * @return 邀请实体
     */
	public VisReservationInvitationItem sendInvitationEmail(VisReservationInvitationItem item);

    /**
     * 带条件的分页
     * @param invitationItem 邀约实体
     * @param pageIndex 页码
     * @param pageSize 每页记录数
     * @return 邀约列表
     */
    Pager getItemListByPage(VisReservationInvitationItem invitationItem, int pageIndex, int pageSize);

    /**
     * 带条件的分页
     * @param invitationItem 邀约实体
     * @param pageIndex 页码
     * @param pageSize 每页记录数
     * @param userId 用户ID
     * @return 邀约列表
     */
	public Pager getItemListByPage(VisReservationInvitationItem invitationItem, int pageIndex, int pageSize, long userId);

	/**
	 * 带条件的分页（有部门的限制）
	 * @param deptAreaIds 部门id
	 * @param invitationItem 邀约实体
	 * @param pageIndex 页码
	 * @param pageSize 每页记录数
	 * @param userId 用户ID
	 * @return 邀约列表
	 */
	public Pager getItemListByPageFilterDept(String deptAreaIds, VisReservationInvitationItem invitationItem, int pageIndex, int pageSize, long userId);
	/**
	 * 加密访客预约邀请数据 <br/>
	 */
	void encryptVisReservationInvitation();
    void saveInvitationItem(VisReservationInvitationItem item);

    VisReservationInvitationItem getItemByMsgId(String msgId);
}
