package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoSignItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;

import java.util.List;

/**
 * Sign-in points from access, parking, passage and consumption sources. Unlike most services here
 * it does not extend BaseService. Each source pairs a synchronous method returning VisAutoSignItem
 * lists with a Pager of points not yet added. savePoint takes four Strings, url, pointId, deviceId
 * and areaId, so their order must be kept.
 */
public interface VisAutoSignService {

    /**
     * @Description: 门禁签到点
     */
    List<VisAutoSignItem> synchronousChennel();


    /*
     * 同步签到刷卡通道
     */
    List<VisAutoSignItem> synchronousChennelByAutoType(String type);

    /**
     * @Description: 停车场签到点
     */
    List<VisAutoSignItem> synchronousReaders();

    /**
     * @param visAutoSignItem
     * @return com.quanetia.zkbiosecurity.vis.vo.VisAutoSignItem
     * @Description: 保存签到设备
     */
    VisAutoSignItem saveItem(VisAutoSignItem visAutoSignItem);

    /**
     * @param visAutoSignItem
     * @return java.util.List<com.quanetia.zkbiosecurity.vis.vo.VisAutoSignItem>
     */
    List<VisAutoSignItem> getByCondition(VisAutoSignItem visAutoSignItem);

    /**
     * @param visVisitorItem
     * @param pageIndex
     * @param pageSize
     * @return Pager
     * @Description: 获取未签到的停车点
     */
    Pager getParkNoExistAutoSign(VisAutoExitSelectReaderItem visVisitorItem, int pageIndex, int pageSize);

    /**
     * @param visVisitorItem
     * @param pageIndex
     * @param pageSize
     * @return Pager
     * @Description: 获取未签到的签到点
     */
    Pager getAccNoExistAutoSign(VisAutoExitSelectReaderItem visVisitorItem, int pageIndex, int pageSize);

    /**
     * @param url
     * @param pointId
     * @param deviceId
     * @param areaId
     * @return void
     * @Description: 保存签到点
     */
    void savePoint(String url, String pointId, String deviceId, String areaId);

    /**
     * @return boolean
     * @Description: 判断是否存在自动签到设备
     */
    boolean isSignAutoExistDev();

    /**
     * @param pointId
     * @return com.quanetia.zkbiosecurity.vis.vo.VisAutoSignItem
     * @Description: 根据签到点ID查询签到点
     */
    VisAutoSignItem findByPointId(String pointId);

    /**
     * @return java.lang.String
     * @Description: 检查是否存在停车场自动签离
     */
    String getParkAutoSign();

    /**
     * @param pointId
     * @return void
     * @Description: 设置停车场自动签离
     */
    void setParkAutoSign(String pointId);

    /**
     * @param visitorLastAddrItem
     * @return void
     * @Description: 自动签到
     */
    void autoSign(VisVisitorLastAddrItem visitorLastAddrItem);

    /**
     * 同步电子通道
     * @return
     */
    List<VisAutoSignItem> synchronousPsgReaders();

    /**
     * 查询未添加的电子通道接口
     * @param addr
     * @param item
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager getPsgNoExistAutoSign(String addr, VisAutoExitSelectReaderItem item, int pageIndex, int pageSize);

    /**
     * 同步物料消费签到点和签离点
     * @param url
     * @return
     */
    List<VisAutoSignItem> synchronousAutoSignDevices(String url);

    /**
     * 查询未添加的物料消费签到点和签离点数据
     * @param addr
     * @param item
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager getPidNoExistAutoSign(String addr, VisAutoExitSelectReaderItem item, int pageIndex, int pageSize);
}
