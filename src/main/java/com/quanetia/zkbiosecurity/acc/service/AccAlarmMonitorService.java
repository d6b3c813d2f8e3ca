package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * 告警监控
 */
public interface AccAlarmMonitorService {

	/**
	 * 发送告警者邮件
	 * 
	 * @param logEmailTemplateHTMLContentValue
	 *            邮件模板内容
	 * @param alarmMonitorItemVO
	 *            事件信息
	 * @param mailTo
	 *            收件人
	 */
	public void sendAlarmMail(String logEmailTemplateHTMLContentValue, AccTransactionItem alarmMonitorItemVO, String mailTo);

	/**
	 * 查询当前系统内所有告警事件
	 * 
	 * @return The current system alarm event array
	 */
	public List<AccAlarmMonitorItem> getAll();

	/**
	 * Save Alarm event
	 * 
	 * @param alarmMonitorItem
	 * @return
	 */
	public AccAlarmMonitorItem saveItem(AccAlarmMonitorItem alarmMonitorItem);

	/**
	 * 从{@link AccTransactionItem}添加{@link AccAlarmMonitorItem}
	 * 
	 * @param item
	 * @return true if an Alarm event add; else false
	 */
	public boolean addByTransaction(AccTransactionItem item);

	/**
	 * 获取告警列表的JSONObject 对象
	 * 
	 * @param acceptOnly
	 *            是否只获产生告警并且没有被认领的数据｛如果为true表示获取产生告警并且没有被认领的， false表示获取所有产生告警的数据｝
	 * @return
	 */
	public JSONObject getAllJson(boolean acceptOnly);

	/**
	 * 获取全部的告警事件，会剔除掉一些不需要的告警事件，然后将剩余的事件发送到浏览器
	 * @param acceptOnly
	 */
	public void sendAllAlarmMonitorWS(boolean acceptOnly);

	/**
	 * Check {@link AccAlarmMonitorItem}'s status after an Alarm event Accepted,
	 * if no other AccAlarmMonitorItem item in Alarm queue of this device item's
	 * name, send alarm cancel log
	 * 
	 * @param id
	 *            SN#DEVICEID#EVENTNO#AREAID#READERNO
	 * @return true if some device items are acknowledged; else false
	 */
	public ZKResultMsg checkAlarmMonitor(String id);

	/**
	 * 发送告警者短信,发送成功记录日志，发送失败写入错误日志
	 * 
	 * @param eventItem
	 *            事件信息
	 * @param phoneStr
	 *            收件人
	 */
	public void sendAlarmSMS(AccTransactionItem eventItem, String phoneStr);

	/**
	 * 通过条件筛选告警事件<br>
	 * 
	 * 例如：判断某个告警是否存在，可传入sn和devname或直接用SN#DEVICEID#EVENTNO#AREAID#READERNO
	 * 组装的id作为sn，devname为空
	 * 
	 * @param monitorItem
	 * @return
	 */
	public List<AccAlarmMonitorItem> getAlarmEventByCondition(AccAlarmMonitorItem monitorItem);

	/**
	 * 生成app告警数据，汇总的方式
	 * 
	 * @param monitorItem
	 * @return
	 */
	public JSONObject createAppData(AccAlarmMonitorItem monitorItem);

	/**
	 * 从指定时间获取未查证的告警数据
	 * 
	 * @param userId
	 * @param num
	 *            单页符合条件的数据条数
	 * @return 返回告警列表, 按照告警时间降序排序
	 */
	public List<AccAlarmMonitorItem> getUncheckAlarmListBefore(String userId, int num);

	/**
	 * 根据按照部门或区域分组的方式，获取告警信息
	 * 
	 * @param params
	 *            前台传参数，包括用户id和key的值等
	 * @return List<AccAlarmMonitorItem>
	 */
	public List<AccAlarmMonitorItem> getDataByEventNum(Map params);

