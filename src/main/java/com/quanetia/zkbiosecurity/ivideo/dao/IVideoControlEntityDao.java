/*
 * Repository of control entities, adding counts and lookups by connector, Digifort camera or
 * entity class that the licence checks, deletions and selection lists rely on.
 */
package com.quanetia.zkbiosecurity.ivideo.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoControlEntity;

import java.util.List;

public interface IVideoControlEntityDao extends BaseDao<IVideoControlEntity, String> {

    long countByConnectorId(String connectorId);

    long countByDigifortCameraId(String digifortCameraId);

    /**
     * Counts entities added under any connector, the number the Arteco and C2P licence checks
     * start from.
     */
    long countByConnectorIdIsNotNull();

    long countByDigifortCameraIdIsNotNull();

    List<IVideoControlEntity> findByConnectorId(String connectorId);

    List<IVideoControlEntity> findByDigifortCameraId(String digifortCameraId);

    List<IVideoControlEntity> findByEntityClassName(String entityClassName);
}
