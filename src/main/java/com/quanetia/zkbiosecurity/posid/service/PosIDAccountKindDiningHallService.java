/*
 * Declares a BaseService extension with a single lookup that returns a list of
 * PosIDAccountKindDiningHallItem records for a condition item.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindDiningHallItem;

import java.util.List;

public interface PosIDAccountKindDiningHallService extends BaseService {

    public List<PosIDAccountKindDiningHallItem> getByCondition(PosIDAccountKindDiningHallItem posIDAccountKindDiningHallItem);
}
