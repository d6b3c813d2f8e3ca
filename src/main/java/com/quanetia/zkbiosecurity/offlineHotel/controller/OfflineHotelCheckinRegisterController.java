package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileType;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelCardInfoBean;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.bean.RegisterInfoBeanOffline;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelCheckinRegisterRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelBillInformationService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelGuestService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelParamSetService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelReservationService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomStatusService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelSubOrderDateRecordSevice;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelSubOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelTourGroupService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBillInformationItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestCardItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelOrderItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomStatusItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectGuestCardItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离线酒店-迁入登记管理
 *
 */
@Controller
public class OfflineHotelCheckinRegisterController extends BaseController implements OfflineHotelCheckinRegisterRemote {

    /**
     * Optional injection: the field stays null when no such bean is in the context.
     */
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * Optional injection: the field stays null when no such bean is in the context.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;

    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;

    @Autowired
    private OfflineHotelOrderService offlineHotelOrderService;

    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;

    @Autowired
    private OfflineHotelParamSetService offlineHotelParamSetService;

    @Autowired
    private OfflineHotelTourGroupService offlineHotelTourGroupService;

    @Autowired
    private OfflineHotelGuestService offlineHotelGuestService;

    @Autowired
    private OfflineHotelSubOrderDateRecordSevice offlineHotelSubOrderDateRecordSevice;

    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;

    @Autowired
    private OfflineHotelBillInformationService offlineHotelBillInformationService;

    @Autowired
    private OfflineHotelReservationService offlineHotelReservationService;

    //region 内部交互接口
    /**
     * 获取当前酒店订单的证件号物理号
     * @return
     */
    @Override
    public DxGrid getHotelPersonalRenewalCard(){
        // When no type is sent, the query defaults to "renewal".
        String type = Optional.ofNullable(request.getParameter("type")).orElse("renewal");
        return GridUtil.convert(offlineHotelCheckinRegisterService.getHotelPersonalRenewalCard(
                request.getParameter("registerIds"),type, getPageNo(), getPageSize()
        ), OfflineHotelGuestCardItem.class);
    }

    /**
     * 根据证件号码和证件类型，查询当前登记信息
     * @return
     */
    @Override
    public ZKResultMsg getCheckinRegisterByCertTypeAndCertNo(){
        return offlineHotelCheckinRegisterService.getCheckinRegisterByCertTypeAndCertNo(request.getParameter("certTypeCode"), request.getParameter("certNo"));
    }

    /**
     * 根据手机号查询登记信息
     * @return
     */
    @Override
    public ZKResultMsg getCheckinRegisterByMobile(){
        return offlineHotelCheckinRegisterService.getCheckinRegisterByMobile(request.getParameter("mobile"));
    }

    /**
     * 获取卡种选择下拉
     * @return
     */
    @Override
    public ZKResultMsg getCardType(){
        return new ZKResultMsg(offlineHotelCheckinRegisterService.getCardType());
    }

    /**
     * 入住回滚
     * @return
     */
    @Override
    public ZKResultMsg hotelCheckInRollBack(){
        // Rollback of an individual check-in. Registrations are removed first, then the room
        // status, then the parent order, then the remaining status rows for this book and room.
        String hotelSubOrderId = request.getParameter("offlineHotelSubOrderId");
        // 删除入住登记
        List<String> registerBySubOrderId = offlineHotelCheckinRegisterService.getRegisterBySubOrderId(hotelSubOrderId);
        // An empty registration list is passed as an empty id string.
        offlineHotelCheckinRegisterService.deleteByIds(String.join(",",registerBySubOrderId));
        // 删除入住房间记录
        OfflineHotelRoomStatusItem offlineHotelRoomStatusItem = offlineHotelRoomStatusService.findBySubOrderId(hotelSubOrderId);
        // The room status found for the sub-order is dereferenced without a null check, so this
        // needs a room status row for the sub-order.
        offlineHotelRoomStatusService.deleteByIds(offlineHotelRoomStatusItem.getId());
        OfflineHotelSubOrderItem offlineHotelSubOrderItem = offlineHotelSubOrderService.getItemById(hotelSubOrderId);
        // This deletes the whole parent order of the sub-order, not only the sub-order.
        offlineHotelOrderService.deleteByIds(offlineHotelSubOrderItem.getHotelOrderId());
        offlineHotelRoomStatusService.deleteBySubOrder(hotelSubOrderId,request.getParameter("bookId"),request.getParameter("roomId"));
        return new ZKResultMsg();
    }

    /**
     * 房间入住状态的物理删除
     */
    @Override
    public void hotelCheckInClean(){
        String roomId = request.getParameter("roomId");
        String bookId = request.getParameter("bookId");
        offlineHotelRoomStatusService.deleteByBookIdAndRoomId(bookId, roomId);
    }

