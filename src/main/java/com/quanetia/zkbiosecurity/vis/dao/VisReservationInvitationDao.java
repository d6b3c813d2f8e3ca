/*
 * Data access for VisReservationInvitation rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisReservationInvitation;

public interface VisReservationInvitationDao extends BaseDao<VisReservationInvitation, String> {
}
