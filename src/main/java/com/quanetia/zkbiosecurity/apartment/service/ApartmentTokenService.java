package com.quanetia.zkbiosecurity.apartment.service;

/**
 * Only a userId goes in, and the token comes back as a String.
 */
public interface ApartmentTokenService{

	/**
	 * 
	 * @Description 根据userId生成的token
	 * @param userId
	 * @return
	 */
	String getToken(String userId);

}