    /**
     * 团队入住后台废弃
     * @return
     */
    @Override
    public ZKResultMsg hotelTourCheckInRollBack(){
        String orderId = request.getParameter("orderId");
        String bookId = request.getParameter("bookId");
        String roomId = request.getParameter("roomId");
        offlineHotelCheckinRegisterService.hotelTourCheckInRollBack(orderId,bookId,roomId);
        return new ZKResultMsg();
    }

    /**
     * 离线预约续住回滚
     * @return
     */
    @Override
    public ZKResultMsg hotelRenewalRollBack(){
        String subOrderId = request.getParameter("subOrderId");
        // Restores the sub-order data backed up before the renewal.
        offlineHotelSubOrderDateRecordSevice.rollBackSubOrderData(subOrderId);
        return new ZKResultMsg();
    }

    /**
     * 离线预约换房回滚
     * @return
     */
    @Override
    public ZKResultMsg hotelChangeRollBack(){
        String subOrderId = request.getParameter("subOrderId");
        String oldSubOrderId = request.getParameter("oldSubOrderId");
        offlineHotelSubOrderDateRecordSevice.rollBackChangeSubOrderData(subOrderId,oldSubOrderId);
        return new ZKResultMsg();
    }

    /**
     * 离线预约换房
     * @param params
     * @return
     */
    @Override
    public ZKResultMsg saveHotelTourGroupExchange(@RequestParam Map<String,String> params){
        //备份
        offlineHotelSubOrderDateRecordSevice.saveData(params.get("subOrderId"));

        // The backup above has to be taken before teamChangeRoom changes the data, so that
        // hotelChangeRollBack can restore it.
        JSONObject groupExchangeObj = offlineHotelTourGroupService.teamChangeRoom(params);
        groupExchangeObj.put("roomId",params.get("roomId"));
        groupExchangeObj.put("selectRoomId",params.get("selectRoomId"));
        // The original sub-order id comes back as oldSubOrderId; the client passes it to
        // hotelChangeRollBack together with the new one.
        groupExchangeObj.put("oldSubOrderId",params.get("subOrderId"));
        return new ZKResultMsg(groupExchangeObj);
    }

