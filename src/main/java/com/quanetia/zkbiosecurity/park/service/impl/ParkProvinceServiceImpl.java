/*
 * Keeps the parking lot's plate-prefix provinces as values of one dictionary, and goes through the
 * dictionary-value service for every read, write and delete. Each method converts between
 * ParkProvinceItem and BaseDictionaryValueItem by copying properties. The DICTIONARY code ties
 * saves, lists, lookups, deletes and page queries to the same set of values. After a change,
 * updateProvinceDictionary pushes the parking settings to the booths' clients.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.park.service.ParkProvinceService;
import com.quanetia.zkbiosecurity.park.vo.ParkProvinceItem;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkCSPavilioMsg;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The provinces (plate prefixes) of the parking lot: the values of the dictionary parkProvince,
 * which the booths' clients get with the parameters.
 */
@Service
@Transactional
public class ParkProvinceServiceImpl implements ParkProvinceService {

    /**
     * Dictionary code shared by every method here; saves, lists, deletes and page queries all pass
     * it.
     */
    private static final String DICTIONARY = "parkProvince";

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Autowired
    private ParkCSPavilioMsg parkCSPavilioMsg;

    @Override
    public ParkProvinceItem saveItem(ParkProvinceItem item) {
        // A blank id, or an id with no stored value, makes a new entry; otherwise the stored value
        // is changed and saved again.
        BaseDictionaryValueItem value = StringUtils.isBlank(item.getId()) ? new BaseDictionaryValueItem()
            : baseDictionaryValueService.getItemsByIds(List.of(item.getId())).stream().findFirst().orElseGet(BaseDictionaryValueItem::new);
        // A blank code takes the shown value, so a province saved as value X with no code gets
        // code X as well.
        value.setDictValue(item.getDictValue()).setCode(StringUtils.defaultIfBlank(item.getCode(), item.getDictValue()))
            .setSort(item.getSort());
        value = baseDictionaryValueService.saveItem(DICTIONARY, value);
        return item.setId(value.getId());
    }

    @Override
    public List<ParkProvinceItem> getByCondition(ParkProvinceItem item) {
        // Filtering happens in memory over the whole dictionary: a blank dictValue keeps every
        // province, otherwise only those whose value contains it as a substring.
        return baseDictionaryValueService.getDictionaryValues(DICTIONARY).stream()
            .filter(value -> StringUtils.isBlank(item.getDictValue()) || value.getDictValue().contains(item.getDictValue()))
            .map(value -> ModelUtil.copyProperties(value, new ParkProvinceItem())).collect(Collectors.toList());
    }

    @Override
    public ParkProvinceItem getItemById(String id) {
        return baseDictionaryValueService.getItemsByIds(List.of(id)).stream()
            .map(value -> ModelUtil.copyProperties(value, new ParkProvinceItem())).findFirst().orElse(null);
    }

    /** No province of the dictionary shows this name. */
    @Override
    public boolean isNotExist(String name) {
        // Matching here is exact and case-sensitive, unlike the substring filter of
        // getByCondition.
        return baseDictionaryValueService.getDictionaryValues(DICTIONARY).stream().noneMatch(value -> value.getDictValue().equals(name));
    }

    /** The booths' clients get the provinces anew with the parameters. */
    @Override
    public void updateProvinceDictionary() {
        parkCSPavilioMsg.syncParkingSetInfoToCS(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split on commas exactly as given, and each is deleted within this dictionary;
        // the result is true whatever happened.
        for (String id : ids.split(",")) {
            baseDictionaryValueService.deleteById(DICTIONARY, id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The cast requires the condition to be a ParkProvinceItem; any other BaseItem throws
        // ClassCastException.
        ParkProvinceItem province = (ParkProvinceItem)condition;
        BaseDictionaryValueItem query = new BaseDictionaryValueItem().setDictCode(DICTIONARY);
        // A blank or whitespace-only filter is passed as null, and a filled one is trimmed.
        query.setDictValue(StringUtils.trimToNull(province.getDictValue()));
        Pager pager = baseDictionaryValueService.getItemsByPage(query, page, size);
        // The page's rows are replaced by province items copied from the dictionary values; the
        // page's other fields stay as the query set them.
        pager.setData((List<?>)pager.getData().stream().map(value -> ModelUtil.copyProperties(value, new ParkProvinceItem()))
            .collect(Collectors.toList()));
        return pager;
    }
}
