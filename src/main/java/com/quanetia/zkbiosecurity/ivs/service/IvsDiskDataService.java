/*
 * Declares two photo clean-up calls, one of which takes the needed storage space as a String.
 */
package com.quanetia.zkbiosecurity.ivs.service;

public interface IvsDiskDataService {

    public void cleanPhoto(String needStorageSpace);

    public void cleanAllEventPhotos();
}