    /**
     * 离线预约续住发卡
     * @return
     */
    @Override
    public ModelAndView offlineHotelTourGroupRenewalCard(){
        String orderId = request.getParameter("orderId");
        String checkinTime = request.getParameter("checkinTime");
        String checkoutTime = request.getParameter("checkoutTime");

        List<OfflineHotelSubOrderItem> offlineHotelSubOrderItemList = offlineHotelOrderService.findSubOrderIdsById(orderId);
        // Keeps only sub-orders whose checkoutType is 0; a null checkoutType is left out. The
        // result is a comma-joined list of room ids, not sub-order ids, used as the IN filter for
        // the room query. For example, sub-orders with types 0, 1, 0 on rooms R1, R2, R3 give
        // "R1,R3".
        String subOrderIdList = offlineHotelSubOrderItemList.stream().filter(item1 -> Objects.equals(Short.valueOf((short)0),item1.getCheckoutType())).
                map(OfflineHotelSubOrderItem::getRoomId).collect(Collectors.joining(","));
        List<String> guestCardIdList = new ArrayList<>();
        OfflineHotelRoomItem offlineHotelRoomCondition = new OfflineHotelRoomItem();
        offlineHotelRoomCondition.setInId(subOrderIdList);
        List<OfflineHotelRoomItem> offlineHotelRoomItemList = offlineHotelRoomService.getByCondition(offlineHotelRoomCondition);
        if (!CollectionUtils.isEmpty(offlineHotelRoomItemList)) {
            offlineHotelRoomItemList.forEach(offlineHotelRoomItem -> {
                //取该房间最近一次入住记录
                OfflineHotelRoomGuestInfo offlineHotelRoomGuestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(offlineHotelRoomItem.getId());
                // If any room has no latest stay with a sub-order, the whole renewal page fails,
                // not just that room.
                if (StringUtils.isBlank(offlineHotelRoomGuestInfo.getSubOrderId())){
                    throw new ZKBusinessException("common_op_failed");
                }
                String subOrderId = offlineHotelRoomGuestInfo.getSubOrderId();

                //记录子订单
                offlineHotelRoomItem.setSubOrderId(subOrderId);
                OfflineHotelCheckinRegisterItem offlineHotelCheckinRegisterCondition = new OfflineHotelCheckinRegisterItem();
                offlineHotelCheckinRegisterCondition.setSubOrderId(subOrderId);
                // Only registrations with card state 1 and register type 1 are listed as cards to
                // reissue.
                offlineHotelCheckinRegisterCondition.setCardState(Short.valueOf("1"));
                offlineHotelCheckinRegisterCondition.setRegisterType(Short.valueOf("1"));
                List<OfflineHotelCheckinRegisterItem> offlineHotelCheckinRegisterItemList = offlineHotelCheckinRegisterService.getByCondition(offlineHotelCheckinRegisterCondition);
                // The certificate type names are looked up once per room. A code that is not in
                // the dictionary leaves the name null.
                Map<String, String> certificateTypeMap =  baseDictionaryValueService.getDictionaryValuesMap("certificateType");
                offlineHotelRoomItem.setGuestCards(offlineHotelCheckinRegisterItemList.stream().map(offlineHotelCheckinRegisterItem -> {
                    OfflineHotelGuestCardItem offlineHotelGuestCardItem = new OfflineHotelGuestCardItem();
                    offlineHotelGuestCardItem.setId(offlineHotelCheckinRegisterItem.getId());
                    offlineHotelGuestCardItem.setPCardNo(offlineHotelCheckinRegisterItem.getPhysCardNo());
                    OfflineHotelGuestItem offlineHotelGuestItem = offlineHotelGuestService.getItemById(offlineHotelCheckinRegisterItem.getGuestId());
                    offlineHotelGuestCardItem.setCertTypeName(certificateTypeMap.get(offlineHotelGuestItem.getCertTypeCode()));
                    offlineHotelGuestCardItem.setCertNo(offlineHotelGuestItem.getCertNo());
                    offlineHotelGuestCardItem.setGuestName(offlineHotelGuestItem.getName());
                    offlineHotelGuestCardItem.setIssueCardState(Short.valueOf("1"));
                    // Collects the register ids of every room in this order. They are joined below
                    // into registerIds for the renewal page.
                    guestCardIdList.add(offlineHotelCheckinRegisterItem.getId());
                    return offlineHotelGuestCardItem;
                }).collect(Collectors.toList()));
                // The count is the number of matching registrations, so a room with no issued card
                // shows 0.
                offlineHotelRoomItem.setCount(offlineHotelCheckinRegisterItemList.size());
            });
        }
        JSONObject groupRenewalParams = new JSONObject();
        groupRenewalParams.put("checkinTime",checkinTime);
        groupRenewalParams.put("checkoutTime",checkoutTime);
        groupRenewalParams.put("roomList",offlineHotelRoomItemList);
        request.setAttribute("orderId",orderId);
        String roomStatusIdList = offlineHotelSubOrderItemList.stream().map(OfflineHotelSubOrderItem::getId).
                map(subOrderId -> {
                    OfflineHotelRoomStatusItem roomStatusCondition = new OfflineHotelRoomStatusItem();
                    roomStatusCondition.setSubOrderId(subOrderId);
                    List<OfflineHotelRoomStatusItem> roomStatusItems = offlineHotelRoomStatusService.getByCondition(roomStatusCondition);
                    // A sub-order with no room status still adds an empty entry, so the joined ids
                    // stay in step with the sub-order list. For example, three sub-orders where
                    // the middle one has no status give "a,,c".
                    return CollectionUtils.isEmpty(roomStatusItems) ? "" : roomStatusItems.get(0).getId();
                }).collect(Collectors.joining(","));
        request.setAttribute("roomStatusIds", roomStatusIdList);
        request.setAttribute("registerIds", String.join(",",guestCardIdList));
        // Double quotes in the JSON become single quotes so the string can sit inside a
        // double-quoted attribute in the view. Any double quote inside the data, such as a guest
        // name, is turned into a single quote as well.
        request.setAttribute("dataList", JSON.toJSONString(groupRenewalParams).replace("'", "\\u0027").replaceAll("\"", "'"));
        return new ModelAndView("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupRenewalCard");
    }

    /**
     * 离线预约换房发卡
     * @return
     */
    @Override
    public ModelAndView hotelTourGroupExchangeIssueCard(){
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(request.getParameter("selectRoomId"));
        request.setAttribute("offlineHotelRoom",offlineHotelRoomItem);

        OfflineHotelSubOrderItem offlineHotelSubOrderItem = offlineHotelSubOrderService.getItemById(request.getParameter("subOrderIdNew"));
        request.setAttribute("offlineHotelSubOrder",offlineHotelSubOrderItem);

        request.setAttribute("oldRoomId",request.getParameter("roomId"));

        String oldSubOrderId = request.getParameter("oldSubOrderId");
        request.setAttribute("oldSubOrderId", oldSubOrderId);

        request.setAttribute("offlineHotelLevel",baseSysParamService.getValByName("offlineHotel.offlineHotelLevel"));
        return new ModelAndView("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupExchangeIssueCard");
    }

