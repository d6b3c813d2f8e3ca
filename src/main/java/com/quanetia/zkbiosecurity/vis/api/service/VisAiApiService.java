/*
 * Declares three visitor operations: saving a registration item and getting one back, checking a
 * pin against existing persons, and emailing an invite for a reservation.
 */
package com.quanetia.zkbiosecurity.vis.api.service;

import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;

public interface VisAiApiService {
    VisRegistrationItem saveVisRegister(VisRegistrationItem visRegistrationItem);

    boolean isExistPersonByPin(String pin);

    void sendInviteEmail(VisReservationItem visReservationItem);
}
