package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * <p>Title: VidFaceAlertsShiftService</p>
 * <p>Description: VidFaceAlertsShiftService</p>
 */
public interface VidFaceAlertsShiftService extends BaseService {
}
