/*
 * Manages departments, which form a tree through their parent, and limits them to what a user may
 * see. getFilterDeptIds resolves a session id, then an app token, then a plain user id. It returns
 * null for a superuser, meaning unrestricted; otherwise it returns the user's assigned departments
 * expanded to every descendant. limitIds then cuts a condition's inId down to that set. The tree
 * walks (getParentsIds, getChildDeptIdsByDeptIds) load every department on each call and walk the
 * tree in memory. A save notifies each AuthDepartment4OtherService bean, and deletion first
 * rejects departments with children and calls each bean's checkDepartmentIsUsed. Import and cloud
 * batches go through handlerTransfer, which matches departments by code.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthDepartmentDao;
import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.model.AuthDepartment;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.auth.service.Auth2CloudService;
import com.quanetia.zkbiosecurity.auth.service.Auth4PersService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartment4OtherService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.Auth2CloudDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Departments: a tree (PARENT_ID). A user sees the departments given to him and all departments
 * below them; a superuser sees every department. The methods that limit to the logged-in user take
 * his session id (or app token), as their callers hand it, or his user id.
 */
@Service
@Transactional
public class AuthDepartmentServiceImpl implements AuthDepartmentService {

	@Autowired
	private AuthDepartmentDao authDepartmentDao;

	@Autowired
	private SessionManager sessionManager;

	@Autowired
	private AuthUserDao authUserDao;

	@Autowired
	private BaseLicenseProvider baseLicenseProvider;

	@Autowired
	private StringRedisTemplate stringRedisTemplate;

	/**
	 * With required=false and no beans, the empty-list default lets every forEach over it do
	 * nothing.
	 */
	@Autowired(required = false)
	private List<AuthDepartment4OtherService> authDepartment4OtherServices = Collections.emptyList();

	/**
	 * Optional; getAllDeptPersonCount returns an empty map when it is absent.
	 */
	@Autowired(required = false)
	private Auth4PersService auth4PersService;

	@Autowired
	@Lazy
	private Auth2CloudService auth2CloudService;

	@Override
	public AuthDepartmentItem saveItem(AuthDepartmentItem item) {
		AuthDepartment department = StringUtils.isBlank(item.getId()) ? null : authDepartmentDao.findById(item.getId()).orElse(null);
		if (department == null) {
			department = new AuthDepartment();
		}
		ModelUtil.copyPropertiesIgnoreNull(item, department);
		// The parent is reassigned on every save. A blank or unknown parentId turns even an
		// existing department into a top-level one.
		department.setParent(StringUtils.isBlank(item.getParentId()) ? null : authDepartmentDao.findById(item.getParentId()).orElse(null));
		authDepartmentDao.save(department);
		item.setId(department.getId());
		// Other modules are told only after the save, with the department re-read by its new id.
		informOtherModule(department.getId());
		return item;
	}

	@Override
	public AuthDepartmentItem initData(AuthDepartmentItem item) {
		AuthDepartmentItem department = getItemByCode(item.getCode());
		// Keyed by code: if a department with the code exists, it is returned unchanged and
		// nothing is saved.
		return department != null ? department : saveItem(item);
	}

	@Override
	public boolean deleteByIds(String ids) {
		for (String id : StrUtil.strToList(ids)) {
			AuthDepartmentItem condition = new AuthDepartmentItem();
			condition.setParentId(id);
			if (!getByCondition(condition).isEmpty()) {
				// A department that still has children stops the whole call, before other modules
				// are called or anything is deleted for that id.
				throw ZKBusinessException.warnException("auth_dept_existChildren");
			}
			// Each registered module is called with the id before the department is deleted.
			authDepartment4OtherServices.forEach(service -> service.checkDepartmentIsUsed(id));
			authDepartmentDao.findById(id).ifPresent(authDepartmentDao::delete);
		}
		return true;
	}

	@Override
	public Pager getItemsByPage(BaseItem condition, int page, int size) {
		return authDepartmentDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
	}

	@Override
	public List<AuthDepartmentItem> getByCondition(AuthDepartmentItem item) {
		return authDepartmentDao.getItemsBySql(AuthDepartmentItem.class, SQLUtil.getSqlByItem(item));
	}

	@Override
	public String getDeptCodesByAuthFilter(String userId) {
		List<String> deptIds = getFilterDeptIds(userId);
		// An unrestricted user gets an empty string here, not every code. A restricted user gets
		// the codes of his visible departments.
		return deptIds == null ? "" : getItemsByIds(deptIds).stream().map(AuthDepartmentItem::getCode).collect(Collectors.joining(","));
	}

