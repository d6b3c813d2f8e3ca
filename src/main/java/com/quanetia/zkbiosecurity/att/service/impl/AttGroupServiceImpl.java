package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttCustomRuleOrgDao;
import com.quanetia.zkbiosecurity.att.dao.AttCycleSchDao;
import com.quanetia.zkbiosecurity.att.dao.AttGroupDao;
import com.quanetia.zkbiosecurity.att.dao.AttGroupSchDao;
import com.quanetia.zkbiosecurity.att.dao.AttTempSchDao;
import com.quanetia.zkbiosecurity.att.model.AttGroup;
import com.quanetia.zkbiosecurity.att.service.AttCustomRuleService;
import com.quanetia.zkbiosecurity.att.service.AttGroupService;
import com.quanetia.zkbiosecurity.att.vo.AttCustomRuleItem;
import com.quanetia.zkbiosecurity.att.vo.AttGroupItem;
import com.quanetia.zkbiosecurity.att.vo.AttGroupPersonSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attendance groups; a person's group is the GROUP_ID of his attendance person.
 */
@Service
@Transactional
public class AttGroupServiceImpl implements AttGroupService {

    @Autowired
    private AttGroupDao attGroupDao;

    @Autowired
    private AttCycleSchDao attCycleSchDao;

    @Autowired
    private AttTempSchDao attTempSchDao;

    @Autowired
    private AttGroupSchDao attGroupSchDao;

    @Autowired
    private AttCustomRuleOrgDao attCustomRuleOrgDao;

    @Autowired
    private AttCustomRuleService attCustomRuleService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public AttGroupItem saveItem(AttGroupItem attGroupItem) {
        AttGroup group = StringUtils.isBlank(attGroupItem.getId()) ? new AttGroup()
            : attGroupDao.findById(attGroupItem.getId()).orElseGet(AttGroup::new);
        ModelUtil.copyPropertiesIgnoreNull(attGroupItem, group);
        if (StringUtils.isBlank(group.getId())) {
            group.setId(null);
        }
        attGroupDao.save(group);
        attGroupItem.setId(group.getId());
        return attGroupItem;
    }

    @Override
    public List<AttGroupItem> getByCondition(AttGroupItem attGroupItem) {
        return attGroupDao.getItemsBySql(AttGroupItem.class, SQLUtil.getSqlByItem(attGroupItem));
    }

    @Override
    public AttGroupItem getItemById(String attGroupId) {
        return StringUtils.isBlank(attGroupId) ? null
            : attGroupDao.findById(attGroupId).map(group -> ModelUtil.copyProperties(group, new AttGroupItem())).orElse(null);
    }

    @Override
    public boolean existsByGroupName(String value) {
        return attGroupDao.existsByGroupName(value);
    }

    /**
     * Deletes the groups (ids, comma-separated) with their schedules and rule links; their persons
     * are left in no group.
     */
    @Override
    public boolean deleteByGroup(String attGroupId) {
        List<String> ids = StrUtil.strToList(attGroupId);
        if (ids.isEmpty()) {
            return false;
        }
        for (String id : ids) {
            attCycleSchDao.deleteAll(attCycleSchDao.findByGroupId(id));
            attTempSchDao.deleteAll(attTempSchDao.findByGroupId(id));
            attGroupSchDao.deleteAll(attGroupSchDao.findByGroupId(id));
        }
        attCustomRuleOrgDao.deleteByOrgIdIn(ids);
        attGroupDao.releasePersons(ids);
        attGroupDao.deleteAll(attGroupDao.findAllById(ids));
        return true;
    }

    /**
     * The persons that the user may see and that are not in the group (the item's linkId); the
     * first argument is the caller's session id.
     */
    @Override
    public Pager getNoExistPerson(String attGroupId, AttGroupPersonSelectItem attGroupPersonItem, int pageIndex, int pageSize) {
        attGroupPersonItem.setUserId(authUserId(authSessionServcie, attGroupId));
        return attGroupDao.getItemsBySql(AttGroupPersonSelectItem.class, SQLUtil.getSqlByItem(attGroupPersonItem), pageIndex, pageSize);
    }

    /**
     * Takes over groups from another system: a group of the same name is updated, another is added.
     */
    @Override
    public void handlerTransfer(List<AttGroupItem> attPeriodItemList) {
        for (AttGroupItem item : attPeriodItemList) {
            AttGroup group = attGroupDao.findByGroupName(item.getGroupName());
            item.setId(group == null ? null : group.getId());
            saveItem(item);
        }
    }

    /**
     * The persons to add to a group are those not in it already.
     */
    @Override
    public void addCondition(String groupId, AttPersonItem attPersonItem) {
        attPersonItem.setNotInGroupId(groupId);
    }

    @Override
    public List<AttGroupItem> getItemsByIds(String ids) {
        return ModelUtil.copyListProperties(attGroupDao.findAllById(StrUtil.strToList(ids)), AttGroupItem.class);
    }

    @Override
    public boolean deleteByIds(String ids) {
        return deleteByGroup(ids);
    }

    /**
     * @return the page of groups, each with its number of persons and the name of its rule
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = attGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        for (Object row : pager.getData()) {
            if (row instanceof AttGroupItem) {
                AttGroupItem group = (AttGroupItem) row;
                group.setPersonCount((int) attGroupDao.countPerson(group.getId()));
                AttCustomRuleItem rule = attCustomRuleService.getItemByGroupId(group.getId());
                group.setCustomRuleName(rule == null ? null : rule.getRuleName());
            }
        }
        return pager;
    }

    /**
     * @return the id of the session's user when what he sees is limited to his departments, null
     *         for a superuser
     */
    static String authUserId(AuthSessionServcie authSessionServcie, String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    /**
     * @return the departments of inDeptId (all when blank) that the session's user may see, "-1"
     *         when he may see none of them; inDeptId as it is for a superuser
     */
    static String authDeptIds(AuthSessionServcie authSessionServcie, AuthDepartmentService authDepartmentService, String sessionId,
        String inDeptId) {
        if (authUserId(authSessionServcie, sessionId) == null) {
            return inDeptId;
        }
        String ids = StringUtils.isBlank(inDeptId) ? authDepartmentService.getDeptIdsByAuthFilter(sessionId)
            : authDepartmentService.getDeptIdsByAuthAndIds(sessionId, inDeptId);
        return StringUtils.defaultIfBlank(ids, "-1");
    }
}
