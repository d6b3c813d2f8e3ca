/*
 * Declares one void call that takes a JSON string and returns nothing.
 */
package com.quanetia.zkbiosecurity.esdc.service;

public interface EsdcPersonnelSearchService {
  public void getSearchResultFromCache(final String json);
}
