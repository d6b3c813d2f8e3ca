/*
 * Stores the links between a contact book and device ids; the service lists them by book id and
 * deletes all of a book's links before deleting the book.
 */
package com.quanetia.zkbiosecurity.videoIntercom.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactBookDevice;

public interface VideoIntercomContactBookDeviceDao extends BaseDao<VideoIntercomContactBookDevice, String> {

    List<VideoIntercomContactBookDevice> findByVideoIntercomContactBook_Id(String contactBookId);

    void deleteByVideoIntercomContactBook_Id(String contactBookId);
}
