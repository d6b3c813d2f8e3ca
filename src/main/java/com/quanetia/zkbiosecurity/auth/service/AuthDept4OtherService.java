/*
 * Contract that returns department data for a BaseItem query as a raw List.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * <p>
 *      名称：AuthDept4OtherService.java 。
 * </p>
 *
 */

public interface  AuthDept4OtherService {
	List getDeptDatasByItem(BaseItem items);
}
