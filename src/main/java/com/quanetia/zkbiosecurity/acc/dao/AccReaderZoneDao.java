/*
 * Lookups of AccReaderZone rows, each tying a reader to a from zone and a to zone, found by one
 * reader, by a set of readers, or by either end of the link.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccReaderZone;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccReaderZoneDao extends BaseDao<AccReaderZone, String> {

    List<AccReaderZone> findByAccReaderId(String accReaderId);

    List<AccReaderZone> findByAccReaderIdIn(Collection<String> accReaderIds);

    /**
     * A row matches when either side matches, so passing one zone id as both arguments finds every
     * link that touches that zone.
     */
    List<AccReaderZone> findByFromZoneIdOrToZoneId(String fromZoneId, String toZoneId);

    List<AccReaderZone> findByFromZoneIdInOrToZoneIdIn(Collection<String> fromZoneIds, Collection<String> toZoneIds);

    List<AccReaderZone> findByFromZoneId(String fromZoneId);

    List<AccReaderZone> findByToZoneId(String toZoneId);
}
