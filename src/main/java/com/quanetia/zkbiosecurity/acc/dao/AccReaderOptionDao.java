/*
 * Reads named, typed options of one reader: a single option by name, all of them, or those of one
 * type.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccReaderOption;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccReaderOptionDao extends BaseDao<AccReaderOption, String> {

    /**
     * Takes the first match, so a duplicated name does not fail. Returns null if the option is
     * unset.
     */
    AccReaderOption findFirstByAccReader_IdAndName(String readerId, String name);

    List<AccReaderOption> findByAccReader_Id(String readerId);

    List<AccReaderOption> findByAccReader_IdAndType(String readerId, Short type);
}
