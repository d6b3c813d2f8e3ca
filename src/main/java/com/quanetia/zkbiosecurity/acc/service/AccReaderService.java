/*
 * Declares reader persistence and queries on BaseService. It saves single or listed AccReaderItem
 * values and looks readers up by id, device, door or serial lists. Existence and capability checks
 * answer as booleans, and selection queries return Pager pages filtered by item, auth filter or
 * session.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderRadioItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 读卡器表 服务类
 * </p>
 *
 */
public interface AccReaderService extends BaseService {



    AccReaderItem saveItem(AccReaderItem item);

    /**
     * Saves the reader and applies its settings to the other readers that applyTo names.
     */
    AccReaderItem saveItem(AccReaderItem item, String applyTo);

    List<AccReaderItem> getByCondition(AccReaderItem item);

    AccReaderItem getItemById(String id);

    boolean isExist(String name);

    boolean isExistVid();

    boolean accMapIsShowVid();

    Pager getSelectItemByPage(AccSelectReaderItem item, int page, int pageSize);

    /**
     * readerState is a primitive short here, while getReaderByReaderNoAndDevId takes a boxed
     * Short, so only the latter accepts null.
     */
    AccReaderItem getByReaderStateAndDoorId(short readerState, String id);

    List<AccReaderItem> getItemListByDevId(String deviceId);

    boolean isExistIP(String ipAddress);

    boolean readerCommAddressExist(AccReaderItem item);

    Pager loadPagerByAuthFilter(String authFilter, AccReaderItem item, int page, int pageSize);

    boolean checkCardControl();

    Pager getWGReaderFilterList(AccSelectReaderRadioItem item, int page, int pageSize);

    Pager getReaderZoneItemByPage(AccSelectReaderItem item, int page, int pageSize);

    List<String> getPullReaderIds();

    /**
     * getDoorIdByReaderId and getDevIdByReaderId each turn a list of reader ids into a flat List
     * of Strings that is not keyed by reader.
     */
    List<String> getDoorIdByReaderId(List<String> readerIds);

    Pager selectReaderBindAiDeviceList(AccSelectReaderRadioItem item, int page, int pageSize);

    List<String> getDevIdByReaderId(List<String> readerIds);

    void handlerTransfer(List<AccReaderItem> acReaderMask);

    Pager getTcpReaderFilterList(AccSelectReaderRadioItem item, int page, int pageSize);

    public String startReaderIDCard(String param);

    Pager getWGReaderFilterListByAuthFilter(String deptIds, AccSelectReaderRadioItem item, int page, int pageSize);

    List<AccReaderItem> getItemListByDevSnIn(List<String> devSnList);

    List<AccReaderItem> saveReaderItemList(List<AccReaderItem> addReaderList);

	List<AccReaderItem> getItemsByIdList(List<String> readerIds);

	Pager getSimpleItemsByPage(BaseItem item, int page, int pageSize);

	List<AccReaderItem> getItemsByAccDoorId(String firstDoorId);

	AccReaderItem saveSimpleItem(AccReaderItem item);

    int countReaderNumByDevId(String devId);

    AccReaderItem getReaderByReaderNoAndDevId(Short readerNo, String id);

    String getAccReaderSimpleName();

    /**
     * When results must be found by key, this method returns AccReaderItem values under String
     * keys.
     */
    Map<String, AccReaderItem> getItemsMapByReaderIds(List<String> readerIds);

	String getAccReaderBindVidChannel(String readerid);

	/**
	 * Despite the In suffix, this takes one String doorid, as getItemsByAccDoorId also does.
	 */
	List<AccReaderItem> getItemsByDoorIdIn(String doorid);

    ZKResultMsg deleteByReaderIds(String readerIds);

    /**
     * Returns void, so any status it works out can reach the caller only through the passed
     * AccReaderItem objects.
     */
    void getReaderStatusForList(List<AccReaderItem> readerItems);

    Pager getSelectPager(AccReaderSelectDoorItem condition, int pageNo, int pageSize);

    boolean isMqttDeviceByReaderId(String id);

    Pager loadReaderSelectByFilter(String sessionId, AccReaderSelectItem condition, int pageNo, int pageSize);
}