	@Override
	public AuthDepartmentItem getItemById(String id) {
		return StringUtils.isBlank(id) ? null : getByCondition(new AuthDepartmentItem(id)).stream().findFirst().orElse(null);
	}

	@Override
	public List<AuthDepartmentItem> getItemAndChildById(String id) {
		return getChildDeptItemsByDeptIds(id);
	}

	@Override
	public String getDeptIdsByIdAndCodeAndName(String userId, String deptId, String code, String name) {
		AuthDepartmentItem condition = new AuthDepartmentItem();
		condition.setCode(code);
		condition.setName(name);
		if (StringUtils.isNotBlank(deptId)) {
			// deptId is widened to itself plus all its descendants. getAuthDeptFilter then keeps
			// only those the user may see.
			condition.setInId(StrUtil.collectionToStr(getChildDeptIdsByDeptIds(deptId)));
		}
		return getAuthDeptFilter(userId, condition).stream().map(AuthDepartmentItem::getId).collect(Collectors.joining(","));
	}

	@Override
	public String getDeptIdsByAuthAndIds(String userId, String query) {
		List<String> deptIds = getFilterDeptIds(userId);
		List<String> ids = StrUtil.strToList(query);
		// When the user is unrestricted, the queried ids pass through unchanged. Otherwise only
		// visible ids are kept, in the order they were queried.
		return StrUtil.collectionToStr(deptIds == null ? ids : ids.stream().filter(deptIds::contains).collect(Collectors.toList()));
	}

	@Override
	public List<AuthDepartmentItem> getItemsByIds(Collection<String> ids) {
		return getItemsByIds(StrUtil.collectionToStr(ids));
	}

	@Override
	public List<AuthDepartmentItem> getItemsByIds(String depts) {
		if (StringUtils.isBlank(depts)) {
			return new ArrayList<>();
		}
		AuthDepartmentItem condition = new AuthDepartmentItem();
		condition.setInId(depts);
		return getByCondition(condition);
	}

	@Override
	public AuthDepartmentItem getItemByCode(String code) {
		if (StringUtils.isBlank(code)) {
			return null;
		}
		AuthDepartmentItem condition = new AuthDepartmentItem(true);
		condition.setCode(code);
		// If several departments share the code, the first row is returned.
		return getByCondition(condition).stream().findFirst().orElse(null);
	}

	@Override
	public List<AuthDepartmentItem> getItemByCodeLike(String code) {
		AuthDepartmentItem condition = new AuthDepartmentItem();
		condition.setCode(code);
		return getByCondition(condition);
	}

	@Override
	public List<AuthDepartmentItem> findItemByCodeIn(Collection<String> codes) {
		if (codes == null || codes.isEmpty()) {
			return new ArrayList<>();
		}
		AuthDepartmentItem condition = new AuthDepartmentItem();
		condition.setInCode(StrUtil.collectionToStr(codes));
		return getByCondition(condition);
	}

	@Override
	public List<AuthDepartmentItem> getItemByName(String name) {
		if (StringUtils.isBlank(name)) {
			return new ArrayList<>();
		}
		AuthDepartmentItem condition = new AuthDepartmentItem(true);
		condition.setName(name);
		return getByCondition(condition);
	}

	@Override
	public List<AuthDepartmentItem> findItemByNameIn(Collection<String> deptName) {
		if (deptName == null || deptName.isEmpty()) {
			return new ArrayList<>();
		}
		AuthDepartmentItem condition = new AuthDepartmentItem();
		condition.setInName(StrUtil.collectionToStr(deptName));
		return getByCondition(condition);
	}

	@Override
	public List<AuthDepartmentItem> findBySubject(String subjectId) {
		return getAuthDeptFilter(subjectId, new AuthDepartmentItem());
	}

	@Override
	public List<String> findIdsBySubject(String subjectId) {
		return findBySubject(subjectId).stream().map(AuthDepartmentItem::getId).collect(Collectors.toList());
	}

	@Override
	public Boolean isChild(List<String> parentDeptId, String deptId) {
		// The expanded set contains the parent ids themselves, so a deptId that is one of the
		// parents also returns true.
		return getChildDeptIdsByDeptIds(StrUtil.collectionToStr(parentDeptId)).contains(deptId);
	}

