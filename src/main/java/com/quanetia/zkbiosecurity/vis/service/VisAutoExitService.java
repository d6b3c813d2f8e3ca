/*
 * Declares management of exit points. Readers from several sources are synchronised into
 * VisAutoExitItem lists, readers not yet added as exit points are paged, points are saved, and the
 * exit runs for a visitor's last address. Several members are marked @Deprecated, including the
 * parameterless autoExit and both pin-map getters; the autoExit overload that is not deprecated
 * takes a VisVisitorLastAddrItem.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface VisAutoExitService extends BaseService {

	VisAutoExitItem saveItem(VisAutoExitItem visAutoExitItem);

	List<VisAutoExitItem> getByCondition(final VisAutoExitItem visAutoExitItem);

	VisAutoExitItem getItemById(String id);

	List<VisAutoExitItem> synchronousReaders();

	/**
	 * Pages readers not yet used as exit points, filtered by a select item.
	 */
	Pager getNoExistAutoExit(VisAutoExitSelectReaderItem visAutoExitSelectReaderItem, int pageIndex, int pageSize);

	/**
	 * Same as getNoExistAutoExit, with an area id added in front as an extra filter.
	 */
	Pager getNoExistAutoExitFilterArea(String areaId, VisAutoExitSelectReaderItem visAutoExitSelectReaderItem, int pageIndex, int pageSize);

	/**
	 * Deprecated three-argument form. The other savePoint overloads take (pointId, readerName) and
	 * (pointId, areaId, readerName, deviceName).
	 */
	@Deprecated
	void savePoint(String readerId, String areaId, String readerName);

	void savePoint(String pointId, String readerName);

	/**
	 * @Description: 受访人/部门负责人授权离场
	 */
	@Deprecated
	void autoExit();

	/**
	 * @Description: 受访人/部门负责人授权离场
	 * @param visitorLastAddrItem
	 */
	void autoExit(VisVisitorLastAddrItem visitorLastAddrItem);


	/**
	 * @Description: 自动离场的PIN号码
	 */
	@Deprecated
	Map<String, String> getAutoExitPin();

	/**
	 * Boolean check with no arguments, so any implementation must find the devices itself.
	 */
	boolean isExitAutoExistDev();

	/**
	 * @Description: 已离场的PIN号码
	 * @param date
	 * @return java.util.Map<java.lang.String,java.lang.String>
	 */
	@Deprecated
	Map<String, String> getExitedVisitorPinList(Date date);

	/**
	 * 同步停车场的离场点
	 * @Description: 获取出口设备方法
	 * @param url
	 */
	List<VisAutoExitItem> synchronousExitPoint(String url);

	void savePoint(String pointId, String areaId, String readerName, String deviceName);

	/**
	 * Same filter and page window as getNoExistAutoExit, but with no url or point id.
	 */
	Pager getParkNoExistAutoExit(VisAutoExitSelectReaderItem visAutoExitSelectReaderItem, int pageIndex, int pageSize);

    List<VisAutoExitItem> synchronousPsgReaders();

    /**
     * Unlike the other not-yet-added queries, this takes a pointId before the filter item.
     */
    Pager getPsgNoExistAutoExit(String pointId, VisAutoExitSelectReaderItem selectReaderItem, int pageIndex, int pageSize);

    /**
     * 同步物料消费离场点
     * @param url
     * @return
     */
    List<VisAutoExitItem> synchronousAutoExitDevices(String url);

    /**
     * 获取未添加的物料消费离场点
     * @param url
     * @param selectReaderItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager getPidNoExistAutoExit(String url, VisAutoExitSelectReaderItem selectReaderItem, int pageIndex, int pageSize);
}
