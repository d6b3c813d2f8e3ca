/*
 * Declares the exit-side contract on top of BaseService. Exit records (ParkRecordoutItem) are
 * saved, queried and paged, and they are built from the shared ParkProcessParameter together with
 * the channel, the car type and one ParkRecordinItem. The car flows and the charge steps pass that
 * same parameter object along, most of them with a ParkAuthorizeItem. Booth actions take a
 * ParkCheckOutInfo, and many of them report back through ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.bean.ParkChargingResults;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.bean.ParkWeChatCharge;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTicketRecordItem;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ParkRecordoutService extends BaseService {

    /**
     * Returns the item as saved. Whether the argument itself is updated depends on the
     * implementation, so read results from the returned value.
     */
    ParkRecordoutItem saveItem(ParkRecordoutItem item);

    /*
     * 根据条件查询记录
     */
    List<ParkRecordoutItem> getByCondition(ParkRecordoutItem item);

    /**
     * getItemById and getOne have the same signature; check the implementation before substituting
     * one for the other.
     */
    public ParkRecordoutItem getItemById(String id);

    public ParkRecordoutItem getOne(String id);

    /**
     * 根据id,scan类型获取图片路径
     *
     * @param id       车牌
     * @param scanType 类型
     * @return 图片路径
     */
    public String getPhotoByRecordoutId(String id, String scanType, String port);

    /**
     * Returns a list, so callers must handle zero or several exit records for one id, plate and
     * timestamp.
     */
    public List<ParkRecordoutItem> getByChannelIdAndLicenseAndTime(String deviceId, String carNumber, Timestamp cur_time);


    void returnWarningTip(String deviceId, String carNumber, ParkProcessParameter para);

    /**
     * warningLevel and warningEvent are plain strings and channelState is a Short, the same
     * parameter shape as returnFrontTip on the entry service.
     */
    void returnFrontResults(String deviceId, String carNumber, String warningLevel, String warningEvent,
                            ParkProcessParameter para, Short channelState);

    /**
     * Builds the exit record from the process parameters, channel, car type and record type,
     * together with one ParkRecordinItem, and returns the new ParkRecordoutItem to the caller.
     */
    ParkRecordoutItem saveRecordout(ParkProcessParameter para, ParkChannelItem channel, ParkCarTypeItem carType,
                                    Short recordType, ParkRecordinItem recordin);

    /**
     * Takes an exit record in the same way that pushCheckinTransaction takes an entry record on
     * the entry service.
     */
    void pushCheckoutTransaction(ParkRecordoutItem recordout);

    /**
     * Takes the booth's ParkCheckOutInfo plus an explicit channel state, matching manualReleaseIn
     * on the entry service.
     */
    void manualReleaseOut(ParkCheckOutInfo parkCheckOutInfo, Short channelState);

    /**
     * Takes only the process parameters, like unlicensedCheckin on the entry service, so every
     * input arrives through para.
     */
    void unlicensedCheckout(ParkProcessParameter para);


    /**
     * 区域出入是否允许 （反向寻车）
     *
     * @param channelType
     * @return
     */
    boolean multipleInOut(Short channelType);

    /*
     * 多种收费模式，生成车辆收费基础信息
     */
    boolean checkoutModle(ParkChargingResults chargingResults, ParkProcessParameter para, String channelId, ParkParkingMeterItem parkingMeter, ParkAuthorizeItem parkAuth);

    /**
     * 固定车非中央收费
     *
     * @param para
     * @param parkAuth
     */
    boolean fixedCarCentralPay(ParkProcessParameter para, ParkAuthorizeItem parkAuth);

    /**
     * 固定车处理
     *
     * @param channel
     * @param para
     */
    boolean fixedCarProcess(ParkAuthorizeItem parkAuth, ParkChannelItem channel, ParkProcessParameter para);

    /**
     * 临时车非中央收费
     *
     * @param para
     * @param parkAuth
     */
    boolean tempCarCentralPay(ParkProcessParameter para, ParkAuthorizeItem parkAuth);

    /**
     * 临时车处理
     *
     * @param para
     */
    boolean tempCarProcess(ParkChannelItem channel, ParkProcessParameter para, ParkAuthorizeItem parkAuth);

    /*
     * 超期车处理
     */
    boolean overTimeProcess(String recordinId, ParkProcessParameter para);


    /*
     * 车队处理
     */
    boolean carTeamProcess(ParkChannelItem channel, ParkProcessParameter para, ParkAuthorizeItem parkAuth);


    /**
     * @param channel
     * @return
     */
    boolean tempChargeCenter(ParkChannelItem channel, ParkRecordinItem recordin, ParkProcessParameter para, ParkAuthorizeItem parkAuth);

    void restoreData(ParkParkingMeterItem parkingMeterItem);

    /**
     * Returns void, unlike weChatCheckoutCharge below, which hands a ParkWeChatCharge back to its
     * caller.
     */
    void unattendedCharge(ParkRecordinItem recordin, ParkWeChatCharge charge, String carNumber, ParkAuthorizeItem parkAuth);

    /**
     * Takes the entry record and an incoming charge and returns a ParkWeChatCharge; read results
     * from the returned object rather than from the argument.
     */
    ParkWeChatCharge weChatCheckoutCharge(ParkRecordinItem recordIn, ParkWeChatCharge charge);

    void fixCheckoutConfirm(ParkCheckOutInfo parkCheckOutInfo);

    /**
     * Only this confirmation also receives a ParkTicketRecordItem; fixCheckoutConfirm and
     * tempCheckoutFree work from ParkCheckOutInfo alone.
     */
    void tempCheckoutConfirm(ParkCheckOutInfo parkCheckOutInfo, ParkTicketRecordItem ticketRecord);

    void tempCheckoutFree(ParkCheckOutInfo parkCheckOutInfo);

    /**
     * 出口收费校验
     *
     * @param para           参数bean
     * @param device         设备
     * @param channel        对应车道
     * @param channelStatus2 状态
     */
    void openGateWrapper(ParkProcessParameter para, ParkDeviceItem device, ParkChannelItem channel, Short channelStatus2);

    /*
     * 根据车辆类型增加停车场车位数量
     */
    public void addSpacesByCarType(Short carTypeId, Short carNumber, String parkingAreaId);

    /*
     * 其它处理方式，手动纠正车牌
     */
    public ZKResultMsg manualCorrect(ParkCheckOutInfo parkCheckOutInfo);

    /*
     * 其它处理方式，车牌校正完成，重新出场计费
     */
    public ZKResultMsg licenseCorrection(ParkCheckOutInfo parkCheckOutInfo);

    /**
     * unMatch and unMatchCharge report their outcome through ZKResultMsg, while unMatchFree
     * returns void.
     */
    public ZKResultMsg unMatch(ParkCheckOutInfo parkCheckOutInfo);

    public void unMatchFree(ParkCheckOutInfo parkCheckOutInfo);

    public ZKResultMsg unMatchCharge(ParkCheckOutInfo parkCheckOutInfo);

    public ZKResultMsg changeCarTypeCharge(ParkCheckOutInfo parkCheckOutInfo);

    /**
     * The free minutes that the booth gives the car are passed separately from parkCheckOutInfo.
     */
    public ZKResultMsg freeMinutesCharge(ParkCheckOutInfo parkCheckOutInfo, String freeMinutes);

    public ZKResultMsg centerCharge(ParkCheckOutInfo parkCheckOutInfo);

    /*
     * 删除出场信息
     */
    public void delCheckouInfo();

    /*
     * 开门后确认车辆已出场
     */
    public boolean removeOnSiteCar(String parkingAreaId, SecuritySubject remoteUser);

    /*
     * 查看交易记录
     */
    public List<ParkRecordoutItem> getItemData(ParkRecordoutItem item, int pageIndex, int pageSize);

    /**
     * Returns rows as string-keyed maps rather than typed items, filtered by one id and a Date
     * range.
     */
    public List<Map<String, Object>> getItemByDeviceIdAndBetweenTime(String recordInId, Date startDate, Date endDate);

    /**
     * Takes an exit-record id; ParkRecordinSideService declares a method of the same name that
     * takes an entry-record id.
     */
    public void insertRecordinToSide(String recordoutId);

    /**
     * @param recordOutId 出场记录id
     * @param scanType    入场记录：in 出场记录：out 停车记录：all
     * @param pathType    （参数有：out[出口列表查看]、center[中心列表查看]、logout[异常出场-查看详情]、
     *                    sapecial[特殊放行-查看]、zytz[拍照在场（常用于车场指挥调度页面搜索车辆查看抓拍）]、logview[直接获取抓拍图片]）
     */
    void viewInfo(String recordOutId, String scanType, String pathType);

    /**
     * Takes the last log id as a String, as saveRecordinByLog does on the entry side.
     */
    void saveRecordoutByLog(String lastLogId);


    /**
     * 对应发车回传给车辆运营平台的出场数据进行重传
     *
     * @param carNumber
     * @param recordinTime
     * @return
     */
    List<ParkRecordoutItem> getByCarNumberAndRecordinTime(String carNumber, Timestamp recordinTime);

    /**
     * 根据车队id和日期获取出场记录或交易记录
     *
     * @param parkingAreaId
     * @param checkoutItem
     * @param isTeamExist
     * @param startDate
     * @param endDate
     * @return
     */
    public List<Object[]> getCheckoutByDutyId(String parkingAreaId, String checkoutItem, String isTeamExist, String startDate, String endDate);

    boolean updatePhotoPath(String id, String photoPath);

    boolean whetherPay(String id);

    /**
     * Returns a ZKResultMsg, whereas whetherPay, given the same kind of id, returns only a
     * boolean.
     */
    ZKResultMsg getChargeByRecordinIdForPay(String id);

    void handlerTransfer(List<ParkRecordoutItem> recordoutItemList);

    /**
     * Both gate actions take the whole ParkCheckOutInfo and return ZKResultMsg, whereas the entry
     * service's openChannelGate and closeChannelGate take a ParkDeviceItem and return an int.
     */
    ZKResultMsg openGateByChannelId(ParkCheckOutInfo parkCheckOutInfo);

    ZKResultMsg closeGateByChannelId(ParkCheckOutInfo parkCheckOutInfo);

    /**
     * Returns the time as a String, not a Date, so callers parse it themselves.
     */
    String getRecordLastTimeByChannelId(String deviceSerialNo);

    /**
     * Shares its name and String result with the same method on ParkRecordinSideService and
     * ParkTicketRecordService.
     */
    String upgradeTo_300();
}
