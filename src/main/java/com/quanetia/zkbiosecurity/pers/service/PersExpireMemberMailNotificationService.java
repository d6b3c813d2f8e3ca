package com.quanetia.zkbiosecurity.pers.service;

/**
 * Every method of this expiry-mail contract takes no arguments and returns nothing.
 */
public interface PersExpireMemberMailNotificationService {

	/**
	 * Expire membership of members mail notification.
	 */
	public void expireMembersNotification();
	
	/**
	 * Change process time.
	 */
	public void changeProcessTime();
	
	/**
	 * Change processor time.
	 */
	public void changeProcessorTime();
	
}
