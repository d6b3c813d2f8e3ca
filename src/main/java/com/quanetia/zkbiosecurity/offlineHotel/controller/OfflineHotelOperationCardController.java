/*
 * Backs the reception and card-centre screens for hotel room cards. Two methods build views. The
 * reissue page puts a room, its type, its level info and the room's latest guest info into request
 * attributes. The read-card page maps parsed card JSON into a "card" attribute. The other methods
 * are checks and actions that delegate to the operation-card or check-in register service and wrap
 * each result as the data of a ZKResultMsg. Card content arrives as a JSON string in the
 * "cardData" request parameter, read-card info in "readCardInfo", and other inputs as bound method
 * parameters.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelCardInfoBean;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelOperationCardRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelOperationCardService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelParamSetService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomTypeService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelSubOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomTypeItem;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelOperationCardController extends BaseController implements OfflineHotelOperationCardRemote {
    @Autowired
    private OfflineHotelOperationCardService offlineHotelOperationCardService;
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;
    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;
    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;
    @Autowired
    private OfflineHotelRoomTypeService offlineHotelRoomTypeService;
    @Autowired
    private OfflineHotelParamSetService offlineHotelParamSetService;

    @Override
    public ModelAndView hotelReceptionReissueCard() {
        // roomId is optional. When it is blank, no room attributes are set, but the page still
        // gets the hotel params and the isShowAdd flag, which is called with that same blank or
        // null roomId.
        String roomId = request.getParameter("roomId");
        if (StringUtils.isNotBlank(roomId)) {
            OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(roomId);
            //设置等级信息
            offlineHotelSubOrderService.setLevelInfo(offlineHotelRoomItem);
            request.setAttribute("offlineHotelRoom", offlineHotelRoomItem);
            OfflineHotelRoomTypeItem hotelRoomTypeItem = offlineHotelRoomTypeService.getItemById(offlineHotelRoomItem.getRoomTypeId());
            request.setAttribute("offlineHotelRoomType", hotelRoomTypeItem);
            OfflineHotelRoomGuestInfo offlineHotelRoomGuestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(roomId);
            request.setAttribute("offlineHotelRoomGuestInfo", offlineHotelRoomGuestInfo);
        }
        request.setAttribute("offlineHotelParams", this.offlineHotelParamSetService.getHotelParams());
        request.setAttribute("isShowAdd", this.offlineHotelRoomService.isShowAdd(roomId));
        return new ModelAndView("offlineHotel/reception/offlineHotelReceptionReissueCard");
    }

    @Override
    public ZKResultMsg isReadRecordCard() {
        String cardContent = request.getParameter("cardData");
        // The raw JSON string is parsed here and the parsed object is handed to the service, which
        // does all card-field interpretation.
        JSONObject cardContentJSONObject = JSONObject.parseObject(cardContent);
        // The reply is true when the service returns a non-empty result. isEmpty is called on it
        // directly, so the service must return a non-null value.
        return new ZKResultMsg(!this.offlineHotelOperationCardService.isReadRecordCard(cardContentJSONObject).isEmpty());
    }

    @Override
    public ModelAndView hotelReceptionReadCard() {
        String cardContent = request.getParameter("cardData");
        JSONObject cardContentJSONObject = JSONObject.parseObject(cardContent);
        // The map the service builds is exposed to the view as "card".
        Map<String,Object> issueCardMap = offlineHotelOperationCardService.mapperIssueCardInfo(cardContentJSONObject);
        request.setAttribute("card", issueCardMap);
        return new ModelAndView("offlineHotel/cardCenter/offlineHotelReadCard");
    }

    @Override
    public ZKResultMsg sendCard(OfflineHotelCardInfoBean offlineHotelCardInfoBean) {
        // Whatever string sendCard returns is sent back as the message data.
        String logicCardNum = this.offlineHotelOperationCardService.sendCard(offlineHotelCardInfoBean);
        return new ZKResultMsg(logicCardNum);
    }

    @Override
    public ZKResultMsg isPhysicalNoUsed(@RequestParam("physicalNo") String physicalNo,@RequestParam("persPersonId")String persPersonId) {
        return new ZKResultMsg(this.offlineHotelCheckinRegisterService.isPhysicalNoUsed(physicalNo));
    }

    @Override
    public ZKResultMsg isLastCard(@RequestParam("physNo") String physNo) {
        return new ZKResultMsg(this.offlineHotelOperationCardService.isLastCard(physNo));
    }

    @Override
    public ZKResultMsg getBlackCardByCardNo(@RequestParam("physicalNo") String cardNo) {
        return new ZKResultMsg(this.offlineHotelOperationCardService.getBlackCardByCardNo(cardNo));
    }

    @Override
    public ZKResultMsg cancelHotelCardInfo(String physicalNo, Boolean fromCardCenter) {
        // A blank physicalNo short-circuits to an empty success without calling the service. A
        // null fromCardCenter is then treated as false.
        if (StringUtils.isBlank(physicalNo)) {
            return new ZKResultMsg();
        }
        fromCardCenter = Optional.ofNullable(fromCardCenter).orElse(Boolean.FALSE);
        return new ZKResultMsg(this.offlineHotelOperationCardService.cancelHotelCardInfo(physicalNo,fromCardCenter));
    }

    @Override
    public ZKResultMsg getErrorInfo(String errorCode, String cardNo) {
        return new ZKResultMsg(this.offlineHotelOperationCardService.getErrorInfo(errorCode,cardNo));
    }

    @Override
    public ZKResultMsg checkRoomCardUsed(String physicalNo, String subOrderId, String registerId, String roomIds) {
        // Builds the set of physical card numbers to test in one of three ways, in priority order:
        // comma-separated register ids, then room ids, then the sub-order id. The data is true
        // when physicalNo is in that set. For example, registerId "a,b" collects the card numbers
        // of registers a and b, and a match with either gives true. When registerId is present,
        // roomIds and subOrderId are ignored.
        ZKResultMsg res = new ZKResultMsg();
        if(StringUtils.isNotBlank(registerId)){
            // StringUtils.split drops empty tokens, so "a,,b" yields two ids. Each id costs a
            // separate getItemById call, whose result must be non-null.
            List<String> physCardNos = Stream.of(StringUtils.split(registerId, ",")).map(s -> {
                OfflineHotelCheckinRegisterItem item = this.offlineHotelCheckinRegisterService.getItemById(s);
                return item.getPhysCardNo();
            }).collect(Collectors.toList());
            res.setData(physCardNos.contains(physicalNo));
        } else if (StringUtils.isNotBlank(roomIds)) {
            // roomIds is passed to the service as one string, and the service works out its
            // format.
            res.setData(this.offlineHotelCheckinRegisterService.getPhysicalNosByRoomId(roomIds).contains(physicalNo));
        }else {
            // This fallback runs even when subOrderId is blank and passes it on unchanged.
            List<String> cardNos = this.offlineHotelCheckinRegisterService.getPhysicalNos(subOrderId);
            res.setData(cardNos.contains(physicalNo));
        }

        return res;
    }

    @Override
    public ZKResultMsg isPhysNoUsed(String physCardNo) {
        return new ZKResultMsg(this.offlineHotelOperationCardService.isPhysNoUsed(physCardNo));
    }

    @Override
    public ZKResultMsg updateReadCardInfo() {
        // The "readCardInfo" parameter is forwarded as a raw string, and the service's return
        // value becomes the reply data.
        return new ZKResultMsg(this.offlineHotelOperationCardService.updateReadCardInfo(request.getParameter("readCardInfo")));
    }

    @Override
    public ZKResultMsg addLossCardNo(String oldLogicCardNo) {
        return new ZKResultMsg(this.offlineHotelOperationCardService.addLossCardNo(oldLogicCardNo));
    }

    @Override
    public ZKResultMsg getLicenseInfo() {
        return new ZKResultMsg(this.offlineHotelOperationCardService.getLicenseInfo());
    }

    @Override
    public ZKResultMsg setCardLevelInfo(String lossLogicCardNo) {
        return new ZKResultMsg(this.offlineHotelOperationCardService.setCardLevelInfo(lossLogicCardNo));
    }

    @Override
    public ZKResultMsg getAccAndLevel() {
        //获取需要添加的权限组
        return new ZKResultMsg(this.offlineHotelOperationCardService.getAccAndLevel());
    }
}
