/*
 * Removes the camera bindings of an access-control device, reader or auxiliary input. It finds the
 * link rows whose entity id and entity class name match, then deletes them. The lookup and the
 * delete run within the class-level transaction.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4VidChannel2EntityService;
import com.quanetia.zkbiosecurity.vid.dao.VidChannel2EntityDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Access control's hook: the cameras bound to its devices, readers and inputs leave them when
 * those are deleted.
 */
@Service
@Transactional
public class Acc4VidChannel2EntityServiceImpl implements Acc4VidChannel2EntityService {

    @Autowired
    private VidChannel2EntityDao vidChannel2EntityDao;

    @Override
    public void deleteByEntityIdAndAccDevice(String deviceId) {
        // "AccDevice" must equal the class name stored when the binding was made, or no rows are
        // found. An id with no bindings leaves nothing to delete.
        vidChannel2EntityDao.deleteAll(vidChannel2EntityDao.findByEntityIdAndEntityClassName(deviceId, "AccDevice"));
    }

    @Override
    public void deleteByEntityIdAndAccReader(String readerId) {
        // This is the same lookup, keyed by the reader class name.
        vidChannel2EntityDao.deleteAll(vidChannel2EntityDao.findByEntityIdAndEntityClassName(readerId, "AccReader"));
    }

    @Override
    public void deleteByEntityIdAndAccAuxIn(String auxInId) {
        // This is the same lookup, keyed by the auxiliary input class name.
        vidChannel2EntityDao.deleteAll(vidChannel2EntityDao.findByEntityIdAndEntityClassName(auxInId, "AccAuxIn"));
    }
}
