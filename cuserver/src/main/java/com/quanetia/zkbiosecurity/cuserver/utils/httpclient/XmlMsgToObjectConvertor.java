/*
 * Reads an HTTP response entity as UTF-8 text and returns it as the result type, for callers that
 * want the raw XML string rather than a bound object.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.io.entity.EntityUtils;

public class XmlMsgToObjectConvertor<T> implements MsgToObjectConvertor<T> {

	private Class<?> parentClass = null;

	private Class<T> currentClass = null;


	public XmlMsgToObjectConvertor(Class<T> currentClass) {
		this(null, currentClass);
	}


	public XmlMsgToObjectConvertor(Class<?> parentClass, Class<T> currentClass) {
		this.parentClass = parentClass;
		this.currentClass = currentClass;
	}


	@SuppressWarnings("unchecked")
	@Override
	public T toObject(HttpEntity entyity) {

		T result = null;
		try {

			String msg = parseStrEntity(entyity);

			// Because of erasure this cast does no check here; a T other than String fails with
			// ClassCastException only where the caller uses the result.
			result = (T) msg;

		} catch (Exception e) {

			// Any read failure becomes an InvokeException with code "500" and the original
			// message.
			throw new InvokeException("500", e.getMessage());
		}

		return result;
	}


	@Override
	public T toJsonObject(HttpEntity entyity) {
		return null;
	}


	@Override
	public T xmlToObjectOrString(HttpEntity entyity) {
		return null;
	}


	private static String parseStrEntity(HttpEntity entyity) throws ParseException, IOException {
		// A null entity yields null instead of an exception.
		return null != entyity ? EntityUtils.toString(entyity, StandardCharsets.UTF_8) : null;
	}

}
