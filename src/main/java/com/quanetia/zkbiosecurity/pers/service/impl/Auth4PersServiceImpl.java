/*
 * Serves person data to the auth module by reading and writing PersPerson through PersPersonDao.
 * Person rows become AuthUserItem objects, with email and phone passed through
 * BaseSysParamService.aesDecrypt. The class-level @Transactional runs each public method in a
 * transaction, so saveItem's load and save happen together.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.auth.service.Auth4PersService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons as the auth module sees them: the persons of a department, and a person as a user
 * of the portal (his pin the user name, his self-service password the login password).
 */
@Service
@Transactional
public class Auth4PersServiceImpl implements Auth4PersService {

	@Autowired
	private PersPersonDao persPersonDao;

	@Autowired
	private BaseSysParamService baseSysParamService;

	@Override
	public long countPersonByDeptId(String deptId) {
		// The single department id is wrapped in a one-element list to reuse the DAO's
		// multi-department count.
		return persPersonDao.countByDeptIdIn(Collections.singletonList(deptId));
	}

	@Override
	public Map<String, Integer> getAllDeptPersonCount() {
		// Loads every person and counts them per department in memory. Persons without a
		// department are dropped first, because groupingBy throws on a null key. For example,
		// three persons in department A and one in B give {A=3, B=1}.
		return persPersonDao.findAll().stream().filter(person -> person.getDeptId() != null)
			.collect(Collectors.groupingBy(PersPerson::getDeptId, Collectors.summingInt(person -> 1)));
	}

	@Override
	public AuthUserItem getPersById(String personId) {
		// A blank id returns null without a query, and an id with no matching row also gives null.
		return StringUtils.isBlank(personId) ? null : persPersonDao.findById(personId).map(this::toUser).orElse(null);
	}

	/**
	 * Keeps the login password of the person whose pin is the user name, as its MD5.
	 */
	@Override
	public void saveItem(AuthUserItem authUserItem) {
		// The user name is used as the pin. An unknown user name leaves everything unchanged and
		// reports nothing.
		PersPerson person = persPersonDao.findByPin(authUserItem.getUsername());
		if (person != null) {
			// setSelfPwd returns the person, so the updated entity can be passed straight to save.
			persPersonDao.save(person.setSelfPwd(MD5Util.entype(authUserItem.getLoginPwd())));
		}
	}

	@Override
	public String getPersPassWordByPin(String pin) {
		PersPerson person = persPersonDao.findByPin(pin);
		// Returns selfPwd as stored, which after saveItem is the entype output and not the typed
		// password.
		return person != null ? person.getSelfPwd() : null;
	}

	@Override
	public AuthUserItem findByPin(String pin) {
		PersPerson person = persPersonDao.findByPin(pin);
		return person != null ? toUser(person) : null;
	}

	private AuthUserItem toUser(PersPerson person) {
		AuthUserItem user = new AuthUserItem();
		user.setId(person.getId());
		user.setUsername(person.getPin());
		user.setName(person.getName());
		user.setLastName(person.getLastName());
		// The field names "email" and "mobilePhone" are passed as the first argument of aesDecrypt
		// together with the stored values.
		user.setEmail(baseSysParamService.aesDecrypt("email", person.getEmail()));
		user.setPhone(baseSysParamService.aesDecrypt("mobilePhone", person.getMobilePhone()));
		user.setLoginPwd(person.getSelfPwd());
		user.setAppAuthorization(person.getAppAuthorization());
		user.setEnabledCredential(person.getEnabledCredential());
		return user;
	}
}
