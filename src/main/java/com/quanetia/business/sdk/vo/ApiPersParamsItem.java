/*
 * Stores the parameter values that the params add and query requests send, as plain strings with
 * one getter and one setter per field and no logic of its own. Each of those requests takes one
 * instance and flattens it with objectToMap2 into the JSON string sent under DATA.
 */
package com.quanetia.business.sdk.vo;

import java.io.Serializable;

public class ApiPersParamsItem implements Serializable {

  //check master app

  private String checkMasterApp;

  //pin
  private String pinMaxLength;

  /**
   * Every field is a String, so values such as pinMaxLength travel as text, and nothing here
   * checks their format or range.
   */
  private String pinSupportLetter;

  private String pinSupportIncrement;

  /**
   * Each setter stores its argument as given, null included. Nothing here links encryptType to
   * encryptKey or checks that the qrcode fields agree with one another.
   */
  private String encryptType;

  private String encryptKey;

  //qrcode

  private String qrcodeType;

  /**
   * Unset fields stay null, and how objectToMap2 treats a null field decides whether it reaches
   * the JSON at all.
   */
  private String qrcodeValidTime;

  private String qrcodePublicKey;

  private String qrcodeAlgorithm;

  public String getCheckMasterApp() {
    return checkMasterApp;
  }

  public void setCheckMasterApp(String checkMasterApp) {
    this.checkMasterApp = checkMasterApp;
  }

  public String getPinMaxLength() {
    return pinMaxLength;
  }

  public void setPinMaxLength(String pinMaxLength) {
    this.pinMaxLength = pinMaxLength;
  }

  public String getPinSupportLetter() {
    return pinSupportLetter;
  }

  public void setPinSupportLetter(String pinSupportLetter) {
    this.pinSupportLetter = pinSupportLetter;
  }

  public String getPinSupportIncrement() {
    return pinSupportIncrement;
  }

  public void setPinSupportIncrement(String pinSupportIncrement) {
    this.pinSupportIncrement = pinSupportIncrement;
  }

  public String getEncryptType() {
    return encryptType;
  }

  public void setEncryptType(String encryptType) {
    this.encryptType = encryptType;
  }

  public String getEncryptKey() {
    return encryptKey;
  }

  public void setEncryptKey(String encryptKey) {
    this.encryptKey = encryptKey;
  }

  public String getQrcodeType() {
    return qrcodeType;
  }

  public void setQrcodeType(String qrcodeType) {
    this.qrcodeType = qrcodeType;
  }

  public String getQrcodeValidTime() {
    return qrcodeValidTime;
  }

  public void setQrcodeValidTime(String qrcodeValidTime) {
    this.qrcodeValidTime = qrcodeValidTime;
  }

  public String getQrcodePublicKey() {
    return qrcodePublicKey;
  }

  public void setQrcodePublicKey(String qrcodePublicKey) {
    this.qrcodePublicKey = qrcodePublicKey;
  }

  public String getQrcodeAlgorithm() {
    return qrcodeAlgorithm;
  }

  public void setQrcodeAlgorithm(String qrcodeAlgorithm) {
    this.qrcodeAlgorithm = qrcodeAlgorithm;
  }
}