    /**
     * Cancels the guest card with the given physical card number.
     */
    @Override
    public ZKResultMsg hotelCheckOutCardCancel(String physicalNo) {
        return new ZKResultMsg(offlineHotelCheckinRegisterService.cancelHotelGuestCard(physicalNo));
    }

    /**
     * 酒店退房取消
     * @return
     */
    @Override
    public ZKResultMsg hotelCancelRoom(){
        // String.valueOf turns a missing parameter into the text "null", not a null reference.
        String subOrderId = String.valueOf(request.getParameter("subOrderId"));
        return new ZKResultMsg(offlineHotelCheckinRegisterService.hotelCancelRoom(subOrderId));
    }

    /**
     * 编辑退房信息
     * @param registerInfoBean
     * @return
     */
    @Override
    public ZKResultMsg editHotelTourGroupCheckOut(RegisterInfoBeanOffline registerInfoBean){
        offlineHotelTourGroupService.saveHotelTourGroupCheckOut(registerInfoBean);
        JSONObject tourGroupCheckOutObj = new JSONObject();
        tourGroupCheckOutObj.put("orderId",registerInfoBean.getOrderId());
        return new ZKResultMsg(tourGroupCheckOutObj);
    }

    /**
     * 离线预约团队退房
     * @return ModelAndView
     */
    @Override
    public ModelAndView editHotelTourGroupCheckOutPrint() {
        // Team checkout print page, with one row per sub-order of the order.
        String orderId = request.getParameter("orderId");
        OfflineHotelSubOrderItem condition = new OfflineHotelSubOrderItem();
        condition.setHotelOrderId(orderId);
        List<OfflineHotelSubOrderItem> offlineHotelSubOrderItemList = offlineHotelSubOrderService.getByCondition(condition);
        OfflineHotelOrderItem offlineHotelOrderItem = offlineHotelOrderService.getItemById(orderId);
        List<JSONObject> roomInfoList = offlineHotelSubOrderItemList.stream().map(offlineHotelSubOrderItem -> {
            JSONObject roomInfoObj = new JSONObject();
            roomInfoObj.put("roomName", offlineHotelSubOrderItem.getRoomName());
            // A sub-order with no delay time shows 0 delay days.
            roomInfoObj.put("delayDays", offlineHotelSubOrderItem.getDelayTime() == null ? 0f : offlineHotelSubOrderItem.getDelayTime().floatValue());
            roomInfoObj.put("stayDays", offlineHotelSubOrderItem.getStayDays());
            roomInfoObj.put("unitPrice", offlineHotelRoomService.getPriceByRoomId(offlineHotelSubOrderItem.getRoomId(), offlineHotelSubOrderItem.getCheckinType()));
            roomInfoObj.put("discount", offlineHotelOrderItem.getDiscount());
            // The room cost is rounded to a whole number, half up; for example, 199.5 becomes 200.
            roomInfoObj.put("guestRoomCost", Math.round(offlineHotelSubOrderItem.getGuestRoomCost().doubleValue()));
            return roomInfoObj;
        }).collect(Collectors.toList());
        request.setAttribute("roomInfos", roomInfoList);
        request.setAttribute("roomInfosLength", roomInfoList.size());

        request.setAttribute("offlineHotelParams", offlineHotelParamSetService.getHotelParams());
        request.setAttribute("offlineHotelOrder", offlineHotelOrderItem);
        request.setAttribute("amountPayable",Math.round(offlineHotelOrderItem.getAmountPayable().doubleValue()));
        OfflineHotelGuestItem offlineHotelGuestItem = offlineHotelGuestService.getItemById(offlineHotelOrderItem.getPin());
        request.setAttribute("offlineHotelGuest", offlineHotelGuestItem);
        request.setAttribute("currentPersName", offlineHotelCheckinRegisterService.getCurrentPersName(request.getSession().getId()));
        //设置账单信息
        OfflineHotelBillInformationItem OfflineHotelBillInformationCondition = new OfflineHotelBillInformationItem();
        OfflineHotelBillInformationCondition.setOrderId(orderId);
        List<OfflineHotelBillInformationItem> offlineHotelBillInformationItemList = offlineHotelBillInformationService.getByCondition(OfflineHotelBillInformationCondition);
        // The amount already paid is the order's prepaid amount, rounded to a whole number.
        request.setAttribute("allPayed",Math.round(offlineHotelOrderItem.getPrePayable().doubleValue()));
        // Only the bill total is rounded. Tax and other charges are passed on as unrounded sums.
        request.setAttribute("allCost",Math.round(offlineHotelBillInformationItemList.stream().mapToDouble(OfflineHotelBillInformationItem::getTotal).sum()));
        // Tax and other charges are summed over every bill record of the order.
        request.setAttribute("taxCharges",offlineHotelBillInformationItemList.stream().mapToDouble(OfflineHotelBillInformationItem::getTax).sum());
        request.setAttribute("otherCharges",offlineHotelBillInformationItemList.stream().mapToDouble(OfflineHotelBillInformationItem::getOtherCharges).sum());
        List<String> roomStatusIdList = offlineHotelSubOrderItemList.stream()
                .map(OfflineHotelSubOrderItem::getId)
                .map(subOrderId -> {
                    OfflineHotelRoomStatusItem roomStatusCondition = new OfflineHotelRoomStatusItem();
                    roomStatusCondition.setSubOrderId(subOrderId);
                    List<OfflineHotelRoomStatusItem> offlineHotelRoomStatusItemList = offlineHotelRoomStatusService.getByCondition(roomStatusCondition);
                    // An empty string holds the place of a sub-order with no room status, keeping
                    // this list aligned with the sub-orders and with roomIds below.
                    return CollectionUtils.isEmpty(offlineHotelRoomStatusItemList) ? "" : offlineHotelRoomStatusItemList.get(0).getId();
                }).collect(Collectors.toList());
        request.setAttribute("roomStatusIds",StringUtils.join(roomStatusIdList,","));
        List<String> roomIdList = offlineHotelSubOrderItemList.stream()
                .map(OfflineHotelSubOrderItem::getId)
                .map(subOrderId -> {
                    OfflineHotelRoomStatusItem roomStatusCondition = new OfflineHotelRoomStatusItem();
                    roomStatusCondition.setSubOrderId(subOrderId);
                    List<OfflineHotelRoomStatusItem> offlineHotelRoomStatusItemList = offlineHotelRoomStatusService.getByCondition(roomStatusCondition);
                    // Same query as above, but it takes the room id, so roomStatusIds and roomIds
                    // line up position by position.
                    return CollectionUtils.isEmpty(offlineHotelRoomStatusItemList) ? "" : offlineHotelRoomStatusItemList.get(0).getRoomId();
                }).collect(Collectors.toList());
        // Joining a single string changes nothing; the value is the comma-joined room ids.
        request.setAttribute("roomIds",String.join(",",StringUtils.join(roomIdList,",")));
        return new ModelAndView("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupCheckOutPrint");
    }

