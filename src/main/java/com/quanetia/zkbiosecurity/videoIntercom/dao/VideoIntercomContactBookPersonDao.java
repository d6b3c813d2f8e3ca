/*
 * Stores contact book membership rows that pair a book with a person id; rows are looked up by
 * book or by person, and a book's rows are removed before the book itself.
 */
package com.quanetia.zkbiosecurity.videoIntercom.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactBookPerson;

public interface VideoIntercomContactBookPersonDao extends BaseDao<VideoIntercomContactBookPerson, String> {

    List<VideoIntercomContactBookPerson> findByVideoIntercomContactBook_Id(String contactBookId);

    List<VideoIntercomContactBookPerson> findByPersPersonId(String persPersonId);

    void deleteByVideoIntercomContactBook_Id(String contactBookId);
}
