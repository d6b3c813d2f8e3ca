/*
 * Declares operations on verify-mode rules on top of BaseService. They cover saving rules and
 * looking them up by id, name or condition, attaching and detaching persons, doors and readers,
 * and building time segment and verify mode choices, plus a sync call keyed by device serial. The
 * interface states no call order between these operations.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccReaderVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleSelectReaderItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AccVerifyModeRuleService extends BaseService {

        AccVerifyModeRuleItem saveItem(AccVerifyModeRuleItem item);

        List<AccVerifyModeRuleItem> getByCondition(AccVerifyModeRuleItem item);

        AccVerifyModeRuleItem getItemById(String verifyModeRuleId);

        AccVerifyModeRuleItem getItemByName(String verifyModeRuleName);

        /**
         * 不包含规则的时间段选择表
         * @param verifyModeRuleId
         * @return
         */
        ZKResultMsg getTimeSegJSONWithoutRule(String verifyModeRuleId);

        ZKResultMsg getVerifyMode();

        /**
         * The add methods take their ids as a List<String>, while delPerson, delDoor and delReader
         * take them as one String, so callers build the two forms differently.
         */
        void addPerson(String verifyModeRuleId, List<String> checkList);

        void delPerson(String verifyModeRuleId, String personIds);

        void addDoor(String verifyModeRuleId, List<String> checkList);

        void delDoor(String verifyModeRuleId, String doorIds);

        String getFilterDoorId(String id);

        List<String> getExistPersonIds();

        void syncVerifyModeRuleToDev(String sn);

        /**
         * Takes the same argument as getTimeSegJSONWithoutRule above but returns a list of
         * SelectItem entries instead of a ZKResultMsg.
         */
        List<SelectItem> getTimeSegListWithoutRule(String verifyModeRuleId);

    void addReader(String verifyModeRuleId, List<String> doorIdList);

    void defaultAddPushDevReader(String selectId, AccVerifyModeRuleSelectReaderItem condition);

    void delReader(String verifyModeRuleId, String readerIds);

    void filterByVerifyNo(AccVerifyModeRuleSelectReaderItem condition);

    List<TreeItem> getMqttVerifyMode(List<String> deviceIds, boolean isIntersection);

    List<AccReaderVerifyModeRuleItem> getReaderByCondition(AccReaderVerifyModeRuleItem item);
}