    /**
     * Builds the team check-in card issue page, with each selected room and the sub-order of its
     * latest stay.
     */
    @Override
    public ModelAndView getHotelTourGroupCheckInInfo() {
        OfflineHotelRoomItem offlineHotelRoomItem = new OfflineHotelRoomItem();
        // The roomId parameter is used as the IN filter, so it may hold several comma-separated
        // ids.
        offlineHotelRoomItem.setInId(request.getParameter("roomId"));
        List<OfflineHotelRoomItem> offlineHotelRoomItemList = offlineHotelRoomService.getByCondition(offlineHotelRoomItem);
        offlineHotelRoomItemList.forEach(h->{
            //取该房间最近一次入住记录的子订单
            h.setSubOrderId(offlineHotelSubOrderService.getItemByRoomIdAndLast(h.getId()).getSubOrderId());
        });
        Map<String, String> hotelParams = offlineHotelParamSetService.getHotelParams();
        JSONObject obj = new JSONObject();
        obj.put("offlineHotelParams",hotelParams);
        obj.put("checkinTime",request.getParameter("checkinTime"));
        obj.put("checkoutTime",request.getParameter("checkoutTime"));
        obj.put("persCount",request.getParameter("persCount"));
        obj.put("roomList",offlineHotelRoomItemList);
        request.setAttribute("orderId",request.getParameter("orderId"));
        request.setAttribute("dataList",JSON.toJSONString(obj).replace("'", "\\u0027").replace("<", "\\u003c").replace(">", "\\u003e").replaceAll("\"", "'"));
        request.setAttribute("bookId",request.getParameter("bookId"));
        request.setAttribute("offlineHotelLevel",baseSysParamService.getValByName("offlineHotel.offlineHotelLevel"));
        return new ModelAndView("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupCheckInIssueCard");
    }

    /**
     * Team check-in. The selected room, the times and the guest count are echoed back with the
     * service result for the next step.
     */
    @Override
    public ZKResultMsg saveHotelTourGroupCheckIn(OfflineHotelCardInfoBean offlineHotelCardInfoBean) {
        JSONObject result = offlineHotelTourGroupService.teamCheckIn(offlineHotelCardInfoBean);
        result.put("roomId", offlineHotelCardInfoBean.getSelectedRoomId());
        result.put("checkinTime", offlineHotelCardInfoBean.getCheckinTime());
        result.put("checkoutTime", offlineHotelCardInfoBean.getCheckoutTime());
        result.put("persCount", offlineHotelCardInfoBean.getPersCount());
        return new ZKResultMsg(result);
    }

