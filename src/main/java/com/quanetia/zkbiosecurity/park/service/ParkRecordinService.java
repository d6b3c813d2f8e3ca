package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientRecordInOutItem;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Entry-record service: it stores and queries entry records and drives entry-side work such as
 * gate control, screen prompts, ticket printing, photos, area authorisation checks and free-space
 * counts. Several methods share a name with a ParkRecordoutService method but take a different
 * parameter list.
 */
public interface ParkRecordinService extends BaseService {

    /**
     * Code that needs the stored state should read the returned item rather than the one passed
     * in.
     */
    ParkRecordinItem saveItem(ParkRecordinItem item);

    /*
     * 根据条件查询记录
     */
    List<ParkRecordinItem> getByCondition(ParkRecordinItem item);

    /**
     * getItemById and getOne both take a String id and return a single item, so an implementation
     * must supply both for callers of either.
     */
    public ParkRecordinItem getItemById(String id);
    public ParkRecordinItem getOne(String id);

    /*
     * 查询入场记录(多条件分页)
     */
    Pager getItemsByPageReport(BaseItem item, int pageIndex, int pageSize);

    /*
     * 根据停车场id获取入场车辆(停车车辆)
     */
    @Deprecated
    List<ParkRecordinItem> getByParkAreaId(String parkAreaId);

    /*
     * 根据停车场id获取入场车辆数量
     */
    int getCountByParkAreaId(String parkAreaId);

    /*
     * 根据停车场id和车辆类型id获取停车车辆
     */
    @Deprecated
    List<ParkRecordinItem> getByParkAreaIdAndCarType(String parkAreaId, Short carTypeId);

    /**
     * 根据区域和类型获取车牌数据
     *
     * @param parkAreaId
     * @param carTypeId
     * @return
     */
    List<String> getCarNumbersByParkAreaIdAndCarType(String parkAreaId, Short carTypeId);

    /*
     * 根据停车场id和车辆类型id获取停车车辆数量
     */
    public int getCountByParkAreaIdAndCarType(String parkAreaId, Short carTypeId);

    /*
     * 根据停车计费id和车道状态获取入场记录
     */
    @Deprecated
    public ParkRecordinItem getByParkingMeterIdAndStatus(String parkingMeterId, Short channelStatus);

    /*
     * 根据设备id和车辆状态获取入场记录
     */
    public List<ParkRecordinItem> getByCheckinIdAndStatus(String checkinId, Short channelStatus);

    /**
     * 根据设备ID和多个device ststus 确定入场记录
     *
     * @param checkinId
     * @param channelStatuses
     * @return
     */
    public List<ParkRecordinItem> getByCheckinIdAndStatusIn(String checkinId, List<Short> channelStatuses);

    /**
     * 根据id、多个状态查找入场记录
     *
     * @param id
     * @param channelStatuses
     * @return
     */
    @Deprecated
    public ParkRecordinItem getByIdAndStatusIn(String id, List<Short> channelStatuses);

    /*
     * 根据条件查询记录
     */
    public List<ParkRecordinItem> getByChannelIdAndLicenseAndTime(String channelId, String license,
                                                                  Timestamp cur_time);

    /**
     * 根据车牌和停车区域获取入场记录
     *
     * @param licenses
     * @param parkingAreaId
     * @return
     */
    List<ParkRecordinItem> getRecordinByLicensesAndParkingAreaIds(List<String> licenses, List<String> parkingAreaId);

    /**
     * Matches by plate only. getRecordinByLicensesAndParkingAreaIds takes the same plate list plus
     * parking areas when the result must be narrowed.
     */
    public List<ParkRecordinItem> getByLicenses(List<String> licenses);

    /**
     * 根据车牌和停车场id获取入场记录
     *
     * @param carNumber
     * @param parkingAreaId
     * @return
     */
    public ParkRecordinItem getRecordinByLicenseAndParkingAreaId(String carNumber, String parkingAreaId);

    /**
     * 根据日志信息表id、停车场ID查询入场记录
     *
     * @param recordinLogId
     * @param parkingAreaId
     * @return
     */
    public ParkRecordinItem getRecordinByRecordinLogIdAndParkingAreaId(Integer recordinLogId, String parkingAreaId);

    /**
     * The plate comes before the device serial here, but ParkRecordoutService.returnFrontResults
     * puts the device id first. Both are Strings, so swapping them still compiles.
     */
    void returnFrontTip(String carNumber, String deviceSerialNo, String warningLevel, String warningEvent,
                        ParkProcessParameter para, Short channelState);

    /**
     * (白名单开闸及给显示屏发音频)
     *
     * @param device
     * @param para
     * @param channelId
     */
    void whiteOpenGateAndView(ParkDeviceItem device, ParkProcessParameter para, String channelId);

    /**
     * 开闸
     * @param device 设备
     * @param carNumber 车牌
     */
    int openChannelGate(ParkDeviceItem device, String carNumber);

    /**
     * 关闸
     *
     * @param device
     */
    int closeChannelGate(ParkDeviceItem device);

