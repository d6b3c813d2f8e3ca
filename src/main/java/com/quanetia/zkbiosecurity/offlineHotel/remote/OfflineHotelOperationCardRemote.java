/*
 * Declares, as a Spring MVC interface, the card endpoints under the path
 * /offlineHotelOperationCard.do. Each method is picked by the presence of one named request
 * parameter, not by its own URL. ModelAndView methods hand a page to the view layer, and the
 * @ResponseBody methods write their ZKResultMsg into the response body. A card number travels
 * under the request names physicalNo, physNo or physCardNo, and Spring rejects a request that
 * lacks a required name before the method runs.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelCardInfoBean;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 房卡
 *
 */
@RequestMapping(path = "/offlineHotelOperationCard.do")
public interface OfflineHotelOperationCardRemote {
    @RequestMapping(params = {"hotelReceptionReissueCard"})
    ModelAndView hotelReceptionReissueCard();

    @ResponseBody
    @RequestMapping(params = {"isReadRecordCard"})
    ZKResultMsg isReadRecordCard();

    @RequestMapping(params = {"hotelReceptionReadCard"})
    ModelAndView hotelReceptionReadCard();

    /**
     * The bean is bound from request parameters whose names match its properties, and none of its
     * fields is checked for presence at this level.
     */
    @ResponseBody
    @RequestMapping(params = {"sendCard"})
    ZKResultMsg sendCard(OfflineHotelCardInfoBean bean);

    /**
     * Request parameter physicalNo is bound to logicCardNo and persPersonId to cardNoPersonId, so
     * callers must send the annotation names, not the Java names.
     */
    @ResponseBody
    @RequestMapping(params = {"isPhysicalNoUsed"})
    ZKResultMsg isPhysicalNoUsed(@RequestParam("physicalNo") String logicCardNo, @RequestParam("persPersonId") String cardNoPersonId);

    @ResponseBody
    @RequestMapping(params = {"isLastCard"})
    ZKResultMsg isLastCard(@RequestParam("physNo") String logicCardNo);

    @ResponseBody
    @RequestMapping(params = {"getBlackCardByCardNo"})
    ZKResultMsg getBlackCardByCardNo(@RequestParam("physicalNo") String logicCardNo);

    /**
     * fromCardCenter is a Boolean wrapper, so it is null, not false, when the request omits it;
     * text such as true or false is converted, and other text fails binding.
     */
    @ResponseBody
    @RequestMapping(params = {"cancelHotelCardInfo"})
    ZKResultMsg cancelHotelCardInfo(@RequestParam("physicalNo") String logicCardNo, @RequestParam(name = "fromCardCenter", required = false) Boolean fromCardCenter);

    @ResponseBody
    @RequestMapping(params = {"getErrorInfo"})
    ZKResultMsg getErrorInfo(@RequestParam("errorCode")String errorCode, @RequestParam(name = "cardNo", required = false) String cardNo);

    @ResponseBody
    @RequestMapping(params = {"checkRoomCardUsed"})
    ZKResultMsg checkRoomCardUsed(@RequestParam("physicalNo") String logicCardNo, @RequestParam(name = "subOrderId",required = false) String subOrderId,@RequestParam(name="registerId",required = false)  String registerId,@RequestParam(name = "roomIds",required = false) String roomIds);

    @ResponseBody
    @RequestMapping(params = {"isPhysNoUsed"})
    ZKResultMsg isPhysNoUsed(@RequestParam("physCardNo") String physicalNo);

    @ResponseBody
    @RequestMapping(params = {"updateReadCardInfo"})
    ZKResultMsg updateReadCardInfo();

    @ResponseBody
    @RequestMapping(params = {"addLossCardNo"})
    ZKResultMsg addLossCardNo(@RequestParam("oldLogicCardNo") String oldLogicCardNo);

    @ResponseBody
    @RequestMapping(params = {"getLicenseInfo"})
    ZKResultMsg getLicenseInfo();

    @ResponseBody
    @RequestMapping(params = {"setCardLevelInfo"})
    ZKResultMsg setCardLevelInfo(@RequestParam("lossLogicCardNo") String lossLogicCardNo);

    @ResponseBody
    @RequestMapping(params = {"getAccAndLevel"})
    ZKResultMsg getAccAndLevel();
}
