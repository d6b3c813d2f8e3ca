/*
 * Repository for tenant detail rows, found by person id or pin, by a batch of person ids, or by a
 * room they hold.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentPersonDetail;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.List;

public interface ApartmentPersonDetailDao extends BaseDao<ApartmentPersonDetail, String> {

    ApartmentPersonDetail findByPersonId(String personId);

    ApartmentPersonDetail findByPersonPin(String personPin);

    /**
     * The argument is compared with the stored PASSWORD column, which holds the encrypted form, so
     * it must be encrypted the same way to match.
     */
    boolean existsByPassword(String password);

    List<ApartmentPersonDetail> findByPersonIdIn(List<String> personIds);

    /**
     * Follows apartmentPersonOwnRoomSet into ApartmentPersonOwnRoom.roomId, giving every tenant
     * who holds that room.
     */
    List<ApartmentPersonDetail> findByApartmentPersonOwnRoomSet_RoomId(String roomId);
}
