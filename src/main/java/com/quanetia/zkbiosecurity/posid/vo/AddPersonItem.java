/*
 * Carries one person's data as plain fields: a PIN, a name, card numbers in a single string,
 * fingerprint and palm templates as string lists, a photo string, a status and a palm version, all
 * read and written through accessors that check nothing.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.util.List;

public class AddPersonItem {

   private String pin;
   private String name;
   private String cardNos;
   private List<String> fingerTemplates;
   private String personPhoto;
   private Integer status;

   private List<String> palmTemplates;
   
   private String palmVersion;
   
   public String getPin() {
	        return pin;
	    }

   public String getName() {
        return name;
   }

   public String getCardNos() {
        return cardNos;
   }

   /**
    * Returns the stored list itself, so changes a caller makes to it also change this item;
    * getPalmTemplates behaves the same way.
    */
   public List<String> getFingerTemplates() {
        return fingerTemplates;
   }

   public String getPersonPhoto() {
        return personPhoto;
   }

   public Integer getStatus() {
        return status;
   }
   
   

   public List<String> getPalmTemplates() {
		return palmTemplates;
   }
   
   

   public String getPalmVersion() {
		return palmVersion;
   }

	public void setPin(String pin) {
        this.pin = pin;
    }

   public void setName(String name) {
        this.name = name;
   }

   public void setCardNos(String cardNos) {
        this.cardNos = cardNos;
   }

   /**
    * Keeps the caller's list reference as is; passing null leaves the templates unset.
    */
   public void setFingerTemplates(List<String> fingerTemplates) {
        this.fingerTemplates = fingerTemplates;
   }

   public void setPersonPhoto(String personPhoto) {
        this.personPhoto = personPhoto;
   }

   public void setStatus(Integer status) {
        this.status = status;
   }
   

   public void setPalmTemplates(List<String> palmTemplates) {
		this.palmTemplates = palmTemplates;
  }



	public void setPalmVersion(String palmVersion) {
		this.palmVersion = palmVersion;
  }
   
}
