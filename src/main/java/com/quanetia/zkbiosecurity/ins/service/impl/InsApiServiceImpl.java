/*
 * Serves the business centre's outward API. It sets a person's category and device permission by
 * pin, pages through all areas, and adds or removes the persons of an area named by its code. Pins
 * are turned into person ids through pers, and codes into area ids through the auth module. An
 * unknown pin or code ends the call with the program error code and a translated message; success
 * is reported with an empty or data-bearing success message.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiAreaItem;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiAreaPersonItem;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiPersonItem;
import com.quanetia.zkbiosecurity.ins.constants.InsConstant;
import com.quanetia.zkbiosecurity.ins.service.InsApiService;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The business centre's API: persons by pin, areas by code.
 */
@Service
@Transactional
public class InsApiServiceImpl implements InsApiService {

    @Autowired
    private InsPersonService insPersonService;
    @Autowired
    private InsAreaPersonService insAreaPersonService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public ApiResultMessage editInsPerson(InsApiPersonItem item) {
        PersPersonItem person = persPersonService.getItemByPin(item.getPersonPin());
        if (person == null) {
            return ApiResultMessage.message(InsConstant.API_PROGRAM_ERROR, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        // The person is saved under his pers id, with only the category and the device permission
        // taken from the request.
        InsPersonItem insPerson = new InsPersonItem().setPersonId(person.getId());
        insPerson.setCategory(item.getCategory());
        insPerson.setPerDevAuth(item.getPerDevAuth());
        insPersonService.saveItem(insPerson);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage getAreaList(Integer pageIndex, Integer rowCount) {
        // Returns just the rows of the page, while getAreaPage returns the whole pager with its
        // total.
        return ApiResultMessage.successMessage(areaPage(pageIndex, rowCount).getData());
    }

    /**
     * Puts the persons (pins) into the area (code).
     */
    @Override
    public ApiResultMessage setAreaPerson(InsApiAreaPersonItem item) {
        AuthAreaItem area = authAreaService.getItemByCode(item.getCode());
        if (area == null) {
            return ApiResultMessage.message(InsConstant.API_PROGRAM_ERROR, I18nUtil.i18nCode("base_area_notExist"));
        }
        // Only the persons that pers returns for the pins contribute ids, which are joined with
        // commas for addPerson.
        String personIds = persPersonService.getItemsByPins(StrUtil.strToList(item.getPins())).stream().map(PersPersonItem::getId)
            .collect(Collectors.joining(","));
        insAreaPersonService.addPerson(personIds, area.getId(), InsConstant.COMM_DEF_VALUE);
        return ApiResultMessage.successMessage();
    }

    /**
     * Takes the persons (pins) out of the area (code).
     */
    @Override
    public ApiResultMessage delAreaPerson(InsApiAreaPersonItem item) {
        AuthAreaItem area = authAreaService.getItemByCode(item.getCode());
        if (area == null) {
            return ApiResultMessage.message(InsConstant.API_PROGRAM_ERROR, I18nUtil.i18nCode("base_area_notExist"));
        }
        List<String> personIds = persPersonService.getItemsByPins(StrUtil.strToList(item.getPins())).stream()
            .map(PersPersonItem::getId).collect(Collectors.toList());
        // All links of the area are fetched and those of the named persons are kept; their link
        // ids, not their person ids, go to deleteByIds. Example: the area links p1 as L1 and p2 as
        // L2 and the pins resolve to p2, so only L2 is deleted.
        InsAreaPersonItem condition = new InsAreaPersonItem(true);
        condition.setAuthAreaId(area.getId());
        String linkIds = insAreaPersonService.getByCondition(condition).stream().filter(link -> personIds.contains(link.getPersonId()))
            .map(InsAreaPersonItem::getId).collect(Collectors.joining(","));
        insAreaPersonService.deleteByIds(linkIds);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage getAreaPage(Integer pageIndex, Integer rowCount) {
        return ApiResultMessage.successMessage(areaPage(pageIndex, rowCount));
    }

    /**
     * @return the areas of page pageIndex (from 1)
     */
    private Pager areaPage(int pageIndex, int rowCount) {
        List<AuthAreaItem> areas = authAreaService.getByCondition(new AuthAreaItem());
        // pageIndex counts from 1 and the pager stores it from 0, so pageIndex 2 with rowCount 10
        // skips 10 areas and returns the 11th to the 20th. pageIndex 0 makes the skip negative and
        // Stream.skip throws IllegalArgumentException, and a null Integer from the callers fails
        // on unboxing.
        Pager pager = new Pager(pageIndex - 1, rowCount);
        pager.setTotal(areas.size());
        pager.setData(areas.stream().skip((long)(pageIndex - 1) * rowCount).limit(rowCount)
            .map(area -> new InsApiAreaItem(area.getId(), area.getCode(), area.getName())).collect(Collectors.toList()));
        return pager;
    }
}
