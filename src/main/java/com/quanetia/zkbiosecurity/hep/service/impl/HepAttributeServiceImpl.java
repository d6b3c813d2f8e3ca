/*
 * Registers the health declaration fields, temperature and mask flag, as custom attributes. For
 * persons this goes through PersAttributeService, each attribute at the lowest free field index.
 * For visitors it goes through every Hep4VisAttributeService present, which may be none.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hep.service.Hep4VisAttributeService;
import com.quanetia.zkbiosecurity.hep.service.HepAttributeService;
import com.quanetia.zkbiosecurity.hep.vo.Hep4VisAttributeItem;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The health declaration: the attributes (sqlStr "initHep") that persons and visitors fill in,
 * their temperature and whether they wear a mask.
 */
@Service
public class HepAttributeServiceImpl implements HepAttributeService {

    private static final String HEP_ATTR = "initHep";

    @Autowired
    private PersAttributeService persAttributeService;
    /**
     * Optional injection: when no visitor attribute service exists, the list stays the empty
     * default and the visitor step does nothing.
     */
    @Autowired(required = false)
    private List<Hep4VisAttributeService> hep4VisAttributeServices = new ArrayList<>();

    /**
     * Hands the attributes to visitors, where that module is joined.
     */
    @Override
    public void initHepVisAttribute() {
        for (Hep4VisAttributeService visAttributeService : hep4VisAttributeServices) {
            // positionY is 1 for temperature and 2 for the mask flag, the same rows the person
            // attributes use.
            visAttributeService.initVisAttribute(new Hep4VisAttributeItem(I18nUtil.i18nCode("hep_transaction_temperature"), null, "text", HEP_ATTR, 1, 1, (short) 1, (short) 0, true, "temperature"));
            visAttributeService.initVisAttribute(new Hep4VisAttributeItem(I18nUtil.i18nCode("hep_transaction_record_maskFlag"), null, "text", HEP_ATTR, 1, 2, (short) 1, (short) 0, true, "maskFlag"));
        }
    }

    /**
     * Adds the attributes to persons, each at a field index that no attribute holds.
     */
    @Override
    public void initHepPersAttribute() {
        initPersAttribute(I18nUtil.i18nCode("hep_transaction_temperature"), 1);
        initPersAttribute(I18nUtil.i18nCode("hep_transaction_record_maskFlag"), 2);
    }

    private void initPersAttribute(String name, int positionY) {
        // The used indexes are re-read for each attribute, so an index stored by the previous
        // call's initData is seen as taken when the mask flag's index is chosen.
        Set<Integer> used = persAttributeService.getByCondition(new PersAttributeItem()).stream()
            .map(PersAttributeItem::getFiledIndex).collect(Collectors.toSet());
        // Takes the lowest free index from 1 upward: with 1, 2 and 4 used, the loop stops at 3,
        // and with none used it stays at 1.
        int index = 1;
        while (used.contains(index)) {
            index++;
        }
        PersAttributeItem item = new PersAttributeItem(name, "text", null, HEP_ATTR, 9, positionY, (short) 0, index);
        item.setShowTable(true);
        persAttributeService.initData(item);
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return new Pager(page, size);
    }
}
