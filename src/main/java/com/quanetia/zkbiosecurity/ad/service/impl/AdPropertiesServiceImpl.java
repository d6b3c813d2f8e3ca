/*
 * Keeps the table of directory attributes that the field mappings can pick from. initData stores
 * an attribute once per key and hands back the caller's item carrying the stored id, and
 * getAllAdProperties returns every stored row as items. Each call runs in a transaction.
 */
package com.quanetia.zkbiosecurity.ad.service.impl;

import com.quanetia.zkbiosecurity.ad.dao.AdPropertiesDao;
import com.quanetia.zkbiosecurity.ad.model.AdProperties;
import com.quanetia.zkbiosecurity.ad.service.AdPropertiesService;
import com.quanetia.zkbiosecurity.ad.vo.AdPropertiesItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The directory's attributes that the field mappings offer.
 */
@Service
@Transactional
public class AdPropertiesServiceImpl implements AdPropertiesService {

    @Autowired
    private AdPropertiesDao adPropertiesDao;

    /**
     * Adds the attribute when it is not there yet.
     */
    @Override
    public AdPropertiesItem initData(AdPropertiesItem item) {
        // Looking the key up first means a second initData call for the same key reuses the row
        // instead of adding another, and the item's text is not written to an existing row.
        AdProperties properties = adPropertiesDao.findByAdKey(item.getAdKey());
        if (properties == null) {
            properties = adPropertiesDao.save(new AdProperties().setAdKey(item.getAdKey()).setText(item.getText()));
        }
        // The id goes onto the item that was passed in, and that same item is returned.
        return item.setId(properties.getId());
    }

    @Override
    public List<AdPropertiesItem> getAllAdProperties() {
        return ModelUtil.copyListProperties(adPropertiesDao.findAll(), AdPropertiesItem.class);
    }
}
