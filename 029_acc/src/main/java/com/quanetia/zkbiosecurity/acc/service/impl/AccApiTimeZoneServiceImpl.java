package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiTimeZonelNewItem;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccApiTimeZoneService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The time zones of the access API: the time segments, known by name. Each call runs in the
 * transactions of the time segment service, so a refused delete is answered, not rolled back here.
 */
@Service
public class AccApiTimeZoneServiceImpl implements AccApiTimeZoneService {

    /** as many segments as the devices hold (AccTimeSegController) */
    private static final int MAX_TIME_SEG_COUNT = 255;

    @Autowired
    private AccTimeSegService accTimeSegService;

    /**
     * A name that is there already stays as it is; a new one becomes a segment with no interval
     * open yet.
     */
    @Override
    public ApiResultMessage addAccApiTimeZone(AccApiTimeZonelNewItem timeZoneItem) {
        AccTimeSegItem exist = accTimeSegService.getItemByName(timeZoneItem.getName());
        if (exist != null) {
            return Boolean.TRUE.equals(exist.getInitFlag()) ? ApiResultMessage.message(AccConstants.THIRD_INIT_DATA_NOT_EDIT_OR_DEL,
                I18nUtil.i18nCode("common_prompt_initDataCanNotDel")) : ApiResultMessage.successMessage();
        }
        if (accTimeSegService.getTimeSegList().size() >= MAX_TIME_SEG_COUNT) {
            return ApiResultMessage.message(AccConstants.THIRD_TIMESEG_MAX,
                I18nUtil.i18nCode("common_timeSeg_countError", String.valueOf(MAX_TIME_SEG_COUNT)));
        }
        accTimeSegService.saveItem(new AccTimeSegItem(timeZoneItem.getName(), "", false));
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage deleteTimeZoneByName(String name) {
        AccTimeSegItem exist = accTimeSegService.getItemByName(name);
        if (exist == null) {
            return ApiResultMessage.message(AccConstants.TIMEZONE_NAME_NOEXIST, I18nUtil.i18nCode("acc_api_timeZoneNotExist"));
        }
        if (Boolean.TRUE.equals(exist.getInitFlag())) {
            return ApiResultMessage.message(AccConstants.THIRD_INIT_DATA_NOT_EDIT_OR_DEL, I18nUtil.i18nCode("common_prompt_initDataCanNotDel"));
        }
        try {
            accTimeSegService.deleteByIds(exist.getId());
        } catch (ZKBusinessException e) {
            return ApiResultMessage.message(AccConstants.THIRD_TIMESEG_USING, I18nUtil.i18nCode(e.getMessage()));
        }
        return ApiResultMessage.successMessage();
    }

    /**
     * @param pageNo counted from 1
     */
    @Override
    public List<AccApiTimeZonelNewItem> getAccApiTimeZoneList(int pageNo, int pageSize) {
        List<?> segs = accTimeSegService.getItemsByPage(new AccTimeSegItem(), pageNo - 1, pageSize).getData();
        return segs.stream().map(seg -> new AccApiTimeZonelNewItem().setName(((AccTimeSegItem) seg).getName())).collect(Collectors.toList());
    }
}
