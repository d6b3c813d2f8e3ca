/*
 * Reads and deletes the links between TV-wall pollings and channels through
 * IvsChannel2TvWallPollingDao, with each call in its own transaction.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannel2TvWallPollingDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel2TvWallPolling;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannel2TvWallPollingService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: the cameras of the TV walls' pollings.
 */
@Service
@Transactional
public class IvsChannel2TvWallPollingServiceImpl implements IvsChannel2TvWallPollingService {

    @Autowired
    private IvsChannel2TvWallPollingDao ivsChannel2TvWallPollingDao;

    @Override
    public List<String> findChannelIdByTvWallPollingId(String id) {
        // id may list several polling ids, which StrUtil splits. The channel ids of all their
        // links come back in one list, and duplicates are kept.
        return ivsChannel2TvWallPollingDao.findByPollingIdIn(StrUtil.strToList(id)).stream().map(IvsChannel2TvWallPolling::getChannelId)
            .collect(Collectors.toList());
    }

    @Override
    public void deleteByTvWallPollingIds(String tvWallIds) {
        // Every link of the listed pollings is deleted, but the channels themselves are not.
        ivsChannel2TvWallPollingDao.deleteAll(ivsChannel2TvWallPollingDao.findByPollingIdIn(StrUtil.strToList(tvWallIds)));
    }
}
