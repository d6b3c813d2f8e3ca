package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.bean.RegisterInfoBeanOffline;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectGuestCardItem;

import java.util.List;
import java.util.Map;

/**
 * Check-in registration service. It covers guest registration, stay renewal, room change, card
 * cancellation and issued-card queries. save, renewalStay and changeRoom take raw String-to-String
 * maps and answer with a JSONObject, so key names are an untyped contract with callers. Lookups by
 * certificate or by mobile answer with ZKResultMsg. Paged lookups return either a List or a Pager
 * and always take pageIndex before pageSize; both are int, so a swap compiles silently.
 * cancelCardAndRoom and hotelTourCheckInRollBack both take a physical card number, then a room or
 * reservation id, then a sub-order id. All three are Strings, so the compiler cannot catch
 * arguments passed in the wrong order.
 */
public interface OfflineHotelCheckinRegisterService extends BaseService {
    /**
     * Takes a pin and returns a name as a String. The key here is a pin, unlike getPhysicalNos,
     * which is keyed by personId.
     */
    String getCurrentPersName(String curPin);

    /**
     * 查询目屏入住登记
     * @param item 目屏入住登记
     * @return 查询目屏入住登记
     */
    List<OfflineHotelCheckinRegisterItem> getByCondition(OfflineHotelCheckinRegisterItem item);

    /**
     * 根据id获取目屏入住登记
     * @param id id
     * @return 目屏入住登记
     */
    OfflineHotelCheckinRegisterItem getItemById(String id);

    /**
     * 根据人员代码和卡片状态获取目屏入住登记
     * @param pin 人员pin
     * @param cardState 卡片状态
     * @return 目屏入住登记
     */
    List<OfflineHotelCheckinRegisterItem> getItemByPersonIdAndCardState(String pin, Short cardState);

    /**
     * 获取入住登记
     * @param item 入住登记
     * @param pageIndex 当前页
     * @param pageSize 每页记录数
     * @return 入住登记
     */
    List<OfflineHotelCheckinRegisterItem> getItemData(OfflineHotelCheckinRegisterItem item, int pageIndex, int pageSize);

    /**
     * 物理卡是否存在
     * @param physicalNo 卡号
     * @return 物理卡是否存在
     */
    boolean isPhysicalNoUsed(String physicalNo);

    /**
     * 验证照片
     * @param id id
     * @return ZKResultMsg
     */
    ZKResultMsg validCropFace(String id);

    /**
     * 保存入住登记
     * @param params params
     * @return JSONObject
     */
    JSONObject save(Map<String, String> params);

    /**
     * 根据证件类型和证件获取入住登记
     * @param certType certType
     * @param certNumber certNumber
     * @return 根据证件类型和证件获取入住登记
     */
    ZKResultMsg getCheckinRegisterByCertTypeAndCertNo(String certType, String certNumber);

    /**
     * 根据手机号获取入住登记
     * @param mobile 手机号
     * @return 根据手机号获取入住登记
     */
    ZKResultMsg getCheckinRegisterByMobile(String mobile);

    /**
     * 获取入住登记总数
     * @return count
     */
    Long count();

    /**
     * 根据人员id获取卡号
     * @param personId 人员id
     * @return 卡号
     */
    List<String> getPhysicalNos(String personId);

    /**
     * 入住登记
     * @param registerItem 入住登记
     */
    void registerGuest(RegisterInfoBeanOffline registerItem);

    /**
     * 续住登记
     * @param params 入住登记/续住登记信息
     * @return 操作结果
     */
    JSONObject renewalStay(Map<String, String> params);

    /**
     * 房类换房登记
     * @param params 入住登记/续住登记信息
     * @return 操作结果
     */
    JSONObject changeRoom(Map<String, String> params);

    /**
     * @param physicalNo
     * @param rooId
     * @param subOrderId
     * @description 取消发卡并取消房间
     */
    void cancelCardAndRoom(String physicalNo, String rooId, String subOrderId);

    /**
     * @param subOrderId
     * @return List<String>
     * @description 根据子订单Id获取Register
     */
    List<String> getRegisterBySubOrderId(String subOrderId);

    /**
     * 若存在有效卡卡，则暂时不删除，否则删除
     *
     * @param phyNo
     * @return boolean
     */
    boolean cancelHotelGuestCard(String phyNo);

    /**
     * 判断该房间内是否还有其他住客
     *
     * @param roomId
     * @return boolean
     */
    boolean hotelCancelRoom(String roomId);

    /**
     * @param roomId
     * @return List<String>
     * @description 通过房间Id获取物理卡号
     */
    List<String> getPhysicalNosByRoomId(String roomId);

    /**
     * 获取所有挂失住客
     *
     * @param item
     * @param pageIndex  当前页
     * @param pageSize  每页大小
     * @return com.quanetia.zkbiosecurity.base.bean.Pager
     */
    Pager getSelectLoseCardList(OfflineHotelSelectGuestCardItem item, int pageIndex, int pageSize);

    /**
     * 获取所有物理内部卡型
     * @return List
     */
    List<SelectItem> getCardType();

    /**
     * 账房管理，发卡记录
     * @param item
     * @param pageIndex
     * @param pageSize
     * @return com.quanetia.zkbiosecurity.base.bean.Pager
     */
    Pager getIssueCardRecord(OfflineHotelCheckinRegisterItem item, int pageIndex, int pageSize);

    /**
     * 获取内部卡离线卡
     * @param roomId
     * @return com.quanetia.zkbiosecurity.base.bean.Pager
     */
    Pager getHotelPersonalRenewalCard(String roomId, String cardType,  int pageIndex, int pageSize);

    /**
     * 通过Id获取入住登记
     * @param id
     * @return pager
     */
    Pager getRegisterById(String id,  int pageIndex, int pageSize);

    /**
     * 小程序团队入住，补办卡获取房间信息
     * @return list
     */
    Pager getReissueGuestBySubOrderId(String subOrderId, int pageIndex, int pageSize);

    /**
     * @param phyNo
     * @param resId
     * @param subOrderId
     * @description 团队预定回滚
     */
    void hotelTourCheckInRollBack(String phyNo, String resId, String subOrderId);
}
