package com.quanetia.zkbiosecurity.abs.dao;

import com.quanetia.zkbiosecurity.abs.model.AbsMediaFile;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

/**
 * Data access for uploaded media files, found by the system media file id they came from; several
 * rows may match one id.
 */
public interface AbsMediaFileDao extends BaseDao<AbsMediaFile, String> {

    List<AbsMediaFile> findByBaseMediaFileId(String baseMediaFileId);
}
