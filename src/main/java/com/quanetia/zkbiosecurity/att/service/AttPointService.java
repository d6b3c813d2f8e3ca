/*
 * Declares the attendance point contract: existence checks per device module, storing and querying
 * AttPointItem records by id, device id, device serial, or serial with door number, paged queries,
 * counts, and license checks that answer in a ZKResultMsg. Module codes arrive as strings; isExist
 * and getCountByDeviceModule take such a code, while the module-specific isExist variants take
 * none. initAttPointTransaction and startPointPullTransactionTask take no arguments and return
 * nothing, so they act only through side effects.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttEsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPointItem;
import com.quanetia.zkbiosecurity.att.vo.AttPointSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AttPointService extends BaseService {
    /**
     * 判断是否存在门禁点
     * @return
     */
    boolean isExistAcc();

    /**
     * 判断是否存在停车点
     * @return
     */
    boolean isExistPark();

    /**
     * 判断是否存在滤水点
     * @return
     */
    boolean isExistIns();

    /**
     * 判断是否存在PID模块考勤点
     * @return
     */
    boolean isExistPid();

    AttPointItem saveItem(AttPointItem item);

    List<AttPointItem> getByCondition(AttPointItem item);

    AttPointItem getItemById(String id);

    /**
     * 根据模块码获取设备ID集合
     * @param moduleCodes
     * @return
     */
    List<String> getDeviceIdsByDeviceModule(String moduleCodes);

    /**
     * 判断该模块是否存在考勤点
     * @param moduleCodes
     * @return
     */
    boolean isExist(String moduleCodes);

    /**
     * 验证模块license与考勤点
     * @return
     */
    ZKResultMsg checkLicenseCount(String moduleCode);

    /**
     * 获取所有停车场出口和入口区域
     *
     * @return
     */
    List<TreeItem> getAllParkEntranceArea();

    /**
     * 根据模块码获取该模块考勤点数量
     * @param deviceModule
     * @return
     */
    int getCountByDeviceModule(String deviceModule);

    /**
     * 获取所有考勤点数
     * @return
     */
    int getPointCount();


    Pager loadSelectPagerByAuthFilter(String filter, AttPointSelectItem searchItem, int pageIndex, int pageSize);

    /**
     * Single and list forms for one serial; the list form and the door-number variant below show
     * that one serial may carry several points.
     */
    AttPointItem getItemByDeviceSn(String deviceSN);
    List<AttPointItem> getItemsByDeviceSn(String deviceSN);

    AttPointItem getItemByDeviceId(String deviceId);

    AttPointItem getItemByDeviceSnAndDoorNo(String deviceSN, Short doorNo);

    void handlerTransfer(List<AttPointItem> pointList);

    Pager loadPagerByAuthFilter(String authFilter, AttPointItem search, int start, int pagesize);

    boolean isExistVms();

    /**
     * elementClass is a raw Class, so the compiler does not tie it to the AttPointItem element
     * type of the returned list.
     */
    List<AttPointItem> getItemData(Class elementClass, AttPointItem item, int pageIndex, int pageSize);

    public void initAttPointTransaction();

    String getAttPointKey(AttPointItem point);

    void startPointPullTransactionTask();

    boolean existOtherAttModule();

    boolean isExistPsg();

    /**
     * 获取所有的设备模块编码
     * @return
     */
    List<SelectItem> getPointModule();

    boolean isExistIvs();

    boolean isExistEsdc();

    /**
     * 梯控通道弹窗
     * @param item
     * @param offset
     * @param pageSize
     * @return
     */
    Pager getEsdcChannelSelectList(AttEsdcChannelSelectItem item, int offset, int pageSize);
}
