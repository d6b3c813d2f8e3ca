package com.quanetia.zkbiosecurity.dataCenter.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterCustomService;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterUserRoleItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The data centre's custom view: the charts (by their permission codes, comma separated) that the
 * logged-in user has hidden, kept as the parameter dataCenter.hidden.<user id>. The user is
 * found by the session id that the controller hands in.
 */
@Service
public class DataCenterCustomServiceImpl implements DataCenterCustomService {

    @Autowired
    private AuthUserService authUserService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public ZKResultMsg getCustomChart(String sessionId) {
        return new ZKResultMsg(hidden(userId(sessionId)));
    }

    /** keeps the unchecked charts as the session user's hidden ones */
    @Override
    public ZKResultMsg saveUncheckedTree(String uncheckedArr, String checkedArr, String sessionId) {
        String userId = userId(sessionId);
        if (userId == null) {
            return ZKResultMsg.failMsg();
        }
        baseSysParamService.saveValueByName("dataCenter.hidden." + userId, StringUtils.defaultString(uncheckedArr));
        return ZKResultMsg.successMsg();
    }

    /** for each chart asked for, whether the session user has hidden it */
    @Override
    public Map<String, Boolean> getResourceTree(String uncheckedArr, String sessionId) {
        List<String> hidden = hidden(userId(sessionId));
        Map<String, Boolean> tree = new LinkedHashMap<>();
        for (String code : StringUtils.split(StringUtils.defaultString(uncheckedArr), ",")) {
            tree.put(code, hidden.contains(code));
        }
        return tree;
    }

    @Override
    public List<DataCenterUserRoleItem> getAllItemByUser(String sessionId) {
        return getByCondition(new DataCenterUserRoleItem().setUserId(userId(sessionId)));
    }

    @Override
    public List<DataCenterUserRoleItem> getByCondition(DataCenterUserRoleItem condition) {
        List<DataCenterUserRoleItem> items = new ArrayList<>();
        if (condition.getUserId() != null) {
            items.add(new DataCenterUserRoleItem().setUserId(condition.getUserId())
                .setH5EChartDiy(String.join(",", hidden(condition.getUserId()))));
        }
        return items;
    }

    /** the session user's hidden charts, each mapped to "hidden" */
    @Override
    public Map<String, String> filterUserRole(String sessionId) {
        return hidden(userId(sessionId)).stream().collect(Collectors.toMap(code -> code, code -> "hidden", (a, b) -> a, LinkedHashMap::new));
    }

    private String userId(String sessionId) {
        AuthUserItem user = sessionId == null ? null : authUserService.getLoginUser(sessionId);
        return user == null ? null : user.getId();
    }

    private List<String> hidden(String userId) {
        String codes = userId == null ? null : baseSysParamService.getValByName("dataCenter.hidden." + userId);
        return StringUtils.isBlank(codes) ? new ArrayList<>() : Arrays.asList(codes.split(","));
    }
}