	@Override
	public Boolean isDepartmentNameExist(String id, String name, String pid) {
		AuthDepartmentItem condition = new AuthDepartmentItem(true);
		condition.setName(name);
		// The name counts as taken when a department with a different id has the same name under
		// the same parent. Blank parent ids become null on both sides, so "" and null both mean
		// top level.
		return getByCondition(condition).stream().anyMatch(item -> !StringUtils.equals(item.getId(), id)
			&& StringUtils.equals(StringUtils.defaultIfBlank(item.getParentId(), null), StringUtils.defaultIfBlank(pid, null)));
	}

	/**
	 * @return pageSize rows from startPos (counted from 0)
	 */
	@Override
	public List<?> getItemData(Class<AuthDepartmentItem> clazz, AuthDepartmentItem dto, int pageSize, int startPos) {
		List<AuthDepartmentItem> items = getByCondition(dto);
		// Both ends are clamped to the list size. For example, with 5 rows, startPos 4 and
		// pageSize 10 give subList(4, 5), and any startPos of 5 or more gives an empty list.
		return items.subList(Math.min(startPos, items.size()), Math.min(startPos + pageSize, items.size()));
	}

	@Override
	public AuthDepartmentItem getDefautDept() {
		AuthDepartmentItem condition = new AuthDepartmentItem(true);
		condition.setInitCode(AuthDepartmentItem.INIT_CODE_AUTH_DEPT);
		return getByCondition(condition).stream().findFirst().orElse(null);
	}

	@Override
	public List<AuthDepartmentItem> findByUserId(String userId) {
		AuthDepartmentItem condition = new AuthDepartmentItem();
		condition.setUserId(userId);
		// A blank userId returns an empty list without running a query.
		return StringUtils.isBlank(userId) ? new ArrayList<>() : getByCondition(condition);
	}

	@Override
	public Map<String, Integer> getAllDeptPersonCount() {
		return auth4PersService == null ? new HashMap<>() : auth4PersService.getAllDeptPersonCount();
	}

	@Override
	public Pager loadPagerByAuthDeptFilter(String userId, AuthDepartmentItem authDepartmentItem, int pageNo, int pageSize) {
		List<String> deptIds = getFilterDeptIds(userId);
		if (deptIds != null) {
			// For example, if the visible set is {a, b}, inId "b,c" becomes "b" and a blank inId
			// becomes "a,b".
			String inId = limitIds(authDepartmentItem.getInId(), deptIds);
			if (inId.isEmpty()) {
				// Nothing visible is left, so an empty pager is returned without running a query.
				return new Pager(pageNo, pageSize);
			}
			authDepartmentItem.setInId(inId);
		}
		return getItemsByPage(authDepartmentItem, pageNo, pageSize);
	}

	@Override
	public Pager loadDeptSelectByAuthDeptFilter(String userId, AuthDepartmentSelectItem deptSelectItem, int pageNo, int pageSize) {
		List<String> deptIds = getFilterDeptIds(userId);
		if (deptIds != null) {
			String inId = limitIds(deptSelectItem.getInId(), deptIds);
			if (inId.isEmpty()) {
				return new Pager(pageNo, pageSize);
			}
			deptSelectItem.setInId(inId);
		}
		return getItemsByPage(deptSelectItem, pageNo, pageSize);
	}

	@Override
	public List<AuthDepartmentItem> getAuthDeptFilter(String userId, AuthDepartmentItem dto) {
		List<String> deptIds = getFilterDeptIds(userId);
		if (deptIds != null) {
			// The dto is changed in place: its inId is replaced by the limited ids.
			String inId = limitIds(dto.getInId(), deptIds);
			if (inId.isEmpty()) {
				return new ArrayList<>();
			}
			dto.setInId(inId);
		}
		return getByCondition(dto);
	}

	@Override
	public String getDeptIdsByAuthFilter(String deptIds) {
		// The argument is used as the user or session key, not as department ids. An unrestricted
		// user gets "".
		List<String> ids = getFilterDeptIds(deptIds);
		return ids == null ? "" : StrUtil.collectionToStr(ids);
	}

	@Override
	public ZKResultMsg importData(List<AuthDepartmentItem> authDepartmentItems) {
		for (AuthDepartmentItem item : authDepartmentItems) {
			// Every item is checked before any is saved, so one missing code or name saves
			// nothing.
			if (StringUtils.isBlank(item.getCode()) || StringUtils.isBlank(item.getName())) {
				throw ZKBusinessException.warnException("common_jqMsg_required");
			}
		}
		handlerTransfer(authDepartmentItems);
		return ZKResultMsg.successMsg();
	}

