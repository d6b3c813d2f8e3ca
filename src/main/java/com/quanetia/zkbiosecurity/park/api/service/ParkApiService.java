/*
 * Declares the server-side park API operations, each answered with an ApiResultMessage. The
 * operations manage black and white list entries, registered and fixed vehicles, and paged lists
 * of areas, spaces, entrances, car types, channels and discounts. They also cover gate opening,
 * billing and payment notices. Paging arguments are boxed Integers, so an implementation can
 * receive null for them.
 */
package com.quanetia.zkbiosecurity.park.api.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiCarNumberItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiFixedVehicleItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPayNotifyItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPlateItem;

public interface ParkApiService {

    /**
     * The six-argument overload below adds a start time and an end time as strings, and this form
     * carries neither.
     */
    ApiResultMessage addBlackWhite(String carNumber, String reason, String operator, String parkCode);

    ApiResultMessage addBlackWhite(String carNumber, String reason, String operator, String parkCode, String startTime, String endTime);

    /**
     * Identifies the entry to change by blackWhiteId, with the park code passed last.
     */
    ApiResultMessage editBlackWhite(String carNumber, String reason, String operator, String blackWhiteId, String parkCode);

    ApiResultMessage delBlackWhite(String parkCode);

    /**
     * Has no source argument, unlike the overload just below.
     */
    ApiResultMessage addCarNumber(ParkApiCarNumberItem carNumberItem);

    /**
     * A registered car added by a caller that names its source (the cloud: "5").
     */
    ApiResultMessage addCarNumber(ParkApiCarNumberItem carNumberItem, String source);

    /** The registered cars of the person with this pin. */
    ApiResultMessage getCarNumber(String pin);

    ApiResultMessage delCarNumber(String carNumberId, String parkCode);

    /**
     * The parameter is named carNumberItem but is typed ParkApiFixedVehicleItem.
     */
    ApiResultMessage addFixedVehicle(ParkApiFixedVehicleItem carNumberItem);

    ApiResultMessage delFixedVehicle(String carNumberId, String parkCode);

    /**
     * Looks up by both a car number and a person id, whereas delFixedVehicle is keyed by
     * carNumberId and parkCode.
     */
    ApiResultMessage getFixedVehicle(String carNumber, String personId);

    ApiResultMessage getParkingAreaList(Integer pageIndex, Integer pageSize, String parkCode);

    /**
     * Has the same argument list as checkParams: page index, page size, park code and area id,
     * though in a different order.
     */
    ApiResultMessage getParkingSpaceList(Integer pageIndex, Integer pageSize, String parkCode, String areaId);

    ApiResultMessage getParkingEntranceList(Integer pageIndex, Integer pageSize, String parkCode);

    ApiResultMessage getParkingCarTypeList(Integer pageIndex, Integer pageSize, String parkCode);

    ApiResultMessage getParkChannelList(Integer pageIndex, Integer pageSize, String parkCode);

    ApiResultMessage openGateChannel(String parkCode);

    ApiResultMessage getParkingDiscountList(Integer pageIndex, Integer pageSize, String parkCode);

    /**
     * Billing starts from a plate item, and the payment result comes back through payNotify with a
     * ParkApiPayNotifyItem body.
     */
    ApiResultMessage vehicleBilling(ParkApiPlateItem plateItem);

    ApiResultMessage payNotify(ParkApiPayNotifyItem body);

    ApiResultMessage checkParams(Integer pageIndex, Integer pageSize, String areaId, String parkCode);

}
