/*
 * Keeps approval flow definitions and their ordered nodes. saveItem writes a flow and its nodes,
 * matching existing nodes by id and deleting any it no longer has. getItemById reads the flow
 * back, filling in the names of persons, positions, notifiers and department through the
 * Workflow4* services. Node order is a numeric string sortNo, which sortedNodes parses whenever
 * nodes are read. The class also evaluates node conditions with SpEL, builds the position tree,
 * pages persons for selection and maps flow types to module codes.
 */
package com.quanetia.zkbiosecurity.workflow.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.workflow.constants.WorkflowConstants;
import com.quanetia.zkbiosecurity.workflow.dao.WfFlowDao;
import com.quanetia.zkbiosecurity.workflow.dao.WfFlowNodeDao;
import com.quanetia.zkbiosecurity.workflow.model.WfFlow;
import com.quanetia.zkbiosecurity.workflow.model.WfFlowNode;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4AuthDepartmentService;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4PersPersonService;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4PersPositionService;
import com.quanetia.zkbiosecurity.workflow.service.WfFlowService;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowNodeItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfGroupPersonSelectItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfPositionItem;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4AuthDepartmentItem;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPersonItem;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPersonSelectItem;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPositionItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.expression.MapAccessor;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.common.TemplateParserContext;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.SimpleEvaluationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Approval flows (WF_FLOW) and their nodes (WF_FLOW_NODE, in sortNo order); persons, positions and
 * departments are read through the workflow hooks.
 */
@Service
@Transactional
public class WfFlowServiceImpl implements WfFlowService {

	@Autowired
	private WfFlowDao wfFlowDao;

	@Autowired
	private WfFlowNodeDao wfFlowNodeDao;

	@Autowired
	private Workflow4PersPersonService workflow4PersPersonService;

	@Autowired
	private Workflow4PersPositionService workflow4PersPositionService;

	@Autowired
	private Workflow4AuthDepartmentService workflow4AuthDepartmentService;

	/**
	 * @return the persons whose pin (or, unless pinOnly is given, name) holds pin: id, pin, name,
	 *         lastName and deptName of each
	 */
	@Override
	public List<Map<String, String>> getPersPersonByBlurPin(String companyId, String pin, String pinOnly) {
		List<Map<String, String>> persons = new ArrayList<>();
		// When pinOnly is blank, pin is also passed as the second argument; otherwise that
		// argument is null, so only the pin is matched.
		for (Workflow4PersPersonItem person : workflow4PersPersonService.getByPinLikeOrNameLike(companyId,
			StringUtils.isBlank(pinOnly) ? pin : null, pin)) {
			Map<String, String> map = new HashMap<>();
			map.put("id", person.getId());
			map.put("pin", person.getPin());
			map.put("name", person.getName());
			map.put("lastName", person.getLastName());
			map.put("deptName", person.getDeptName());
			persons.add(map);
		}
		return persons;
	}

	/**
	 * Evaluates a node's condition, written as ${...} over the process variables (for example
	 * ${days > 3}).
	 */
	@Override
	public boolean excuteELexpression(String EResult, Map<String, Object> mapELParams) throws IllegalArgumentException {
		// MapAccessor makes each identifier in the expression read the map entry with that key.
		// SimpleEvaluationContext allows no type references, constructors or bean references.
		EvaluationContext context = SimpleEvaluationContext.forPropertyAccessors(new MapAccessor()).withRootObject(mapELParams).build();
		try {
			// Only text inside ${ } is evaluated; text outside it is literal. A null result gives
			// false. Example: with days mapped to 5, "${days > 3}" gives true.
			return Boolean.TRUE.equals(new SpelExpressionParser().parseExpression(EResult, new TemplateParserContext("${", "}"))
				.getValue(context, Boolean.class));
		} catch (RuntimeException e) {
			// Any SpEL parse or evaluation failure, including a result that cannot become a
			// Boolean, is rethrown carrying the expression text.
			throw new IllegalArgumentException(EResult, e);
		}
	}