	@Override
	public Map<String, String> getAllDeptCodeIdMap() {
		// When codes repeat, the id of the first row is kept.
		return getByCondition(new AuthDepartmentItem()).stream()
			.collect(Collectors.toMap(AuthDepartmentItem::getCode, AuthDepartmentItem::getId, (first, second) -> first));
	}

	@Override
	public Map<String, String> getCodeIdMapByCode(List<String> parentCodes) {
		return findItemByCodeIn(parentCodes).stream()
			.collect(Collectors.toMap(AuthDepartmentItem::getCode, AuthDepartmentItem::getId, (first, second) -> first));
	}

	@Override
	public void informOtherModule(String authDepartmentId) {
		AuthDepartmentItem item = getItemById(authDepartmentId);
		authDepartment4OtherServices.forEach(service -> service.editAuthDepartmentInfo(item));
	}

	@Override
	public AuthDepartmentItem getItemByAppIdAndCode(String caller, String code) {
		AuthDepartmentItem condition = new AuthDepartmentItem(true);
		condition.setAppId(caller);
		condition.setCode(code);
		return getByCondition(condition).stream().findFirst().orElse(null);
	}

	@Override
	public AuthDepartmentItem saveItemToCloud(AuthDepartmentItem item) {
		AuthDepartmentItem department = saveItem(item);
		// The saved department is read back as a one-element list and copied into cloud items
		// before it is sent.
		auth2CloudService.sendAuthDepartmentToCloud(ModelUtil.copyListProperties(getItemsByIds(department.getId()), Auth2CloudDepartmentItem.class));
		return department;
	}

	@Override
	public List<String> getAllParentIds(List<String> idList, String deptId) {
		// Ancestors are appended top-first, skipping ones already present. The list passed in is
		// changed and also returned.
		for (String id : getParentsIds(deptId)) {
			if (!idList.contains(id)) {
				idList.add(id);
			}
		}
		return idList;
	}

	/**
	 * Saves departments by code: a known code is updated, its parent found by the parent code.
	 */
	@Override
	public void handlerTransfer(List<AuthDepartmentItem> items) {
		for (AuthDepartmentItem item : items) {
			AuthDepartmentItem department = getItemByCode(item.getCode());
			// An unknown code leaves the id null, so a new department is created.
			item.setId(department == null ? null : department.getId());
			AuthDepartmentItem parent = getItemByCode(item.getParentCode());
			// A blank or unknown parent code leaves the department at top level. A parent must
			// come earlier in the list than its children, or be stored already.
			item.setParentId(parent == null ? null : parent.getId());
			saveItem(item);
		}
	}

	@Override
	public boolean deptLicenseCheck() {
		// The stored row count is cast to int before the license check.
		return baseLicenseProvider.isCountOutRangeDep((int) authDepartmentDao.count()) == ResultCode.SUCCESS;
	}

	/**
	 * @return the department below the top one on the way from deptId up, or the top department
	 */
	@Override
	public String getAncestorDeptId(String deptId) {
		List<String> parentIds = getParentsIds(deptId);
		// For example, on the path T, then A, then B, then C, deptId C gives parents [T, A, B] and
		// returns A. A department directly under T gives [T] and returns itself, as does T.
		return parentIds.size() > 1 ? parentIds.get(1) : deptId;
	}

	/**
	 * @return 1 when deptId is ancestorDeptId or lies below it, else 0
	 */
	@Override
	public int checkAncestor(String ancestorDeptId, String deptId) {
		// Equal ids give 1 without walking the tree.
		return StringUtils.equals(ancestorDeptId, deptId) || getParentsIds(deptId).contains(ancestorDeptId) ? 1 : 0;
	}

	@Override
	public List<String> getIdsByNameLike(String searchValue) {
		AuthDepartmentItem condition = new AuthDepartmentItem();
		condition.setName(searchValue);
		return getByCondition(condition).stream().map(AuthDepartmentItem::getId).collect(Collectors.toList());
	}

	@Override
	public Pager getAllItemsByPage(AuthDepartmentItem dto, int pageNo, int pageSize) {
		return getItemsByPage(dto, pageNo, pageSize);
	}

	@Override
	public void batchSaveItemFromCloud(List<AuthDepartmentItem> authDepartments) {
		handlerTransfer(authDepartments);
	}

	@Override
	public void setExportResult(String exportKey, String fileName) {
		// The file name is stored under EXPORT_RESULT plus the export key, with no expiry set.
		stringRedisTemplate.opsForValue().set(ExportController.EXPORT_RESULT + exportKey, fileName);
	}