    /**
     * 封装入场记录
     *
     * @param channel
     * @param carType
     * @param recordType
     * @param para
     * @param outdevType
     * @param parkingArea
     */
    String saveEntity(ParkChannelItem channel, ParkCarTypeItem carType, Short recordType, ParkProcessParameter para,
                      Short outdevType, ParkParkingAreaItem parkingArea);

    /**
     * 入场交易记录上传
     *
     * @param recordin
     */
    void pushCheckinTransaction(ParkRecordinItem recordin);

    /*
     * 根据卡号、出场时间和状态查询入场记录
     */
    List<ParkRecordinItem> getRecordinInfo(String cardData, Short exittime, List<Short> status);

    /**
     * 查询固定车辆授权区域设置
     *
     * @param parkAuth
     * @param parkingAreaId 区域编号
     * @return
     */
    boolean checkFixedAuthArea(ParkAuthorizeItem parkAuth, String parkingAreaId);

    /**
     * 查询临时车辆授权区域设置
     *
     * @param carNumber     车牌
     * @param parkingAreaId 区域编号
     * @return
     */
    public boolean checkTempAuthArea(String carNumber, String parkingAreaId);

    /**
     * 判断停车场是否满位
     *
     * @param parkingAreaId 停车场编号
     * @return true：停车满位    false：停车未满
     */
    boolean checkFullLot(String parkingAreaId);

    /**
     * 出场模式
     *
     * @param channelId 出场车道编号
     * @param para
     * @param parkAuth
     * @param carType
     */
    boolean checkoutModle(String channelId, ParkProcessParameter para, ParkAuthorizeItem parkAuth, String carType);

    /**
     * 临时车处理，找到对应入场记录
     *
     * @param channel
     * @param para
     */
    boolean tempCarProcess(ParkChannelItem channel, ParkProcessParameter para);

    /**
     * 车队处理
     *
     * @param channel
     * @return
     */
    boolean carTeamProcess(ParkChannelItem channel, ParkProcessParameter parameter, ParkAuthorizeItem parkAuth);

    /**
     * Unlike tempCarProcess, no channel is passed, so any channel context has to travel inside the
     * parameter object.
     */
    boolean tempCarProcessTest(ParkProcessParameter parameter);

    /**
     * 修改入场记录出场状态并放行（强制放行车辆之前操作）
     *
     * @param recordin
     */
    boolean updateRecordinState(ParkRecordinItem recordin);

    /**
     * The channel state is passed separately from parkCheckOutInfo. confirmIn below takes no state
     * at all.
     */
    void manualReleaseIn(ParkCheckOutInfo parkCheckOutInfo, Short channelState);

    void confirmIn(ParkCheckOutInfo parkCheckOutInfo);

    /**
     * Takes only the process parameter, the same shape as ParkRecordoutService.unlicensedCheckout
     * on the exit side.
     */
    void unlicensedCheckin(ParkProcessParameter para);

    /**
     * 根据车牌号码和车道状态获得入场记录
     *
     * @param carNumber
     * @param channelStatusExit
     * @return
     */
    @Deprecated
    public List<ParkRecordinItem> getRecordinByCarNumberAndChannelState(String carNumber, Short channelStatusExit);

    /*
     * 停车场剩余车位数增加
     */
    public void parkingLotIncr(String parkingAreaId);

    /*
     * 停车场剩余车位数减少
     */
    public void parkingLotDecr(String parkingAreaId);

    /**
     * 调用车道抓拍功能
     *
     * @param channId     通道号
     * @param parkingNumb 抓拍记录号
     * @return
     */
    public String snapImage(String channId, String parkingNumb);

    /**
     * 打印小票信息
     *
     * @param recordInId
     * @param deviceSerialNo
     */
    public String printTicketInfo(String recordInId, String deviceSerialNo);

    /**
     * 打印小票信息
     *
     * @param recordInId
     * @param deviceSerialNo
     */
    public String printTicketInfo(String recordInId, String deviceSerialNo, String license);

    /**
     * @param id
     * @param type in/out 根据车辆扫描入场记录，out表示根据车辆id找对应出场记录
     * @return
     */
    public String getPhotoByRecordinId(String id, String type);

    /**
     * 停车记录管理根据停车场抓拍记录找到对应的出场记录作为一个交易记录查看
     *
     * @param id
     * @param type
     * @return
     */
    public String getPhotoByParkingMeterId(String id, String type);

    /**
     * 根据搜索记录获取入场立即出场的出场记录（立即出场）
     *
     * @param parkCheckOutInfo
     * @return
     */
    public List<ParkRecordinItem> searchRecordinInfo(ParkCheckOutInfo parkCheckOutInfo);

    /**
     * 根据入场状态查看对应出场状态
     *
     * @param status
     * @return
     */
    public List<Short> getChannelStateForOut(Short status);

    /*
     * 删除入场信息
     */
    @Deprecated
    public void delCheckinInfo();

    /**
     * 根据车牌获取入场记录
     *
     * @param carNumber
     */
    @Deprecated
    List<ParkRecordinItem> getByCarNumAndStatus(List<String> carNumber);

