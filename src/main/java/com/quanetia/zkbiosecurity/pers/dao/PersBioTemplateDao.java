package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersBioTemplate;

import java.util.Collection;
import java.util.List;

public interface PersBioTemplateDao extends BaseDao<PersBioTemplate, String> {

    /**
     * Sorted by bio type, then template number, then template index, so the parts of one template
     * stay adjacent.
     */
    List<PersBioTemplate> findByPersonIdOrderByBioTypeAscTemplateNoAscTemplateNoIndexAsc(String personId);

    List<PersBioTemplate> findByPersonIdIn(Collection<String> personIds);

    List<PersBioTemplate> findByPersonIdAndBioType(String personId, Short bioType);

    List<PersBioTemplate> findByPersonPin(String personPin);

    /**
     * A row needs both its pin in personPins and its bio type in bioTypes to be returned.
     */
    List<PersBioTemplate> findByPersonPinInAndBioTypeIn(Collection<String> personPins, Collection<Short> bioTypes);

    List<PersBioTemplate> findByBioType(Short bioType);

    /**
     * Counts every template of this bio type, so a person with several templates is counted
     * several times.
     */
    long countByBioType(Short bioType);
}
