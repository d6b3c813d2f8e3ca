/*
 * Manages workbench boards through AuthBoardDao. Each query is SQL that SQLUtil builds from the
 * fields of a condition item, and saving a board also replaces its set of users. Reads turn a
 * board into an item that carries its users' ids and names as comma-joined strings. findBySubject
 * resolves a session with SessionManager, then picks either every board or findByUserId. The
 * class-level @Transactional runs each public call in one transaction.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthBoardDao;
import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.model.AuthBoard;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.auth.service.AuthBoardService;
import com.quanetia.zkbiosecurity.auth.vo.AuthBoardItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The workbenches: a user has the ones given to him and the visible ones; a superuser has all.
 */
@Service
@Transactional
public class AuthBoardServiceImpl implements AuthBoardService {

	@Autowired
	private AuthBoardDao authBoardDao;

	@Autowired
	private AuthUserDao authUserDao;

	@Autowired
	private SessionManager sessionManager;

	@Override
	public boolean deleteByIds(String ids) {
		// Each id is looked up before it is deleted, so an unknown id is skipped quietly. The
		// method returns true whatever happens.
		StrUtil.strToList(ids).forEach(id -> authBoardDao.findById(id).ifPresent(authBoardDao::delete));
		return true;
	}

	@Override
	public Pager getItemsByPage(BaseItem condition, int page, int size) {
		// Rows are mapped to the runtime class of the condition, so a subclass of BaseItem gets
		// rows of its own type.
		return authBoardDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
	}

	/**
	 * The board is given to the users of userIds (all of them taken away when it is blank).
	 */
	@Override
	public AuthBoardItem saveItem(AuthBoardItem item) {
		// A blank id, or an id with no row, starts a new board. Otherwise only the non-null fields
		// of the item overwrite the stored board.
		AuthBoard board = StringUtils.isBlank(item.getId()) ? null : authBoardDao.findById(item.getId()).orElse(null);
		board = ModelUtil.copyPropertiesIgnoreNull(item, board == null ? new AuthBoard() : board);
		// The user set is rebuilt on every save rather than merged. Ids with no user are dropped
		// by findAllById, and the HashSet removes repeats. For example, "a,b,a" with b unknown
		// gives {a}.
		board.setUsers(new HashSet<>(authUserDao.findAllById(StrUtil.strToList(item.getUserIds()))));
		authBoardDao.save(board);
		// The generated id is written back, so a caller saving a new item learns its id.
		item.setId(board.getId());
		return item;
	}

	@Override
	public List<AuthBoardItem> getByCondition(AuthBoardItem item) {
		return authBoardDao.getItemsBySql(AuthBoardItem.class, SQLUtil.getSqlByItem(item));
	}

	/**
	 * @return the board with the ids and names of its users
	 */
	@Override
	public AuthBoardItem getItemById(String id) {
		AuthBoard board = StringUtils.isBlank(id) ? null : authBoardDao.findById(id).orElse(null);
		if (board == null) {
			return null;
		}
		AuthBoardItem item = ModelUtil.copyProperties(board, new AuthBoardItem());
		// A board with no users gets empty strings for both userIds and userNames.
		item.setUserIds(board.getUsers().stream().map(AuthUser::getId).collect(Collectors.joining(",")));
		item.setUserNames(board.getUsers().stream().map(AuthUser::getUsername).collect(Collectors.joining(",")));
		return item;
	}

	@Override
	public AuthBoardItem getItemByName(String name) {
		if (StringUtils.isBlank(name)) {
			return null;
		}
		AuthBoardItem condition = new AuthBoardItem();
		condition.setEquals(true);
		condition.setName(name);
		// If several boards have the name, the first row is returned.
		return getByCondition(condition).stream().findFirst().orElse(null);
	}

	/**
	 * @return the boards given to the user and the visible ones
	 */
	@Override
	public List<AuthBoardItem> findByUserId(String userId) {
		AuthBoardItem condition = new AuthBoardItem();
		condition.setUserId(userId);
		condition.setIsVisible(true);
		// The condition is built first, but a blank userId returns an empty list without running
		// any query.
		return StringUtils.isBlank(userId) ? new ArrayList<>() : getByCondition(condition);
	}

	/**
	 * @param subjectId the session of the user
	 */
	@Override
	public List<AuthBoardItem> findBySubject(String subjectId) {
		// An unknown session gives an empty list. A superuser gets the empty condition, which is
		// every board. Anyone else gets findByUserId with the subject's user id. A null superuser
		// flag counts as false.
		SecuritySubject subject = sessionManager.getCurrentSubject(subjectId);
		return subject == null ? new ArrayList<>()
			: Boolean.TRUE.equals(subject.getIsSuperuser()) ? getByCondition(new AuthBoardItem()) : findByUserId(subject.getUserId());
	}
}
