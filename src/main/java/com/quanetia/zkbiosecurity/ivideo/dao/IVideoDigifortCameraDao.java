/*
 * Repository of Digifort cameras; it declares nothing beyond what BaseDao gives.
 */
package com.quanetia.zkbiosecurity.ivideo.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoDigifortCamera;

public interface IVideoDigifortCameraDao extends BaseDao<IVideoDigifortCamera, String> {
}