    /**
     * Individual checkout. The card and room are cancelled first, then the checkout print page is
     * filled.
     */
    @Override
    public ModelAndView hotelPersonalCheckOutPrint() {
        String roomId = request.getParameter("roomId");
        String orderId = request.getParameter("orderId");
        String subOrderId = request.getParameter("subOrderId");
        // The print page is always told that the order exists.
        request.setAttribute("orderExists", true);
        String livedDays  = request.getParameter("livedDays");
        String checkoutTime = request.getParameter("checkoutTime");
        // A stay of "0" days is passed on as one day, so a same-day checkout is still billed for
        // one day.
        if(Objects.equals("0",livedDays)){
            livedDays = "1";
        }

        // Card and room are cancelled before the sub-orders and order are read, so the printed
        // figures reflect the checkout just recorded.
        offlineHotelCheckinRegisterService.cancelCardAndRoom(subOrderId, livedDays, checkoutTime);

        OfflineHotelSubOrderItem condition = new OfflineHotelSubOrderItem();
        condition.setHotelOrderId(orderId);
        List<OfflineHotelSubOrderItem> offlineHotelSubOrderItemList = offlineHotelSubOrderService.getByCondition(condition);
        List<JSONObject> roomInfos = new ArrayList<>();

        OfflineHotelOrderItem offlineHotelOrderItem = offlineHotelOrderService.getItemById(orderId);
        offlineHotelRoomService.getItemById(roomId);

        for (OfflineHotelSubOrderItem subOrder : offlineHotelSubOrderItemList) {
            JSONObject obj  = new JSONObject();
            obj.put("roomName", subOrder.getRoomName());
            obj.put("stayDays", subOrder.getStayDays());
            obj.put("delayDays", subOrder.getDelayTime() == null ? 0f : subOrder.getDelayTime().floatValue());
            obj.put("unitPrice", offlineHotelRoomService.getPriceByRoomId(subOrder.getRoomId(),subOrder.getCheckinType()));
            obj.put("discount", offlineHotelOrderItem.getDiscount());
            obj.put("guestRoomCost", Math.round(subOrder.getGuestRoomCost().doubleValue()));
            roomInfos.add(obj);
        }
        request.setAttribute("roomInfos", roomInfos);
        request.setAttribute("roomInfosLength", roomInfos.size());

        OfflineHotelBillInformationItem queryItem = new OfflineHotelBillInformationItem();
        queryItem.setSubOrderId(subOrderId);
        // Takes the first bill record of the sub-order. If the sub-order has no bill record,
        // get(0) throws and the page is not rendered.
        OfflineHotelBillInformationItem resultItem = offlineHotelBillInformationService.getByCondition(queryItem).get(0);

        request.setAttribute("offlineHotelParams", offlineHotelParamSetService.getHotelParams());
        request.setAttribute("offlineHotelRoom", offlineHotelRoomService.getItemById(roomId));
        request.setAttribute("offlineHotelOrder", offlineHotelOrderItem);
        request.setAttribute("amountPayable", Math.round(offlineHotelOrderItem.getAmountPayable().doubleValue()));
        request.setAttribute("offlineHotelSubOrder", offlineHotelSubOrderService.getItemById(subOrderId));
        request.setAttribute("currentPersName", offlineHotelCheckinRegisterService.getCurrentPersName(request.getSession().getId()));
        request.setAttribute("allPayed", Math.round(offlineHotelOrderItem.getPrePayable().doubleValue()));
        request.setAttribute("allCost", Math.round(resultItem.getTotal().doubleValue()));
        request.setAttribute("taxCharges",resultItem.getTax());
        request.setAttribute("otherCharges",resultItem.getOtherCharges());
        return new ModelAndView("offlineHotel/individualCheckIn/editOfflineHotelPersonalCheckOutPrint");
    }

    /**
     * Individual room change, handled entirely by the service.
     */
    @Override
    public ZKResultMsg editHotelIndividualExchange(@RequestParam Map<String,String> params) {
        offlineHotelSubOrderDateRecordSevice.saveData(params.get("subOrderId"));
        return new ZKResultMsg(offlineHotelCheckinRegisterService.changeRoom(params));
    }

    /**
     * Individual renewal, handled entirely by the service.
     */
    @Override
    public ZKResultMsg editHotelPersonalRenewal(@RequestParam Map<String,String> params) {
        offlineHotelSubOrderDateRecordSevice.saveData(params.get("subOrderId"));
        return new ZKResultMsg(offlineHotelCheckinRegisterService.renewalStay(params));
    }

