/*
 * Declares the store of black and white vehicle lists. It saves and deletes entries, checks a
 * plate against a list type, reads the valid black or white entries, and syncs those lists to all
 * devices or to chosen devices. Delete and sync calls return the device operation records they
 * produced.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;

import java.util.List;

public interface ParkBlackWhiteService extends BaseService {

    /**
     * Returns a ZKResultMsg, while delByIds returns device operation records.
     */
    ZKResultMsg saveItem(ParkBlackWhiteItem parkBlackWhiteItem);

    List<ParkBlackWhiteItem> getByCondition(ParkBlackWhiteItem parkBlackWhiteItem);

    ParkBlackWhiteItem getItemById(String parkBlackWhiteId);

    List<ParkDeviceOpRecordItem> delByIds(String parkBlackWhiteIds);

    boolean isNotExist(String carNumber);

    /**
     * Takes the plate as chePai and a Short temp flag, and getBlackWhiteListByPrec adds a Short
     * type.
     */
    List<ParkBlackWhiteItem> getBlackWhileByLicense(String chePai, Short temp);

    List<ParkBlackWhiteItem> getBlackWhiteListByPrec(String chePai, Short type, Short temp);

    /**
     * Answers with a boolean for a plate and list type, whereas the query methods return the
     * matching items.
     */
    boolean checkBlackWhite(String chePai, Short type);

    List<ParkBlackWhiteItem> getValidBlackList();

    List<ParkBlackWhiteItem> getValidWhiteList();

    /**
     * Syncs to every device, while syncWhiteByDeviceItems syncs only to the devices in the given
     * list; black lists have the same pair.
     */
    List<ParkDeviceOpRecordItem> syncWhite();

    List<ParkDeviceOpRecordItem> syncWhiteByDeviceItems(List<ParkDeviceItem> deviceItemList);

    List<ParkDeviceOpRecordItem> syncBlack();

    List<ParkDeviceOpRecordItem> syncBlackByDeviceItems(List<ParkDeviceItem> deviceItemList);

    ParkBlackWhiteItem getItemByCarNumber(String carNumber);

    void deleteAll();

    /**
     * Returns a boolean, while checkWhite returns the matching item for the same plate.
     */
    boolean isCheckWhite(String carNumber);

    ParkBlackWhiteItem checkWhite(String carNumber);

    List<ParkBlackWhiteItem> getAllBlackWhiteList();

    List<ParkBlackWhiteItem> getAllBlackWhiteListByParkCode(String whiteParkCode );

    /**
     * Takes a list named cancelIds even though the method name says car number.
     */
    void deleteByCarNumber(List<String> cancelIds);

    void handlerTransfer(List<ParkBlackWhiteItem> itemList);

}