	@Override
	public TreeItem getPersPositionTree(String companyId) {
		List<TreeItem> items = new ArrayList<>();
		// An empty condition item is passed to the position service.
		for (Workflow4PersPositionItem position : workflow4PersPositionService.getByCondition(new Workflow4PersPositionItem())) {
			TreeItem item = new TreeItem(position.getId(), position.getName());
			// Positions without a parent hang under "0", the synthetic root built below.
			item.setParent(new TreeItem(position.getParentId() != null ? position.getParentId() : "0"));
			items.add(item);
		}
		return new TreeItem("0", TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items));
	}

	/**
	 * Saves the flow with the nodes it is given, numbered in their order; nodes it no longer has are
	 * deleted.
	 */
	@Override
	public WfFlowItem saveItem(WfFlowItem item) {
		// A blank or unknown id is saved as a new flow, with its id cleared so save creates a row.
		WfFlow flow = StringUtils.isBlank(item.getId()) ? null : wfFlowDao.findById(item.getId()).orElse(null);
		if (flow == null) {
			flow = new WfFlow();
			item.setId(null);
		}
		ModelUtil.copyProperties(item, flow);
		// Existing nodes are keyed by id; each one matched below is removed from the map, and any
		// left over are deleted.
		Map<String, WfFlowNode> oldNodes = flow.getAttFlowNodeList().stream().collect(Collectors.toMap(WfFlowNode::getId, n -> n));
		List<WfFlowNode> nodes = new ArrayList<>();
		List<WfFlowNodeItem> nodeItems = item.getWfflowNodeItems() == null ? new ArrayList<>() : item.getWfflowNodeItems();
		for (WfFlowNodeItem nodeItem : nodeItems) {
			// A node item without an id, or with an id this flow lacks, becomes a new node.
			WfFlowNode old = nodeItem.getId() == null ? null : oldNodes.remove(nodeItem.getId());
			// The id is reset after copying, so a new node never takes an id from the item.
			WfFlowNode node = ModelUtil.copyProperties(nodeItem, old != null ? old : new WfFlowNode()).setId(old == null ? null : old.getId());
			// sortNo follows the request order, 1-based: three node items get "1", "2" and "3".
			nodes.add(node.setWfFlow(flow).setSortNo(String.valueOf(nodes.size() + 1)));
		}
		flow.setAttFlowNodeList(nodes);
		// Removed nodes are deleted before the flow is saved with its new node list.
		wfFlowNodeDao.deleteAll(oldNodes.values());
		flow = wfFlowDao.save(flow);
		item.setId(flow.getId());
		return item;
	}

	@Override
	public Boolean copyItem(String id) {
		WfFlowItem item = getItemById(id);
		if (item == null) {
			return false;
		}
		// With the id cleared, saveItem stores the copy as a new flow with the same fields and
		// nodes.
		item.setId(null);
		saveItem(item);
		return true;
	}

	@Override
	public List<WfFlowItem> getByCondition(WfFlowItem condition) {
		return wfFlowDao.getItemsBySql(WfFlowItem.class, SQLUtil.getSqlByItem(condition));
	}

	/**
	 * Sets the valid flag (1 in use, 0 stopped) of the flows ids.
	 */
	@Override
	public ZKResultMsg flowUpdate(String id, Short statusOption) {
		// id is a comma list; ids with no flow are skipped by findAllById.
		for (WfFlow flow : wfFlowDao.findAllById(StrUtil.strToList(id))) {
			wfFlowDao.save(flow.setValidFlag(statusOption));
		}
		return ZKResultMsg.successMsg();
	}

	/**
	 * @return the flow with its nodes, the names of their persons, positions and notified persons,
	 *         and its department
	 */
	@Override
	public WfFlowItem getItemById(String id) {
		WfFlow flow = StringUtils.isBlank(id) ? null : wfFlowDao.findById(id).orElse(null);
		if (flow == null) {
			return null;
		}
		WfFlowItem item = ModelUtil.copyProperties(flow, new WfFlowItem());
		List<WfFlowNodeItem> nodeItems = new ArrayList<>();
		for (WfFlowNode node : sortedNodes(flow)) {
			WfFlowNodeItem nodeItem = ModelUtil.copyProperties(node, new WfFlowNodeItem());
			// The person is looked up only when the node names one.
			Workflow4PersPersonItem person = StringUtils.isBlank(node.getPersonId()) ? null
				: workflow4PersPersonService.getItemById(flow.getCompanyId(), node.getPersonId());
			if (person != null) {
				nodeItem.setPin(person.getPin());
				nodeItem.setPersonName(person.getName());
			}
			// positionId may hold several ids, which give a comma-joined list of names.
			nodeItem.setPositionName(getPositionNames(node.getPositionId()));
			nodeItem.setNotifierPerNames(getNotifierNames(flow.getCompanyId(), node.getNotifierType(), node.getNotifierPerIds()));
			nodeItems.add(nodeItem);
		}
		item.setWfflowNodeItems(nodeItems);
		item.setWfFlowNodes(nodeNames(flow));
		item.setNotifierPerNames(getNotifierNames(flow.getCompanyId(), flow.getNotifierType(), flow.getNotifierPerIds()));
		// The department's code and name come from the first department that matches the id, if
		// any.
		if (StringUtils.isNotBlank(flow.getDeptId())) {
			Workflow4AuthDepartmentItem condition = new Workflow4AuthDepartmentItem().setId(flow.getDeptId());
			workflow4AuthDepartmentService.getByCondition(condition).stream().findFirst().ifPresent(dept -> {
				item.setDeptCode(dept.getCode());
				item.setDeptName(dept.getName());
			});
		}
		return item;
	}

	@Override
	public boolean isFlowNoExist(String companyId, String flowNo) {
		WfFlowItem condition = new WfFlowItem();
		condition.setEquals(true);
		condition.setCompanyId(companyId);
		condition.setFlowNo(flowNo);
		return !getByCondition(condition).isEmpty();
	}

	@Override
	public boolean isFlowNameExist(String companyId, String flowName) {
		WfFlowItem condition = new WfFlowItem();
		condition.setEquals(true);
		condition.setCompanyId(companyId);
		condition.setFlowName(flowName);
		return !getByCondition(condition).isEmpty();
	}

	@Override
	public boolean existsByFlowTypeAndPositionId(String flowType, String positionCodes) {
		WfFlowItem condition = new WfFlowItem();
		condition.setEquals(true);
		condition.setFlowType(flowType);
		condition.setInPositionId(positionCodes);
		return !getByCondition(condition).isEmpty();
	}

	@Override
	public void handlerTransfer(List<WfFlowItem> items) {
		// Each item is saved as saveItem does, so items with a blank or unknown id become new
		// flows.
		items.forEach(this::saveItem);
	}

	/**
	 * The persons to choose from, those of selectId left out.
	 */
	@Override
	public Pager selectPersonList(WfGroupPersonSelectItem condition, int pageNum, int pageSize) {
		Workflow4PersPersonSelectItem select = new Workflow4PersPersonSelectItem();
		select.setPersPin(condition.getPersonPin());
		select.setLikeName(condition.getPersonName());
		select.setDeptId(condition.getDeptId());
		// A blank selectId becomes null, so no person is left out.
		select.setNotInId(StringUtils.defaultIfBlank(condition.getSelectId(), null));
		Pager pager = workflow4PersPersonService.findPersonSelectItem(condition.getCompanyId(), select, pageNum, pageSize);
		List<WfGroupPersonSelectItem> rows = new ArrayList<>();
		for (Object row : pager.getData()) {
			// Rows are cast to Workflow4PersPersonSelectItem; the person id fills both id and
			// personId.
			Workflow4PersPersonSelectItem person = (Workflow4PersPersonSelectItem) row;
			rows.add(new WfGroupPersonSelectItem().setId(person.getId()).setPersonId(person.getId()).setPersonPin(person.getPersPin())
				.setPersonName(person.getPersName()).setPersonLastName(person.getPersLastName()).setDeptId(person.getDeptId())
				.setDeptCode(person.getDeptCode()).setDeptName(person.getDeptName()));
		}
		// Only the rows are replaced; the rest of the person service's Pager is returned as it
		// came.
		pager.setData(rows);
		return pager;
	}

	/**
	 * @return the module whose flow screen lists flows of flowType (as WfFlowController.list
	 *         filters them)
	 */
	@Override
	public String getModuleCodeByFlowType(String flowType) {
		// Checks run in this order, so a type in the att list maps to "att" before any later
		// check; an unmatched type gives null.
		if (WorkflowConstants.ATT_FLOW_TYPE_LIST.contains(flowType)) {
			return "att";
		} else if (WorkflowConstants.OA_FLOW_TYPE_LIST.contains(flowType)) {
			return "oa";
		} else if (WorkflowConstants.FLOW_TYPE_APT_ROOM.equals(flowType)) {
			return "apt";
		} else if (WorkflowConstants.FLOW_TYPE_OAMEETING.equals(flowType)) {
			return "oameeting";
		} else if (WorkflowConstants.FLOW_TYPE_VIS.equals(flowType)) {
			return "vis";
		}
		return null;
	}

	@Override
	public Pager listPosition(WfPositionItem condition, int pageNum, int pageSize) {
		return wfFlowDao.getItemsBySql(WfPositionItem.class, SQLUtil.getSqlByItem(condition), pageNum, pageSize);
	}

	/**
	 * @return the ids of the positions whose name holds poName, or "-1" (no position) when none has
	 */
	@Override
	public String getPositionIdByName(String poName) {
		String ids = workflow4PersPositionService.getByCondition(new Workflow4PersPositionItem().setName(poName)).stream()
			.map(Workflow4PersPositionItem::getId).collect(Collectors.joining(","));
		// When no position name matches, "-1" is returned so a caller's id filter matches no
		// position.
		return StringUtils.defaultIfBlank(ids, "-1");
	}

	@Override
	public boolean deleteByIds(String ids) {
		// Ids with no flow are ignored, and the method returns true regardless.
		wfFlowDao.deleteAll(wfFlowDao.findAllById(StrUtil.strToList(ids)));
		return true;
	}

	/**
	 * The page of flows, each with its position name and its nodes' names in order.
	 */
	@Override
	public Pager getItemsByPage(BaseItem condition, int page, int size) {
		// Rows take the condition's own class.
		Pager pager = wfFlowDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
		// Only WfFlowItem rows are enriched, with one findById per row.
		if (condition instanceof WfFlowItem) {
			for (Object row : pager.getData()) {
				WfFlowItem item = (WfFlowItem) row;
				wfFlowDao.findById(item.getId()).ifPresent(flow -> {
					item.setPositionName(flow.getPositionName());
					item.setWfFlowNodes(nodeNames(flow));
				});
			}
		}
		return pager;
	}

	private List<WfFlowNode> sortedNodes(WfFlow flow) {
		// sortNo is compared as a number, so "10" comes after "9"; a null or non-numeric value
		// counts as 0 and sorts first.
		return flow.getAttFlowNodeList().stream().sorted(Comparator.comparingInt(n -> NumberUtils.toInt(n.getSortNo())))
			.collect(Collectors.toList());
	}

	private String nodeNames(WfFlow flow) {
		// Example: nodes "Manager" and "HR" give "Manager -> HR".
		return sortedNodes(flow).stream().map(WfFlowNode::getNodeName).collect(Collectors.joining(" -> "));
	}

	private String getPositionNames(String positionIds) {
		// Ids with no position are dropped; a null or blank list gives an empty string.
		return StrUtil.strToList(StringUtils.defaultString(positionIds)).stream().map(workflow4PersPositionService::getItemById)
			.filter(Objects::nonNull).map(Workflow4PersPositionItem::getName).collect(Collectors.joining(","));
	}

	/**
	 * @return the names of the notified: positions for NOTIFIER_TYPE_POSITION, else persons
	 */
	private String getNotifierNames(String companyId, Short notifierType, String notifierPerIds) {
		// Blank ids give null rather than an empty string.
		if (StringUtils.isBlank(notifierPerIds)) {
			return null;
		}
		if (WorkflowConstants.NOTIFIER_TYPE_POSITION.equals(notifierType)) {
			return getPositionNames(notifierPerIds);
		}
		// A LinkedHashMap keeps the order the person service returns and keeps each person id
		// once.
		Map<String, String> names = new LinkedHashMap<>();
		workflow4PersPersonService.getByCondition(new Workflow4PersPersonItem().setCompanyId(companyId).setInId(notifierPerIds))
			.forEach(person -> names.put(person.getId(), person.getName()));
		return String.join(",", names.values());
	}
}