    /**
     * Renewal card page for one room and sub-order; registerIds are passed through unchanged.
     */
    @Override
    public ModelAndView renewalStayHandleCard() {
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(request.getParameter("roomId"));
        request.setAttribute("offlineHotelRoom", offlineHotelRoomItem);

        String subOrderId = request.getParameter("subOrderId");
        OfflineHotelSubOrderItem offlineHotelSubOrderItem = offlineHotelSubOrderService.getItemById(subOrderId);
        request.setAttribute("offlineHotelSubOrder", offlineHotelSubOrderItem);

        request.setAttribute("registerIds",request.getParameter("registerIds"));
        return new ModelAndView("offlineHotel/individualCheckIn/editOfflineHotelPersonalRenewalCard");
    }

    /**
     * Room change card page. The old room and old sub-order ids are kept for the page.
     */
    @Override
    public ModelAndView changeStayHandleCard() {
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(request.getParameter("roomId"));
        request.setAttribute("offlineHotelRoom", offlineHotelRoomItem);

        OfflineHotelSubOrderItem offlineHotelSubOrderItem = offlineHotelSubOrderService.getItemById(request.getParameter("subOrderId"));
        request.setAttribute("offlineHotelSubOrder", offlineHotelSubOrderItem);

        request.setAttribute("registerIds",request.getParameter("registerIds"));

        request.setAttribute("oldRoomId",request.getParameter("oldRoomId"));
        String oldSubOrderId = request.getParameter("oldSubOrderId");
        request.setAttribute("oldSubOrderId", oldSubOrderId);

        request.setAttribute("offlineHotelLevel",baseSysParamService.getValByName("offlineHotel.offlineHotelLevel"));
        return new ModelAndView("offlineHotel/individualCheckIn/editOfflineHotelPersonalChangeCard");
    }

    /**
     * 入住登记预约单入住
     * @param extParams
     * @return
     */
    @Override
    public ZKResultMsg save(@RequestParam Map<String, String> extParams) {
        // endTime2 must be in JDBC timestamp form, such as "2000-01-31 14:00:00". A missing or
        // malformed value makes Timestamp.valueOf throw IllegalArgumentException before any check
        // runs.
        boolean isUsed = offlineHotelRoomStatusService.checkRoomIsUsed(extParams.get("roomId"), Timestamp.valueOf(extParams.get("endTime2")),extParams.get("bookId"));
        if(isUsed){
            return ZKResultMsg.failMsg();
        }
        // The check-in is also refused when the room's latest stay still carries a sub-order, that
        // is, when the room is occupied. A null result or a blank sub-order id lets the save go
        // ahead.
        OfflineHotelRoomGuestInfo offlineHotelRoomGuestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(extParams.get("roomId"));
        if(Objects.nonNull(offlineHotelRoomGuestInfo) && StringUtils.isNotBlank(offlineHotelRoomGuestInfo.getSubOrderId())){
            return ZKResultMsg.failMsg();
        }
        return new ZKResultMsg(offlineHotelCheckinRegisterService.save(extParams));
    }

    /**
     * 获取个人入住信息
     * @return
     */
    @Override
    public ModelAndView getIndividualCheckinRegisterInfo() {
        String bookId = request.getParameter("bookId");
        request.setAttribute("bookId",bookId);
        request.setAttribute("offlineHotel_Reservation",offlineHotelReservationService.getItemById(bookId));
        String dialName = baseSysParamService.getValByName("offlineHotel.dialName");
        request.setAttribute("dialName", dialName);
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(request.getParameter("roomId"));
        request.setAttribute("offlineHotelRoom", offlineHotelRoomItem);
        OfflineHotelOrderItem offlineHotelOrderItem = offlineHotelOrderService.getItemById(request.getParameter("orderId"));
        request.setAttribute("offlineHotelOrder", offlineHotelOrderItem);
        OfflineHotelSubOrderItem offlineHotelSubOrderItem = offlineHotelSubOrderService.getItemById(request.getParameter("subOrderId"));
        request.setAttribute("offlineHotelSubOrder", offlineHotelSubOrderItem);
        request.setAttribute("offlineHotelLevel",baseSysParamService.getValByName("offlineHotel.offlineHotelLevel"));
        return new ModelAndView("offlineHotel/individualCheckIn/editOfflineHotelIndividualCheckInIssueCard");
    }
    //endregion

