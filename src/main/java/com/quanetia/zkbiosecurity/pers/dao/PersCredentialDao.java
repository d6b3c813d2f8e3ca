/*
 * Reads credentials by person, credential number or employee id, and finds persons by their ACMS
 * employee id.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersCredential;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface PersCredentialDao extends BaseDao<PersCredential, String> {

    /**
     * Oldest credential first.
     */
    List<PersCredential> findByPersonIdOrderByCreateTimeAsc(String personId);

    List<PersCredential> findByPersonIdIn(Collection<String> personIds);

    /**
     * A credential is returned when its number equals any entry in credentialNos.
     */
    List<PersCredential> findByCredentialNoIn(Collection<String> credentialNos);

    /**
     * Returns a list, since several credentials can carry the same employee id.
     */
    List<PersCredential> findByEmployeeId(String employeeId);

    /**
     * @return the person that the ACMS platform knows by this employee id
     */
    @Query("select p from PersPerson p where p.acmsEmployeeId = ?1")
    List<PersPerson> findPersonByAcmsEmployeeId(String employeeId);
}
