/*
 * Maintains the field mappings, one row per person field, keyed by its unique dbKey. saveItem
 * creates or updates that row, initData only creates it, and the listings add translated texts. A
 * row with a non-blank initKey is a field the import always fills, which is how getInitField
 * splits them. Each call runs in a transaction.
 */
package com.quanetia.zkbiosecurity.ad.service.impl;

import com.quanetia.zkbiosecurity.ad.constants.AdConstants;
import com.quanetia.zkbiosecurity.ad.dao.AdFieldMappingDao;
import com.quanetia.zkbiosecurity.ad.model.AdFieldMapping;
import com.quanetia.zkbiosecurity.ad.service.AdFieldMappingService;
import com.quanetia.zkbiosecurity.ad.vo.AdFieldMappingItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Which attribute of the directory fills which field of a person.
 */
@Service
@Transactional
public class AdFieldMappingServiceImpl implements AdFieldMappingService {

    @Autowired
    private AdFieldMappingDao adFieldMappingDao;

    /**
     * Adds the mapping of the field when the field has none yet.
     */
    @Override
    public AdFieldMappingItem initData(AdFieldMappingItem item) {
        AdFieldMapping mapping = adFieldMappingDao.findByDbKey(item.getDbKey());
        // An existing row is left as it is and the item only takes its id, so seeding again keeps
        // the saved attribute.
        return mapping == null ? saveItem(item) : item.setId(mapping.getId());
    }

    @Override
    public AdFieldMappingItem saveItem(AdFieldMappingItem item) {
        AdFieldMapping mapping = adFieldMappingDao.findByDbKey(item.getDbKey());
        if (mapping == null) {
            // dbKey and initKey are written only when the row is created; later saves change just
            // adKey and filedIndex.
            mapping = new AdFieldMapping().setDbKey(item.getDbKey()).setInitKey(item.getInitKey());
        }
        mapping.setAdKey(item.getAdKey()).setFiledIndex(item.getFiledIndex());
        return item.setId(adFieldMappingDao.save(mapping).getId());
    }

    @Override
    public List<AdFieldMappingItem> getInitField(Boolean isInit) {
        // getInitField(true) keeps rows with a non-blank initKey; false keeps rows whose initKey
        // is null or blank.
        return getAllFields().stream().filter(item -> StringUtils.isNotBlank(item.getInitKey()) == isInit).collect(Collectors.toList());
    }

    @Override
    public List<AdFieldMappingItem> getNotInitFieldMapping() {
        return getInitField(false);
    }

    /**
     * The mappings with the texts of their fields and attributes.
     */
    @Override
    public List<AdFieldMappingItem> getAllFields() {
        List<AdFieldMappingItem> items = ModelUtil.copyListProperties(adFieldMappingDao.findAll(), AdFieldMappingItem.class);
        for (AdFieldMappingItem item : items) {
            // The initial-field texts are checked before the other fields; a dbKey in neither map
            // is shown raw.
            String dbText = AdConstants.DB_INITFIELD_MAP.getOrDefault(item.getDbKey(), AdConstants.DB_FIELD_MAP.get(item.getDbKey()));
            item.setDbText(dbText == null ? item.getDbKey() : I18nUtil.i18nCode(dbText));
            String text = AdConstants.AD_PROPERTIES_MAP.get(item.getAdKey());
            // A missing attribute text likewise falls back to the raw adKey.
            item.setText(text == null ? item.getAdKey() : I18nUtil.i18nCode(text));
        }
        return items;
    }

    /**
     * @param itemMap each field (dbKey) with the attribute that fills it
     */
    @Override
    public void saveBatchItem(Map<String, String> itemMap) {
        // Each entry goes through saveItem with a null initKey, so new rows get none and existing
        // rows keep theirs.
        itemMap.forEach((dbKey, adKey) -> saveItem(new AdFieldMappingItem(dbKey, adKey, null)));
    }
}
