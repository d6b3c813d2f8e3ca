/*
 * Declares capture-record operations: ingesting a JSON request body, queries by condition, area
 * ids or a time span, saving remarks, sending alarm e-mails, photo-path setup, area-filtered
 * paging, and API record fetches by device serial and channel. Most query methods return
 * VmsCaptureItem lists. The success, stranger and black queries and the pager take areaIds as a
 * separate String, while findAll takes only the condition.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.api.vo.VmsApiCaptureRecordItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsCaptureItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface VmsCaptureService extends BaseService {
	/**
	 * Takes the raw fastjson request body rather than a typed item and returns the resulting
	 * VmsCaptureItem.
	 */
	public VmsCaptureItem uploadCaptureRecord(JSONObject requestBody);
	/**
	*description:根据识别结果查询抓拍结果
	 *@param 
	 *@return
	 */
	public List<VmsCaptureItem> findAll(VmsCaptureItem conditionItem);
	/**
	*description:根据识别结果，查询识别成功的结果
	*@param 
	*@return
	*/
	public List<VmsCaptureItem> findSuccess(VmsCaptureItem condition, String areaIds);
	/**
	*description:查询陌生人识别结果
	*@param 
	*@return
	*/
	public List<VmsCaptureItem> findStrangerAlarm(VmsCaptureItem condition, String areaIds);
	/**
	*description:查询黑名单识别结果
	*@param 
	*@return
	*/
	public List<VmsCaptureItem> findBlackAlarm(VmsCaptureItem condition, String areaIds);
	/**
	*description:保存识别结果的审批结果
	*@param 
	*@return
	*/
	public void saveRemark(final String id, final String remark);
	/**
	*description:发送报警邮件
	*@param 
	*@return
	*/
	public void sendAlarmEmail(List<String> emails, String nickName, final String picPath);
	/**
	*description:根据id查询
	*@param 
	*@return
	*/
	public VmsCaptureItem findById(String id);
	/**
	*description:清除记录
	*@param 
	*@return
	*/
	public void clearAllData();
	/**
	*description:获取录像
	*@param 
	*@return
	*/
	public Map<String,Object> getVideoRecordInfo(String linkResourceId);
	/**
	*description:获取图片的路径,并且配置
	*@param 
	*@return
	*/
	public VmsCaptureItem photoPathConfig(VmsCaptureItem item);
	/**
	*description:通过主键id获取记录项
	*@param 
	*@return
	*/
	public VmsCaptureItem getItemById(String id);
	/**
	*description:按照查询条件获取
	*@param 
	*@return
	*/
	public List<VmsCaptureItem> getItemByCondition(VmsCaptureItem condition);
	/**
	*description:根据开始时间和结束时间查询
	*@param 
	*@return
	*/
	public List<VmsCaptureItem> findByTime(Date start, final Date end);
	/**
	*description:根据开始时间和结束时间获取抓拍信息
	*@param 
	*@return
	*/
	public List<VmsCaptureItem> getCaptureInfo(Date start, final Date end);
	/**
	*description:按照条件分页加载数据
	*@param 
	*@return
	*/
	public Pager loadPagerByAuthFilter(String areaIds, VmsCaptureItem item, int offset, int length);
	
	/**
	 * Paging here uses boxed Integer offset and maxResults and a String channelNo, whereas
	 * VmsChannelService.getItemBySnAndChannelNo takes channelNo as a Short.
	 */
	public List<VmsApiCaptureRecordItem> getVmsApiCaptureRecordItem(String sn, String channelNo, Date startTime, Date endTime, Integer offset, Integer maxResults);
	/**
	*description:根据用户id，获取用户管理区域的channel
	 *@param 
	 *@return
	 */
	public ZKResultMsg getAreasByUser(String userId);
}
