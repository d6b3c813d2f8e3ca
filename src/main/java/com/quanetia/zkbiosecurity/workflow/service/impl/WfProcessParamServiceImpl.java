package com.quanetia.zkbiosecurity.workflow.service.impl;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.workflow.constants.WorkflowConstants;
import com.quanetia.zkbiosecurity.workflow.dao.WfFlowDao;
import com.quanetia.zkbiosecurity.workflow.model.WfFlow;
import com.quanetia.zkbiosecurity.workflow.model.WfFlowNode;
import com.quanetia.zkbiosecurity.workflow.service.WfFlowService;
import com.quanetia.zkbiosecurity.workflow.service.WfProcessParamService;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4PersPersonService;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4PersPositionService;
import com.quanetia.zkbiosecurity.workflow.vo.FlowProcessParams;
import com.quanetia.zkbiosecurity.workflow.vo.NotifierPerson;
import com.quanetia.zkbiosecurity.workflow.vo.WfApplyInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPersonItem;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPositionItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Which flow an application goes through and who approves and hears of each of its nodes.
 * <p>
 * The flow is the valid one of the application's type that is set for the applicant's position (or,
 * going up, for the nearest position above it), else one set for no position; a flow set for a
 * department applies only to that department. A node applies when it has no expression or its
 * expression (${...} over the application's values) holds. Its approvers: the persons of the
 * position above the applicant's (the leader), the node's person, the persons of the node's
 * positions, the person visited, or the persons of the position above his. A node that nobody can
 * approve is passed over.
 */
@Service
@Transactional(readOnly = true)
public class WfProcessParamServiceImpl implements WfProcessParamService {

    @Autowired
    private WfFlowDao wfFlowDao;

    @Autowired
    private WfFlowService wfFlowService;

    @Autowired
    private Workflow4PersPersonService workflow4PersPersonService;

    @Autowired
    private Workflow4PersPositionService workflow4PersPositionService;

    /**
     * @param params the values of the application (flowType, applyUserId, companyId, visitedId and
     *        whatever its flow's expressions read)
     * @throws ZKBusinessException when no flow or no approver is set for the application
     */
    @Override
    public FlowProcessParams getProcessExecParams(Map<String, Object> params) {
        String companyId = (String) params.get("companyId");
        Workflow4PersPersonItem applicant = person(companyId, (String) params.get("applyUserId"));
        WfFlow flow = findFlow((String) params.get("flowType"), applicant);
        List<String> names = new ArrayList<>();
        List<String> candidates = new ArrayList<>();
        List<Set<NotifierPerson>> notifiers = new ArrayList<>();
        List<WfFlowNode> nodes = flow.getAttFlowNodeList().stream()
            .sorted(Comparator.comparingInt(n -> NumberUtils.toInt(n.getSortNo()))).collect(Collectors.toList());
        for (WfFlowNode node : nodes) {
            if (StringUtils.isNotBlank(node.getExpression()) && !wfFlowService.excuteELexpression(node.getExpression(), params)) {
                continue;
            }
            String approvers = String.join(",", approvers(node, applicant, companyId, (String) params.get("visitedId")));
            if (!approvers.isEmpty()) {
                names.add(node.getNodeName());
                candidates.add(approvers);
                notifiers.add(notifiers(companyId, node.getNotifierType(), node.getNotifierPerIds()));
            }
        }
        if (candidates.isEmpty()) {
            throw ZKBusinessException.warnException("wf_flow_noApprover");
        }
        return new FlowProcessParams().setWfFlowId(flow.getId()).setWfNodeNames(names).setCandidateUserLists(candidates)
            .setNotifierPerLists(notifiers);
    }

    /**
     * @return the ids of the persons told of the application when it is made: those of its flow
     */
    @Override
    public String getFirstNotifier(WfApplyInfoItem applyInfo) {
        WfFlow flow = findFlow(applyInfo.getFlowType(), person(applyInfo.getCompanyId(), applyInfo.getApplyUserId()));
        return notifiers(applyInfo.getCompanyId(), flow.getNotifierType(), flow.getNotifierPerIds()).stream()
            .map(NotifierPerson::getId).collect(Collectors.joining(","));
    }

    /**
     * @return the ids of the persons who approve the application's first node
     */
    @Override
    public List<String> getWorkflowApprove(WfApplyInfoItem applyInfo) {
        return StrUtil.strToList(getProcessExecParams(toParams(applyInfo)).getCandidateUserLists().get(0));
    }

    /**
     * @return the values of an application that its flow's expressions can read: those of the item,
     *         the length as a number where it is one
     */
    static Map<String, Object> toParams(WfApplyInfoItem applyInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("flowType", applyInfo.getFlowType());
        params.put("flowTypeName", applyInfo.getFlowTypeName());
        params.put("applyUserId", applyInfo.getApplyUserId());
        params.put("pin", applyInfo.getPin());
        params.put("applyName", applyInfo.getApplyName());
        params.put("visitedId", applyInfo.getVisitedId());
        params.put("companyId", applyInfo.getCompanyId());
        params.put("applyStartDatetime", applyInfo.getApplyStartDatetime());
        params.put("applyEndDatetime", applyInfo.getApplyEndDatetime());
        params.put("leaveLong", NumberUtils.isCreatable(applyInfo.getLeaveLong()) ? NumberUtils.createNumber(applyInfo.getLeaveLong())
            : applyInfo.getLeaveLong());
        return params;
    }

    private WfFlow findFlow(String flowType, Workflow4PersPersonItem applicant) {
        List<WfFlow> flows = wfFlowDao.findAll().stream()
            .filter(f -> Objects.equals(flowType, f.getFlowType()) && Short.valueOf((short) 1).equals(f.getValidFlag()))
            .filter(f -> StringUtils.isBlank(f.getDeptId()) || applicant != null && f.getDeptId().equals(applicant.getDeptId()))
            .collect(Collectors.toList());
        Set<String> visited = new LinkedHashSet<>();
        for (String positionId = applicant == null ? null : applicant.getPositionId(); StringUtils.isNotBlank(positionId)
            && visited.add(positionId); positionId = parentPositionId(positionId)) {
            String id = positionId;
            WfFlow flow = flows.stream().filter(f -> id.equals(f.getPositionId())).findFirst().orElse(null);
            if (flow != null) {
                return flow;
            }
        }
        return flows.stream().filter(f -> StringUtils.isBlank(f.getPositionId())).findFirst()
            .orElseThrow(() -> ZKBusinessException.warnException("wf_flow_notExist"));
    }

    private List<String> approvers(WfFlowNode node, Workflow4PersPersonItem applicant, String companyId, String visitedId) {
        switch (StringUtils.defaultString(node.getNodeType())) {
            case WorkflowConstants.NODE_TYPE_LEADER:
                return leaders(companyId, applicant);
            case WorkflowConstants.NODE_TYPE_PERSON:
                return StrUtil.strToList(StringUtils.defaultString(node.getPersonId()));
            case WorkflowConstants.NODE_TYPE_POSITION:
                return personIdsOfPositions(companyId, node.getPositionId(), null);
            case WorkflowConstants.NODE_TYPE_VISITED:
                return StrUtil.strToList(StringUtils.defaultString(visitedId));
            case WorkflowConstants.NODE_TYPE_VISITED_LEADER:
                return leaders(companyId, person(companyId, visitedId));
            default:
                return new ArrayList<>();
        }
    }

    /** the persons of the position above the person's */
    private List<String> leaders(String companyId, Workflow4PersPersonItem person) {
        String parentId = person == null || StringUtils.isBlank(person.getPositionId()) ? null : parentPositionId(person.getPositionId());
        return StringUtils.isBlank(parentId) ? new ArrayList<>() : personIdsOfPositions(companyId, parentId, person.getId());
    }

    private List<String> personIdsOfPositions(String companyId, String positionIds, String leftOut) {
        if (StringUtils.isBlank(positionIds)) {
            return new ArrayList<>();
        }
        return workflow4PersPersonService.getByCondition(new Workflow4PersPersonItem().setCompanyId(companyId).setInPositionId(positionIds))
            .stream().map(Workflow4PersPersonItem::getId).filter(id -> !id.equals(leftOut)).collect(Collectors.toList());
    }

    private String parentPositionId(String positionId) {
        Workflow4PersPositionItem position = workflow4PersPositionService.getItemById(positionId);
        return position == null ? null : position.getParentId();
    }

    private Workflow4PersPersonItem person(String companyId, String personId) {
        return StringUtils.isBlank(personId) ? null : workflow4PersPersonService.getItemById(companyId, personId);
    }

    /** the persons of the ids: persons, or for NOTIFIER_TYPE_POSITION the persons of those positions */
    private Set<NotifierPerson> notifiers(String companyId, Short notifierType, String ids) {
        Set<NotifierPerson> notifiers = new LinkedHashSet<>();
        if (StringUtils.isBlank(ids)) {
            return notifiers;
        }
        Workflow4PersPersonItem condition = new Workflow4PersPersonItem().setCompanyId(companyId);
        if (WorkflowConstants.NOTIFIER_TYPE_POSITION.equals(notifierType)) {
            condition.setInPositionId(ids);
        } else {
            condition.setInId(ids);
        }
        for (Workflow4PersPersonItem person : workflow4PersPersonService.getByCondition(condition)) {
            notifiers.add(new NotifierPerson().setId(person.getId()).setPin(person.getPin()).setName(person.getName()));
        }
        return notifiers;
    }
}
