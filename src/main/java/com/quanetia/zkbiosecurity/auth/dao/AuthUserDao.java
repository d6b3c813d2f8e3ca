/*
 * Data access for users, keyed by a string id. It offers a lookup by username, the first match by
 * email or by phone, existence checks on each of those three, all superusers, and a batch lookup
 * by usernames.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AuthUserDao extends BaseDao<AuthUser, String> {

    AuthUser findByUsername(String username);

    AuthUser findFirstByEmail(String email);

    AuthUser findFirstByPhone(String phone);

    boolean existsByUsername(String username);

    boolean existsByEmail(String email);

    boolean existsByPhone(String phone);

    List<AuthUser> findByIsSuperuserTrue();

    List<AuthUser> findByUsernameIn(Collection<String> usernames);
}
