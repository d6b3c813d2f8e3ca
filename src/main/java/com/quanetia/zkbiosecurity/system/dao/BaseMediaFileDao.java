/*
 * Repository for media files; findFirstByInitFlag takes one file with the given flag, while
 * findByName may return several files that share a name.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseMediaFile;

import java.util.List;

public interface BaseMediaFileDao extends BaseDao<BaseMediaFile, String> {

    BaseMediaFile findFirstByInitFlag(Boolean initFlag);

    List<BaseMediaFile> findByName(String name);
}
