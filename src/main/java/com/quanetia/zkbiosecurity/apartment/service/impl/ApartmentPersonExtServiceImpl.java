/*
 * Loads a page of persons for the apartment module through the pers person service and re-types
 * the rows as apartment items with their link column filled; each call is a single query.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersonExtService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersPersonExtItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class ApartmentPersonExtServiceImpl implements ApartmentPersonExtService {

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public Pager getPersonPageList(String tab, ApartmentPersPersonExtItem item, int curpage, int pagesize) {
        // Only non-null fields of the search item are copied into a fresh PersPersonItem, so
        // filters left unset stay unset in the pers query.
        Pager pager = persPersonService.loadPagerByAuthUserFilter(tab, ModelUtil.copyPropertiesIgnoreNull(item, new PersPersonItem()), curpage, pagesize);
        List<ApartmentPersPersonExtItem> persons = ModelUtil.copyListProperties(pager.getData(), ApartmentPersPersonExtItem.class);
        // the pin's column (pinLink) shows the pin
        persons.forEach(person -> person.setPinLink(person.getPin()));
        // The same pager comes back with only its rows swapped, so the paging totals from the pers
        // query are kept.
        pager.setData(persons);
        return pager;
    }
}
