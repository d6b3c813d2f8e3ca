package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorExportItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorInfoItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface VisVisitorService extends BaseService {
	public VisVisitorItem saveItem(VisVisitorItem visVisitor);
	
	public List<VisVisitorItem> getByCondition(VisVisitorItem condition);
	
	public VisVisitorItem getItemById(String id);
	
	public VisVisitorItem getItemByPin(String pin);
	/**
	 * Takes visitor ids as a List, while delVisitor takes them as one String.
	 */
	public int addBlackList(List<String> visIds);
	public int removeBlackList(List<String> visIds);
	/***
	 * 删除访客时  返回删除失败ids
	 * @param ids
	 * @return
	 */
	public String delVisitor(String ids);

	/**
	 * Query pagination
	 *
	 * @param clz
	 *            the class mapping to BaseItem
	 * @param condition
	 *            the condition attached to IN parameter for SQL
	 * @param pageNo
	 * @param pageSize
	 * @return
	 * @deprecated export item need to show hidden properties.
	 */
	@Deprecated
	public List<VisVisitorExportItem> getItemData(Class<VisVisitorExportItem> clz, BaseItem condition, int pageNo, int pageSize);
	/**
	 * query pagination
	 */
	public List<VisVisitorItem> getVisitorItemData(Class<VisVisitorItem> clz, BaseItem condition, int pageNo, int pageSize);

	/**
	 * 通过id获得visVisitor每个字段在基础表中的值。
	 * visId:id,return Map<key, visitorValue>, key类型为String,visVisitorValue为对应的键值对。key = "deTalRec.getFieldPath() + '.' + deTalRec.getFieldCd",
	 */
	public Map<String, String> getVisitorAttributeValues(String id);

	/**
	 * The parameter is named certTypeComb, and a single name String comes back.
	 */
	public String getCertNameByCertCode(String certTypeComb);

	/**
	 * getByNameSpellAndIds takes the same two arguments plus a list of ids.
	 */
	public List<VisVisitorItem> getByNameSpell(String keyword, String workno);

	/**
	 * 获取今日登记的访客信息
	 *
	 * @return
	 */
	public List<VisVisitorItem> getTodayVisitor();

	/**
	 * 过滤已经预约的访客名单
	 *
	 * @param keyword
	 * @param workno
	 * @param ids
	 */
	public List<VisVisitorItem> getByNameSpellAndIds(String keyword, String workno, List<String> ids);

	/**
	 * 根据证件类型及证件号获取访客信息
	 * @param certType
	 * @param certNumber
	 * @return
	 */
	public VisVisitorItem getItemByCertTypeAndCertNumber(Short certType, String certNumber);

	public void handlerTransfer(List<VisVisitorItem> list);

	/**
	 * The status is passed as a String, together with a reason.
	 */
	public void changeStatus(String visitorId, String status, String reason);

	/**
	 * @param condition
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public Pager getItemsAndAttrByPage(BaseItem condition, int pageNo, int pageSize);
	
	/**
	 * @param condition
	 * @param pageNo
	 * @param pageSize
	 * @param lastLoadDataTime
	 * @return
	 */
	public Pager getItemsAndAttrByPage(BaseItem condition, int pageNo, int pageSize,long lastLoadDataTime);

	/**
	 * save visvisitor
	 * 
	 * @param saveVisitor
	 * @return
	 */
	public VisVisitorItem saveVisitorItem(VisVisitorItem saveVisitor);

	/**
	 * delete data before date
	 * 
	 * @param updateTimeLimit
	 */
	public void deleteByUpdateTimeBefore(Date updateTimeLimit);

	/**
	 * decrypt photo
	 * 
	 * @param item
	 * @return
	 */
	public VisVisitorItem decryptVisVisitorPhoto(VisVisitorItem item);

	/**
	 * 加密
	 */
	public void encryptVisVisitor();
	/**
	 * Here certType is a String, while getItemByCertTypeAndCertNumber takes a Short. The result is
	 * a boxed Boolean.
	 */
	public Boolean checkVisitorBlackList(String certType, String name, String certNumber);

	/**
	 * 查询 API数据
	 * 
	 * @param deptIds
	 * @param param
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public Pager getApiVisitorByPage(String deptIds, String param, int pageIndex, Integer pageSize);

	/**
	 * Cuts off by creation time, while deleteByUpdateTimeBefore cuts off by update time; the two
	 * are separate methods.
	 */
	void deleteByCreateTimeBefore(Date date);

	public void saveVisitorBlackList();
	
	public List<VisVisitorInfoItem> getVisVisitorInfoByCondition(VisVisitorInfoItem visVisitorInfoItem);

	ZKResultMsg checkVisMobileAccessLicense();

	/** the visitor of the reservation's certificate, added when new */
	VisVisitorItem checkVisitorByReservation(VisReservationItem reservationItem);
}
