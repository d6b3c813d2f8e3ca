package com.quanetia.zkbiosecurity.line.service;

import com.quanetia.zkbiosecurity.line.pay.confirm.Confirm;
import com.quanetia.zkbiosecurity.line.pay.confirm.ConfirmResponse;
import com.quanetia.zkbiosecurity.line.pay.login.AccessToken;
import com.quanetia.zkbiosecurity.line.pay.login.Profile;
import com.quanetia.zkbiosecurity.line.pay.reserve.Reserve;
import com.quanetia.zkbiosecurity.line.pay.reserve.ReserveResponse;

/**
 * Serves as a component to access Line Pay.
 *
 */
public interface LinePayService {

	/**
	 * Builds access URL for Line Pay verification.
	 * 
	 * @param redirectUri the redirect URI in application
	 * @return the built Line Pay access URL 
	 */
	public String getAccessUrl(String redirectUri);
	
	/**
	 * Obtains an AccessToken by an authorization code from Line Pay authorization API and a redirect URI.
	 * 
	 * @param authorizationCode the authorization code from Line Pay authorization API
	 * @param redirectUri the redirect URI in application
	 * @return an AccessToken instance
	 */
	public AccessToken accessToken(String authorizationCode, String redirectUri);
	
	/**
	 * Obtains a Profile by an AccessToken instance.
	 * 
	 * @param accessToken an AccessToken instance
	 * @return a Profile instance
	 */
	public Profile profile(AccessToken accessToken);
	
	/**
	 * Reserve a payment in Line Pay.
	 * 
	 * @param reserve a Reserve instance of payment reservation data 
	 * @return a ReserveResponse instance of the reservation result
	 */
	public ReserveResponse reserve(Reserve reserve);
	
	/**
	 * Confirm and finish a payment in Line Pay.
	 * 
	 * @param transactionId a transaction ID
	 * @param confirm a Confirm instance of payment confirmation data
	 * @return a ConfirmResponse instance of the payment result
	 */
	public ConfirmResponse confirm(String transactionId, Confirm confirm);
}