    /**
     * 根据车牌号码查询入场记录
     *
     * @param license 车牌
     */

    int getCountByCarNumberList(List<String> license);

    /**
     * Keyed only by parking area, like parkingLotIncr and parkingLotDecr.
     */
    void sendMsgFreeParkingSpace(String parkingAreaId);

    /**
     * 修改入场记录状态
     *
     * @param recordinId
     * @param channelId
     * @param oldState
     * @param newState
     */
    public void updateRecordinStatus(String recordinId, String channelId, Short oldState, Short newState);

    /**
     * 入场信息分页查询
     *
     * @param recordinItem
     * @param pageIndex
     * @param pageSize
     */
    public List<ParkRecordinItem> getItemData(ParkRecordinItem recordinItem, int pageIndex, int pageSize);

    /**
     * 获取车主姓名
     *
     * @param search
     * @return
     */
    public String getUserNameByCarNumber(String search);

    /**
     * 根据时间段和区域获取所有数据
     *
     * @param deviceId  入口/出口
     * @param startDate
     * @param endDate
     * @return
     */
    @Deprecated
    List<Map<String, Object>> getItemByDeviceIdAndBetweenTime(String deviceId, Date startDate, Date endDate);

    /**
     * 根据日志信息保存入场记录
     *
     * @param lastLogId
     */
    void saveRecordinByLog(String lastLogId);

    /**
     * 跟新入场记录图片
     *
     * @param id
     * @param photoPath
     */
    boolean updatePhotoPath(String id, String photoPath);

    /**
     * 在场车辆信息查询
     *
     * @param carNumber
     * @param parkingAreaId
     * @param paramCarTypeId
     * @return
     */
    @Deprecated
    public List<ParkRecordinItem> getOnSiteVehicle(String carNumber, String parkingAreaId, String paramCarTypeId, String paramIsOverTime);

    /*
     * 根据卡号查询剩余停车时长
     */
    public ParkRecordinItem getByCardNumber(String search);

    /**
     * 判断车辆是否过闸
     *
     * @param channelId
     * @param carNumber
     * @return boolean true-车辆已过闸
     */
    boolean isExistPass(String channelId, String carNumber);

    Map<String, String> converPhotoMap();

    /*
     * 手动开闸，收费待确认，在平台手动收费或者放行
     */
    public String manual(String channelId, String carNumber);

    /**
     * Takes one free-text search String, not a structured ParkCheckOutInfo as searchRecordinInfo
     * does.
     */
    List<ParkRecordinItem> searchManualInfo(String search);

    /**
     * 根据事件放行和回传无牌车处理
     *
     * @param eventCodes
     */
    void eventJudgeDeal(String[] eventCodes, String channelId);

    /**
     * 交易记录生成
     *
     * @param recordin
     * @param recordInId
     * @param channelId
     */
    void saveTransactionRecord(ParkProcessParameter recordin, String recordInId, String channelId);

    /**
     * @param carNumber
     * @param channelId
     * @param parkId
     * @param photoAddress
     * @param evtcode
     * @param capPicture
     * @param remark
     * @param curTime
     */
    boolean licenseAbnormalEventDeal(String carNumber, String channelId, String parkId, String photoAddress, Integer evtcode,
                                     String capPicture, String remark, Date curTime);

    /**
     * 获取抓拍地址
     *
     * @param capPicture
     * @return
     */
    String getPhotoByBase64(String capPicture);

    /**
     * 车牌相关异常事件标识处理（内部拉取）
     *
     * @param apiClientRecordInOutItem
     * @param cardNumber
     * @param deviceSerialNo
     * @param pictureFullPath
     */
    boolean licenseAbnormalEventDeal(ParkApiClientRecordInOutItem apiClientRecordInOutItem, String cardNumber, String deviceSerialNo, String pictureFullPath, String remark, Date recordTime);

    /**
     * 卡失效处理方法
     *
     * @param cardNumber
     * @param deviceSerialNo
     * @param para
     */
    void invalidCard(String cardNumber, String deviceSerialNo, ParkProcessParameter para);

    /**
     * 删除全部入场数据
     */
    void deleteAll();

    /**
     * 重复入场判断,重复入场返回重复车牌
     *
     * @param status
     * @param carNumber
     * @return
     */
    boolean repeatCheckinLicense(Short status, String carNumber);

    /**
     * verifyValidTime and fixedCarProcess take the same three arguments in the same order.
     */
    boolean verifyValidTime(ParkAuthorizeItem parkAuth, ParkChannelItem channel, ParkProcessParameter para);

    /**
     * Has the same signature as ParkRecordoutService.fixedCarProcess. A class implementing both
     * interfaces would have one method serving both.
     */
    boolean fixedCarProcess(ParkAuthorizeItem parkAuth, ParkChannelItem channel, ParkProcessParameter para);

    /**
     * This erases to handlerTransfer(List), as do the handlerTransfer methods of the other
     * services here. No single class can implement two of these interfaces, because the generic
     * list parameters would clash.
     */
    void handlerTransfer(List<ParkRecordinItem> recodinItemList);
}
