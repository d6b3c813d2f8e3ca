package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.ivs.service.IvsDiskDataService;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsDiskDataService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsDiskDataServiceImpl implements IvsDiskDataService {

    @Override
    public void cleanPhoto(String needStorageSpace) {
        throw new UnsupportedOperationException("IvsDiskDataService.cleanPhoto");
    }

    @Override
    public void cleanAllEventPhotos() {
        throw new UnsupportedOperationException("IvsDiskDataService.cleanAllEventPhotos");
    }
}
