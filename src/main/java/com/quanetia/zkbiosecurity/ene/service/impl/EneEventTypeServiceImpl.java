/*
 * Handles the event types stored per terminal attribute. Saving and lookup go through the shared
 * EneBaseServiceImpl path, and a dedicated DAO removes event types in bulk by attribute. An update
 * is a plain save: only the item's non-null fields overwrite the stored row, and the row is read
 * back through its query.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.quanetia.zkbiosecurity.ene.dao.EneTerminalAttrEventDao;
import com.quanetia.zkbiosecurity.ene.model.EneTerminalAttrEvent;
import com.quanetia.zkbiosecurity.ene.service.EneEventTypeService;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrEventItem;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The event types of the terminals' attributes: made with the attributes, named and ranged on
 * their screen.
 */
@Service
@Transactional
public class EneEventTypeServiceImpl extends EneBaseServiceImpl<EneTerminalAttrEvent, EneTerminalAttrEventItem>
    implements EneEventTypeService {

    @Autowired
    private EneTerminalAttrEventDao eneTerminalAttrEventDao;

    public EneEventTypeServiceImpl() {
        // The base class builds id conditions with the item class's public String constructor and
        // makes new rows with the model factory, so both must exist.
        super(EneTerminalAttrEventItem.class, EneTerminalAttrEvent::new);
    }

    @Override
    public EneTerminalAttrEventItem updateItem(EneTerminalAttrEventItem item) {
        return saveItem(item);
    }

    @Override
    public Set<String> getAllEventNameSet() {
        // An empty condition item is used to select every event row. The LinkedHashSet drops
        // repeated names, keeps their first order and may hold one null name.
        return getByCondition(new EneTerminalAttrEventItem()).stream().map(EneTerminalAttrEventItem::getEventName)
            .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    @Override
    public void delByTerminalAttrIds(Collection<String> terminalAttrIds) {
        // Rows are loaded first and then deleted as entities, inside the class's transaction.
        eneTerminalAttrEventDao.deleteAll(eneTerminalAttrEventDao.findByTerminalAttrIdIn(terminalAttrIds));
    }
}
