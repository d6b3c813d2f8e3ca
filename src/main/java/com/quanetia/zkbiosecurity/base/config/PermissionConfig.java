/*
 * Keeps one process-wide set of disabled permission names, which any code can add to and check
 * through static methods.
 */
package com.quanetia.zkbiosecurity.base.config;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class PermissionConfig {

	/**
	 * Sorted and free of duplicates; no method here removes an entry.
	 */
	private static Set<String> _disablePermissions = new TreeSet<String>();
	
	public static void disable(String permission){
		_disablePermissions.add(permission);
	}
	public static void disable(Collection<String> permissions){
		_disablePermissions.addAll(permissions);
	}
	public static boolean isDisablePermission(final String permission){
		return _disablePermissions.contains(permission);
	}

}
