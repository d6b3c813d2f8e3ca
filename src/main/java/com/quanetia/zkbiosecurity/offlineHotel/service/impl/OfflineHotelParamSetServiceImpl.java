/*
 * Keeps the hotel settings as system parameters under the "offlineHotel." module, and a list of
 * currency codes as values of the "OfflineHotelCurrencies" dictionary. Settings are written and
 * read as a whole map, or one value is read by its name. Currency methods read that dictionary
 * each time and answer in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelParamSetServiceImpl implements OfflineHotelParamSetService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    public void saveItem(Map<String, String> params) {
        baseSysParamService.saveParamsByModule("offlineHotel.", params);
    }

    @Override
    public Map<String, String> getHotelParams() {
        return baseSysParamService.getParamsByModule("offlineHotel.");
    }

    @Override
    public String getHotelParamValueByName(String paramName) {
        // Looks the value up by the name exactly as passed.
        return baseSysParamService.getValByName(paramName);
    }

    /** data: whether the OfflineHotelCurrencies dictionary holds the code. */
    @Override
    public ZKResultMsg existCurrencySet(String currency) {
        return new ZKResultMsg(baseDictionaryValueService.getDictionaryValuesMap("OfflineHotelCurrencies").containsKey(currency));
    }

    /** Adds the codes (comma separated) to the OfflineHotelCurrencies dictionary; a code it holds already saves nothing. */
    @Override
    public ZKResultMsg addCurrencySet(String currencyCode) {
        Map<String, String> currencies = baseDictionaryValueService.getDictionaryValuesMap("OfflineHotelCurrencies");
        List<String> codes = StrUtil.strToList(currencyCode);
        // An empty list, or any code the dictionary holds already, fails the whole request before
        // anything is saved, so a partly new list adds nothing.
        if (codes.isEmpty() || codes.stream().anyMatch(currencies::containsKey)) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        // Sort numbers continue after the existing entries: with 2 codes stored, adding "USD,EUR"
        // saves them with sorts 2 and 3.
        int sort = currencies.size();
        for (String code : codes) {
            // Each code is saved as both the value's code and its name.
            baseDictionaryValueService.saveItem("OfflineHotelCurrencies", new BaseDictionaryValueItem(code, code, sort++, null));
        }
        return new ZKResultMsg();
    }

    /** The currency codes, for the parameter screen's currency choice. */
    @Override
    public ZKResultMsg getHotelSetCurrencySet() {
        List<SelectItem> currencies = new ArrayList<>();
        // Each dictionary entry becomes a SelectItem built from its name and code, in the map's
        // iteration order.
        baseDictionaryValueService.getDictionaryValuesMap("OfflineHotelCurrencies").forEach((code, name) -> currencies.add(new SelectItem(name, code)));
        return new ZKResultMsg(currencies);
    }
}
