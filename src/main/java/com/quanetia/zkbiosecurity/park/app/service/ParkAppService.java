/*
 * Declares the operations behind the mobile app, each returning an AppResultMessage. They read and
 * set park parameters and list car types and plates, charge details and entry records. They also
 * edit channels, pavilions, car delays, authorisations and fixed or temporary car licences. Paging
 * here uses primitive ints, so callers must always supply a page index and size, unlike the boxed
 * Integers in ParkApiService.
 */
package com.quanetia.zkbiosecurity.park.app.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppChannelItem;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppFixCarLienceItem;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppPavilioItem;

import java.util.Map;

public interface ParkAppService {
    AppResultMessage getParkParam();

    /**
     * Takes the parameters as a map of string keys to string values.
     */
    AppResultMessage setParkParam(Map<String, String> paramMap);

    AppResultMessage getParkCarType();
    AppResultMessage getParkCarLicensePlate();

    /**
     * Takes the start and end dates as strings, so parsing and format checks belong to the
     * implementation.
     */
    AppResultMessage getParkChargeDetail(String keyword, String startDate, String endDate,int pageIndex,int pageSize);

    AppResultMessage getParkChargeDetailById(String chargeRule);
    AppResultMessage getParkRecordinById(String id);

    AppResultMessage getParkChannel(int pageIndex,int pageSize);

    AppResultMessage getParkChannelById(String id);

    /**
     * Takes several ids in one String, and delParkPavilio follows the same pattern.
     */
    AppResultMessage delParkChannel(String ids);

    AppResultMessage manualChannelOpening(String channelId);

    AppResultMessage editParkChannel(ParkAppChannelItem item);

    AppResultMessage getParkDeviceIps(String keyWord);
    AppResultMessage getParkPavilio(int pageIndex,int pageSize);

    AppResultMessage getParkPavilioById(String id);

    AppResultMessage delParkPavilio(String ids);

    AppResultMessage editParkPavilio(ParkAppPavilioItem item);

    /**
     * Filters by entrance, area and park code at once, then pages the result.
     */
    AppResultMessage getParkEntranceArea(String entranceId ,String areaId,String parkCode, int pageIndex,int pageSize);

    AppResultMessage getParkLotandAreaById(String id);
    AppResultMessage getParkCarDelay(String carNumber,int pageIndex,int pageSize);

    AppResultMessage getParkCarDelayById(String id);

    /**
     * Takes the extension as a day count in a String, along with ids and park areas passed as
     * single strings.
     */
    AppResultMessage editParkCarDelay(String carNumberId, String ids, String parkAreas,String day);

    AppResultMessage getParkAuthorize(String name,int pageIndex,int pageSize);

    AppResultMessage getParkAuthorizeById(String id);

    AppResultMessage editFixCarLience(ParkAppFixCarLienceItem fixCarLienceItem);

    /**
     * Ties one person to the channels listed in channelIds.
     */
    AppResultMessage editTempCarLience(String personId,String channelIds);

    AppResultMessage isTempCarExist();

    AppResultMessage getFixCarChargeByCarTypeId(String id);

    /**
     * Takes a value named personid, while the method name refers to a person pin.
     */
    AppResultMessage getCarNumberByPersonPin(String personid);

    AppResultMessage getParkParkingSpace(String parkingSpace,String keyword,int pageIndex,int pageSize);

    AppResultMessage getParkingLotModel();

    AppResultMessage isModelExist();

    AppResultMessage getParkRecordin(String keyword,String channelId,String lotId,int pageIndex,int pageSize);

    /**
     * Cancels a fixed car by id, with a policy string that picks how the cancellation is handled.
     */
    AppResultMessage fixCarCancel(String id,String policy);

    /**
     * Can filter by person pin, car number or both, and pages the result.
     */
    AppResultMessage getParkPerson(String personPin, String carNumber, int pageIndex, int pageSize);

    AppResultMessage getParkDoorFilterByChannel(String channelId);

    AppResultMessage getChannelInfo(String id);
}
