/*
 * Declares the visitor publishing service, which passes reservation JSON and visitor entry and
 * exit transactions out of the system, writes visitor counts to a PrintWriter, and reads visitor
 * totals and the system date-time format.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.io.PrintWriter;
import java.util.Map;

/**
 * 称：VisPubService <br/>
 * 功能：访客公共实体类服务接口 <br/>
 * 描述: <br/>
 *
 */
public interface VisPubService extends BaseService {

	/**
	 * 将 reservation 传递出去（用于客户自己开发的三方组件监听访客）
	 * @param reservation json文件
	 */
	public void publish(String reservation);

	/**
	 * Takes both the visitor record as it was before and the new reservation.
	 */
	public void pubReservation(VisVisitorItem oldVisVisitor, VisReservationItem newVisReservation);

	public void pubExit(VisTransactionItem visTransaction);

	/**
	 * Spelled putEntry, unlike its pubExit counterpart, so callers must use this exact name.
	 */
	public void putEntry(VisTransactionItem visTransaction, VisVisitorItem oldVisVisitor);

    /**
     * 获取访客总数
     *
     * @return 获取访客总数
     */
    Map<String, String> getVisitorCount();

    /**
     * 往脉冲门上发送排队访客的总数
     *
     * @param machineSn 设备序列号
     */
	public void pubVisitorCount(String machineSn, PrintWriter pw);

	/**
	 * Writes to the given PrintWriter like pubVisitorCount, but takes a string named out where
	 * that method takes a device serial number.
	 */
	public void pubVisitorCountTouch(String out, PrintWriter pw);

	/**
	 * 获取系统的日期时间格式
	 * @return 返回系统的日期时间格式
	 */
	public String getSysDateTimeFmt();
	
}