	/**
	 * 从指定时间获取未认领的告警数据
	 * 
	 * @param params
	 *            userId,sn,doorName
	 * @param pageNo
	 *            当前页码
	 * @param pageSize
	 *            每页记录数
	 * @return 返回未认领告警列表, 按照告警时间降序排序
	 */
	public List<AccAlarmMonitorItem> getNotAcknowledgedItemByPage(Map<String, String> params, int pageNo, long pageSize);

	/**
	 * 将AccAlarmMonitorItem列表转换为json格式
	 * 
	 * @param items
	 *            告警列表
	 * @return
	 */
	public JSONObject createJsonFromItems(List<AccAlarmMonitorItem> items);

	/**
	 * 获取告警统计结果
	 * 
	 * @return 告警待处理数
	 */
	public JSONObject getAnalysis();

	/**
	 * 从缓存中获取之前翻译过名字的事件
	 * 
	 * @param languageType
	 *            语言类型
	 * @return 事件名字
	 */
	public String getDescription(String languageType);

	/**
	 * 改变告警处理状态
	 * 
	 * @param alarmId
	 *            告警信息ID
	 * @param dealStatus
	 *            告警状态：（0：不处理，1：已确定为误报，2：工作人员处理，3：正在处理）
	 * @param dealDesc
	 *            处理说明
	 * @return ZKResultMsg
	 */
	public ZKResultMsg changeStatus(String alarmId, Short dealStatus, String dealDesc);

	/**
	 * 发送告警处理者邮件
	 * 
	 * @param dealStatus
	 * @param dealDesc
	 * @param toEmail
	 *            收件人
	 * @param alarmInfo
	 * @return ZKResultMsg
	 */
	public ZKResultMsg sendAlarmStatusEmail(String dealStatus, Short dealDesc, String toEmail, String alarmInfo);

	/**
	 * 根据id查询告警监控事件
	 * 
	 * @param id
	 * @return
	 */
	public AccAlarmMonitorItem getById(String id);

	/**
	 * 获取历史告警信息的方法
	 * 
	 * @param item
	 *            查询条件
	 * @param pageNo
	 *            当前页码
	 * @param pageSize
	 *            每页记录数
	 * @param total
	 *            记录总数
	 * @return Pager
	 */
	public Pager getHistoryByPage(BaseItem item, int pageNo, int pageSize, long total);

	/**
	 * 通用的查询表的某些字段数据的方法
	 * 
	 * @param classname
	 * @param item
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List getHistoryData(Class classname, BaseItem item, int pageNo, int pageSize);

	/**
	 * 清空历史告警数据
	 * 
	 * @return 操作结果信息
	 */
	public ZKResultMsg clearHistoryData();

	/**
	 * 获取第一页告警数据
	 * 
	 * @param params
	 * @return
	 */
	public List<AccAlarmMonitorItem> getFirstPage(Map params);

	/**
	 * 获取历史告警的Pager
	 * 
	 * @param areaId
	 *            区域ID
	 * @return
	 */
	public Pager getPager(String areaId, AccAlarmMonitorItem item, int pageNo, int pageSize, long total);

	/**
	 * 根据条件查询告警历史记录
	 * 
	 * @param item
	 *            告警实体类
	 * @param pageNo
	 *            当前页码
	 * @param pageSize
	 *            每页记录数
	 * @return 告警历史报表信息集合
	 */
	public <T> List<T> getItemData(Class<T> classname, BaseItem item, int pageNo, int pageSize);

	/**
	 * 监控首页告警信息统计
	 * 
	 * @param authFilter
	 * @return JSONObject
	 */
	public JSONObject getAnalysisByAuthFilter(String authFilter);

	/**
	 * 根据当前页码到数据库中取出数据拼凑成json
	 * 
	 * @param pageStartRow
	 * @return JSONObject
	 */
	public JSONObject getAccAlarmData(String pageStartRow);

    List<String> checkAccessAlarm(String ids);
}
