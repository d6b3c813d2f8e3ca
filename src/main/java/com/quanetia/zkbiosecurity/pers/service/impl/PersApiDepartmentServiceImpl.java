/*
 * Creates or updates, reads, deletes and pages the auth module's departments for the API, keyed by
 * department code rather than id. updateDepartment checks its input in a fixed order and returns
 * the first failure as a coded, translated message; it saves only when all checks pass. Results go
 * out as PersApiDepartmentItem, built by toApiItem.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiDepartmentItem;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.service.PersApiDepartmentService;
import com.quanetia.zkbiosecurity.pers.util.ValidatorsUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The departments of the OpenAPI, addressed by their codes; they are the auth module's departments.
 */
@Service
@Transactional
public class PersApiDepartmentServiceImpl implements PersApiDepartmentService {

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public ApiResultMessage updateDepartment(PersApiDepartmentItem item) {
        // A blank code or name fails before anything else, so the later checks can call methods on
        // the code and name.
        if (StringUtils.isBlank(item.getCode()) || StringUtils.isBlank(item.getName())) {
            return ApiResultMessage.message(PersConstants.DEPT_CODEORNAME_ISNULL, I18nUtil.i18nCode("pers_api_deptCodeOrNameNotNull"));
        }
        if (ValidatorsUtils.isSpecialChar(item.getCode())) {
            return ApiResultMessage.message(PersConstants.DEPT_CODE_NOSPECIALCHAR, I18nUtil.i18nCode("pers_api_deptCodeSpecialChar"));
        }
        if (ValidatorsUtils.isSpecialChar(item.getName())) {
            return ApiResultMessage.message(PersConstants.DEPT_NAME_NOSPECIALCHAR, I18nUtil.i18nCode("pers_api_deptNameSpecialChar"));
        }
        // A department cannot be its own parent. This is checked before the parent lookup, so a
        // self-parent request gets this error even when the code is new.
        if (item.getCode().equals(item.getParentCode())) {
            return ApiResultMessage.message(PersConstants.DEPT_SELFNOT_PARENT, I18nUtil.i18nCode("pers_api_deptSelfNotParent"));
        }
        AuthDepartmentItem parent = null;
        if (StringUtils.isNotBlank(item.getParentCode())) {
            parent = authDepartmentService.getItemByCode(item.getParentCode());
            if (parent == null) {
                return ApiResultMessage.message(PersConstants.DEPT_CODE_NOTEXIST, I18nUtil.i18nCode("pers_api_deptNotExist"));
            }
        }
        // A known code updates that department; an unknown one creates a department with that
        // code.
        AuthDepartmentItem dept = authDepartmentService.getItemByCode(item.getCode());
        if (dept == null) {
            dept = new AuthDepartmentItem();
            dept.setCode(item.getCode());
        }
        // A blank parent code gives a null parent id, so updating an existing department without a
        // parent code makes it top level.
        String parentId = parent != null ? parent.getId() : null;
        // The name check gets the department's id, null for a new one, with the name and the
        // target parent id.
        if (authDepartmentService.isDepartmentNameExist(dept.getId(), item.getName(), parentId)) {
            return ApiResultMessage.message(PersConstants.DEPT_NAME_EXIST, I18nUtil.i18nCode("pers_api_deptNameExist"));
        }
        dept.setName(item.getName());
        dept.setParentId(parentId);
        // A missing sortNo keeps the stored one, or leaves a new department's unset.
        if (item.getSortNo() != null) {
            dept.setSortNo(item.getSortNo());
        }
        authDepartmentService.saveItem(dept);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage deleteDeptByCode(String code) {
        AuthDepartmentItem dept = authDepartmentService.getItemByCode(code);
        if (dept == null) {
            return ApiResultMessage.message(PersConstants.DEPT_CODE_NOTEXIST, I18nUtil.i18nCode("pers_api_deptNotExist"));
        }
        // Deletion goes by the id of the department found for the code.
        authDepartmentService.deleteByIds(dept.getId());
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage getDeptByCode(String deptCode) {
        AuthDepartmentItem dept = authDepartmentService.getItemByCode(deptCode);
        if (dept == null) {
            return ApiResultMessage.message(PersConstants.DEPT_CODE_NOTEXIST, I18nUtil.i18nCode("pers_api_deptNotExist"));
        }
        return ApiResultMessage.successMessage(toApiItem(dept));
    }

    /**
     * The page nextId (from 1) of lastId departments each; all of them when lastId is not given.
     */
    @Override
    public Pager getApiDepartmentByPage(int nextId, Integer lastId) {
        // nextId counts pages from 1 and becomes a zero-based index, clamped at 0: nextId 3 with
        // lastId 20 asks for index 2 of size 20, and nextId 0 or 1 both ask for index 0. Without
        // lastId, one page of Integer.MAX_VALUE rows holds all departments.
        Pager pager = lastId != null ? authDepartmentService.getItemsByPage(new AuthDepartmentItem(), Math.max(nextId - 1, 0), lastId)
            : authDepartmentService.getItemsByPage(new AuthDepartmentItem(), 0, Integer.MAX_VALUE);
        List<AuthDepartmentItem> depts = pager.getData();
        // The page's data is replaced in the same Pager, so its paging figures stay those of the
        // auth query.
        pager.setData(depts.stream().map(this::toApiItem).collect(Collectors.toList()));
        return pager;
    }

    private PersApiDepartmentItem toApiItem(AuthDepartmentItem dept) {
        return new PersApiDepartmentItem().setCode(dept.getCode()).setName(dept.getName()).setSortNo(dept.getSortNo())
            .setParentCode(dept.getParentCode());
    }
}
