/*
 * Looks up persons by pin, id, department and contact fields, counts them, and reads the largest
 * pin length and numeric pin.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface PersPersonDao extends BaseDao<PersPerson, String> {

    /**
     * A single result: null when no person has the pin, and an error if more than one row matches.
     */
    PersPerson findByPin(String pin);

    List<PersPerson> findByPinIn(Collection<String> pins);

    List<PersPerson> findByIdIn(Collection<String> ids);

    List<PersPerson> findByDeptIdIn(Collection<String> deptIds);

    List<PersPerson> findByEmail(String email);

    List<PersPerson> findByEmailIn(Collection<String> emails);

    List<PersPerson> findByMobilePhone(String mobilePhone);

    List<PersPerson> findByIsFrom(String isFrom);

    List<PersPerson> findByName(String name);

    List<PersPerson> findByPersonPwd(String personPwd);

    boolean existsByPin(String pin);

    long countByDeptIdIn(Collection<String> deptIds);

    /**
     * Counts persons whose numberPin is null.
     */
    long countByNumberPinIsNull();

    /**
     * A prefix match, e.g. prefix "10" counts pins "10" and "105" but not "210".
     */
    long countByPinStartingWith(String prefix);

    /**
     * E.g. pins "7", "1001" and "A12" give 4; an empty table gives null, hence the Integer
     * wrapper.
     */
    @Query("select max(length(p.pin)) from PersPerson p")
    Integer getMaxPinLength();

    /**
     * Rows with a null numberPin are ignored by max; an empty result gives null, hence Long.
     */
    @Query("select max(p.numberPin) from PersPerson p")
    Long getMaxNumberPin();
}