	@Override
	public Map<String, String> getAllDeptNameIdMap() {
		return getByCondition(new AuthDepartmentItem()).stream()
			.collect(Collectors.toMap(AuthDepartmentItem::getName, AuthDepartmentItem::getId, (first, second) -> first));
	}

	@Override
	public List<AuthDepartmentItem> getChildDeptItemsByDeptIds(String optionalValue) {
		return getItemsByIds(getChildDeptIdsByDeptIds(optionalValue));
	}

	/**
	 * @return the ids of the departments above this one, the top one first
	 */
	@Override
	public List<String> getParentsIds(String item) {
		// The map goes from each child id to its parent id; top-level departments are left out.
		Map<String, String> parentIds = getByCondition(new AuthDepartmentItem()).stream()
			.filter(department -> department.getParentId() != null)
			.collect(Collectors.toMap(AuthDepartmentItem::getId, AuthDepartmentItem::getParentId));
		List<String> ids = new ArrayList<>();
		// The walk inserts at the front, so the top comes first, and it stops at the top or at an
		// id already seen. For example, C under B under A gives [A, B].
		for (String id = parentIds.get(item); id != null && !ids.contains(id); id = parentIds.get(id)) {
			ids.add(0, id);
		}
		return ids;
	}

	@Override
	public List<String> getChildDeptIdsByDeptIds(String deptIds) {
		// The map goes from each parent id to the ids of its direct children.
		Map<String, List<String>> childIds = getByCondition(new AuthDepartmentItem()).stream()
			.filter(item -> item.getParentId() != null)
			.collect(Collectors.groupingBy(AuthDepartmentItem::getParentId, Collectors.mapping(AuthDepartmentItem::getId, Collectors.toList())));
		// The starting ids come first and stay in the result even if no row exists for them.
		Set<String> ids = new LinkedHashSet<>(StrUtil.strToList(deptIds));
		List<String> pending = new ArrayList<>(ids);
		while (!pending.isEmpty()) {
			for (String childId : childIds.getOrDefault(pending.remove(0), Collections.emptyList())) {
				// The walk is breadth-first, and add returns false for ids already seen, so no
				// department is visited twice. For example, start A with A having children {B, C}
				// and B having child {D} gives [A, B, C, D].
				if (ids.add(childId)) {
					pending.add(childId);
				}
			}
		}
		return new ArrayList<>(ids);
	}

	@Override
	public List<String> getParentsIdsByAuthDeptFilter(String userId, String code) {
		AuthDepartmentItem department = getItemByCode(code);
		List<String> deptIds = getFilterDeptIds(userId);
		// Only ancestors are returned, never the department itself, and for a restricted user only
		// the visible ones.
		return department == null ? new ArrayList<>()
			: getParentsIds(department.getId()).stream().filter(id -> deptIds == null || deptIds.contains(id)).collect(Collectors.toList());
	}

	/**
	 * @param userId the session (or app token) of the user, or his id
	 * @return the ids of the departments the user may see, or null when he may see all
	 */
	private List<String> getFilterDeptIds(String userId) {
		// A session id is tried first, then an app token.
		SecuritySubject subject = sessionManager.getCurrentSubject(userId);
		subject = subject != null ? subject : sessionManager.getCurrentSubjectByToken(userId);
		// Only when neither matches, and the key is not blank, is it looked up as a user id.
		AuthUser user = subject != null || StringUtils.isBlank(userId) ? null : authUserDao.findById(userId).orElse(null);
		if (subject != null ? Boolean.TRUE.equals(subject.getIsSuperuser()) : user != null && Boolean.TRUE.equals(user.getIsSuperuser())) {
			return null;
		}
		// A session subject supplies its stored department ids, and a user entity supplies its
		// departments. With neither, the list starts empty, so the user is restricted to nothing.
		Collection<String> deptIds = subject != null ? subject.getDepartmentIds()
			: user == null ? new ArrayList<>() : user.getDepartments().stream().map(AuthDepartment::getId).collect(Collectors.toList());
		return getChildDeptIdsByDeptIds(StrUtil.collectionToStr(deptIds));
	}

	/**
	 * @return the ids of the condition (all when it names none) that the user may see, joined
	 */
	private static String limitIds(String inId, List<String> deptIds) {
		// The intersection keeps the order of inId. For example, "c,a" against visible [a, b]
		// gives "a".
		return StringUtils.isBlank(inId) ? StrUtil.collectionToStr(deptIds)
			: StrUtil.strToList(inId).stream().filter(deptIds::contains).collect(Collectors.joining(","));
	}
}