    public DxGrid list(OfflineHotelCheckinRegisterItem condition) {
        Pager pager = offlineHotelCheckinRegisterService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * The checkout log records the guest name taken from the "name" request parameter.
     */
    @LogRequest(module="offlineHotel_module",
            object = "offlineHotel_leftMenu_reception",
            opType = "offlineHotel_reception_checkOut",
            requestParams = {"name"},
            opContent = "offlineHotel_common_guestName")
    @Override
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids) {
        offlineHotelCheckinRegisterService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    /**
     * Validates a guest face photo, given either as an upload or as personIdPhoto. The photo is
     * stored only for the duration of the check.
     */
    @Override
    public ZKResultMsg validHotelPersonPhoto(@RequestParam(value = "personPhoto", required = false) MultipartFile file, @RequestParam(value = "personIdPhoto", required = false) String personIdPhoto) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String photoPath = "";
        String filePath = FileUtils.createUploadFileRootPath("offlineHotel_", "user/avatar");
        // The file name is the current time in milliseconds; a file that already has that name is
        // deleted and replaced below.
        String photoName = System.currentTimeMillis() + ".jpg";
        try {
            if(Objects.nonNull(file) && !file.isEmpty()) {
                boolean jpgImage;
                try (InputStream inputStream = file.getInputStream()) {
                    // Both JPEG and PNG are accepted, but the file is always saved with a .jpg name.
                    jpgImage = ImgEncodeUtil.isSupportImageType(inputStream, FileType.JPEG, FileType.PNG);
                }
                if(!jpgImage){
                    zkResultMsg.setRet("fail");
                    zkResultMsg.setMsg(I18nUtil.i18nCode("pers_face_validFailMsg")+ I18nUtil.i18nCode("pers_import_photoFormatError"));
                    return zkResultMsg;
                }
                final String fullPath = FileUtils.systemFilePath + '/' + filePath;
                final File fileImg = new File(new File(fullPath),photoName);
                // The upload directory is created on first use; failure to create it aborts the
                // request.
                if(!fileImg.getParentFile().exists()){
                    boolean isSuccess = fileImg.getParentFile().mkdirs();
                    if(!isSuccess){
                        throw new ZKBusinessException("common_op_failed");
                    }
                }
                if(fileImg.exists()){
                    boolean isSuccess = fileImg.delete();
                    if(!isSuccess){
                        throw new ZKBusinessException("common_op_failed");
                    }
                }
                file.transferTo(new File(fileImg.getAbsolutePath()));
                photoPath = '/'+filePath + photoName;
            } else if(StringUtils.isNotBlank(personIdPhoto)) {
                FileUtils.saveFile(filePath, photoName, personIdPhoto, false);
                photoPath = '/'+filePath + photoName;
            }
            if(StringUtils.isNotBlank(photoPath)) {
                zkResultMsg = offlineHotelCheckinRegisterService.validCropFace(photoPath);
                //无论是否头像校验是否成功都需要删除。
                File tempFile = new File(FileUtils.getLocalFullPath(photoPath));
                if(tempFile.exists()){
                    boolean isSuccess = tempFile.delete();
                    if(!isSuccess){
                        throw new ZKBusinessException("common_op_failed");
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            zkResultMsg = ZKResultMsg.failMsg();
        }
        return zkResultMsg;
    }

    /**
     * Registers guests without issuing a card.
     */
    @Override
    public ZKResultMsg registerWithoutCard(RegisterInfoBeanOffline registerInfoBean){
        offlineHotelCheckinRegisterService.registerGuest(registerInfoBean);
        return ZKResultMsg.successMsg();
    }

    @Override
    public DxGrid getRegisterById(String registerIds) {
        return GridUtil.convert(offlineHotelCheckinRegisterService.getRegisterById(registerIds,getPageNo(),getPageSize()), OfflineHotelGuestCardItem.class);
    }

    /**
     * Paged list of guest cards that can be reported as lost.
     */
    @Override
    public DxGrid getSelectLoseCardList(OfflineHotelSelectGuestCardItem condition) {
        Pager pager = offlineHotelCheckinRegisterService.getSelectLoseCardList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Team renewal. The data is backed up first, and the ids and times are echoed back for card
     * issuing or rollback.
     */
    @Override
    public ZKResultMsg teamContinueLive(@RequestParam Map<String, String> params) {
        //原始数据备份
        offlineHotelSubOrderDateRecordSevice.saveTeamData(params.get("orderId"));
        // saveTeamData backs up the order before teamContinueLive changes it;
        // hotelTourGroupRenewalRollBack restores from that backup using the order id.
        offlineHotelTourGroupService.teamContinueLive(params);

        JSONObject groupCheckinObj = new JSONObject();
        groupCheckinObj.put("subOrderId",params.get("subOrderId"));
        groupCheckinObj.put("orderId",params.get("orderId"));
        groupCheckinObj.put("checkoutTime",params.get("checkoutTime"));
        groupCheckinObj.put("checkinTime",params.get("checkinTime"));
        return new ZKResultMsg(groupCheckinObj);
    }

    /**
     * 团队续住回滚
     * @return
     */
    @Override
    public ZKResultMsg hotelTourGroupRenewalRollBack(){
        // Restores the sub-orders saved by saveTeamData in teamContinueLive.
        String hotelOrderId = request.getParameter("hotelOrderId");
        offlineHotelSubOrderDateRecordSevice.rollBackTeamSubOrderData(hotelOrderId);
        return new ZKResultMsg();
    }
}
