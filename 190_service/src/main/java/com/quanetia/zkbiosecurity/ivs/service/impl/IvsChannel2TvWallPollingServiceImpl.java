package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.ivs.service.IvsChannel2TvWallPollingService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsChannel2TvWallPollingService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsChannel2TvWallPollingServiceImpl implements IvsChannel2TvWallPollingService {

    @Override
    public List<String> findChannelIdByTvWallPollingId(String id) {
        throw new UnsupportedOperationException("IvsChannel2TvWallPollingService.findChannelIdByTvWallPollingId");
    }

    @Override
    public void deleteByTvWallPollingIds(String tvWallIds) {
        throw new UnsupportedOperationException("IvsChannel2TvWallPollingService.deleteByTvWallPollingIds");
    }
}
