/*
 * Reads and saves the hotel module's system parameters under the "hotel." prefix, and manages two
 * dictionaries used by the parameter screen: card sectors and currencies. Card settings are
 * guarded by isModifyCard. It accepts a change when the card password and sector keep their stored
 * values, or when no check-in register exists yet (isModify). Currency codes are read from the
 * Currencies dictionary and appended to it, and the dictionary's current size serves as the next
 * sort position.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelParamSetServiceImpl implements HotelParamSetService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired
    private HotelCheckinRegisterDao hotelCheckinRegisterDao;

    @Override
    public void saveItem(Map<String, String> map) {
        // The map is saved under the module prefix "hotel.", the same prefix that getHotelParams
        // reads back.
        baseSysParamService.saveParamsByModule("hotel.", map);
    }

    @Override
    public Map<String, String> getHotelParams() {
        return baseSysParamService.getParamsByModule("hotel.");
    }

    @Override
    public String getHotelParamValueByName(String paramName) {
        // Unlike the two methods above, this one applies no module prefix; the name is looked up
        // as given.
        return baseSysParamService.getValByName(paramName);
    }

    /** The card sectors of the hotelCardSector dictionary, for the parameter screen's choice. */
    @Override
    public List<SelectItem> getSectionList(String currentPage) {
        List<SelectItem> sectors = new ArrayList<>();
        // Each dictionary entry becomes a select item built from the entry's name and then its
        // code, in the map's iteration order.
        baseDictionaryValueService.getDictionaryValuesMap("hotelCardSector").forEach((code, name) -> sectors.add(new SelectItem(name, code)));
        return sectors;
    }

    /** The card settings can change while no card has been issued. */
    @Override
    public boolean isModify() {
        // This counts the whole register table, so any single register row, whatever its state,
        // blocks card changes.
        return hotelCheckinRegisterDao.count() == 0;
    }

    @Override
    public boolean isModifyCard(Map<String, String> cardTypeList) {
        Map<String, String> params = getHotelParams();
        // A key missing from the submitted map counts as unchanged, and a key that is present must
        // equal the stored value under Objects.equals. For example, submitting hotel.cardSector 2
        // while 1 is stored makes sameCard false.
        boolean sameCard = Arrays.asList("hotel.cardPassword", "hotel.cardSector").stream()
            .allMatch(key -> !cardTypeList.containsKey(key) || Objects.equals(cardTypeList.get(key), params.get(key)));
        // If either card key changed, the answer falls back to whether any check-in register
        // exists.
        return sameCard || isModify();
    }

    /** data: whether the Currencies dictionary holds the code. */
    @Override
    public ZKResultMsg existCurrencySet(String curoneyName) {
        // The code is matched against the dictionary's keys only, not its display values.
        return new ZKResultMsg(baseDictionaryValueService.getDictionaryValuesMap("Currencies").containsKey(curoneyName));
    }

    /** Adds the codes (comma separated) to the Currencies dictionary; a code it holds already saves nothing. */
    @Override
    public ZKResultMsg addCurrencySet(String curoneyCode) {
        Map<String, String> currencies = baseDictionaryValueService.getDictionaryValuesMap("Currencies");
        List<String> codes = StrUtil.strToList(curoneyCode);
        // The whole batch is refused when it is empty or when any one code already exists. For
        // example, "USD,EUR" with USD stored saves neither code.
        if (codes.isEmpty() || codes.stream().anyMatch(currencies::containsKey)) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        // New codes sort after the existing entries: with 3 currencies stored, "A,B" get sort 3
        // and 4.
        int sort = currencies.size();
        for (String code : codes) {
            baseDictionaryValueService.saveItem("Currencies", new BaseDictionaryValueItem(code, code, sort++, null));
        }
        return new ZKResultMsg();
    }

    /** The currency codes, for the parameter screen's currency choice. */
    @Override
    public ZKResultMsg getHotelSetCurrencySet() {
        List<SelectItem> currencies = new ArrayList<>();
        // Entries come out in the dictionary map's iteration order, each built from its name and
        // then its code.
        baseDictionaryValueService.getDictionaryValuesMap("Currencies").forEach((code, name) -> currencies.add(new SelectItem(name, code)));
        return new ZKResultMsg(currencies);
    }
}
