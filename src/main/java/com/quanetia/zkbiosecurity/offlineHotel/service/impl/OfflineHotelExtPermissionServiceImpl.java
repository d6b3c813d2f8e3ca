/*
 * Exposes the hotel's extended permission operations as a transactional Spring service: adding and
 * cancelling permissions, and paging a person's access and elevator levels. Each of the four
 * methods answers every call by throwing UnsupportedOperationException, with a message naming the
 * interface and the method.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelEleLevelSelectItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelExtPermissionServiceImpl implements OfflineHotelExtPermissionService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;

    @Override
    public void addPermission(JSONObject params) {
        // The exception is unchecked, so the class-level @Transactional also marks any surrounding
        // transaction for rollback.
        throw new UnsupportedOperationException("OfflineHotelExtPermissionService.addPermission");
    }

    @Override
    public void cancelPermission(JSONObject params) {
        // The JSON parameters are never inspected before the throw.
        throw new UnsupportedOperationException("OfflineHotelExtPermissionService.cancelPermission");
    }

    @Override
    public Pager getAccLevel(String personId, OfflineHotelAccLevelSelectItem item, int pageIndex, int pageSize) {
        // No Pager is built: the person id, filter item and page bounds are never read, and the
        // caller receives the exception instead.
        throw new UnsupportedOperationException("OfflineHotelExtPermissionService.getAccLevel");
    }

    @Override
    public Pager getEleLevel(String personId, OfflineHotelEleLevelSelectItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelExtPermissionService.getEleLevel");
    }
}
