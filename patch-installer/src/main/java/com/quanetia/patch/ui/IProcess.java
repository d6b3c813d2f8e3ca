/*
 * Lets background work drive a progress display's value, text, visibility and bounds.
 */
package com.quanetia.patch.ui;

public interface IProcess {

	void setProcessValue(int value, String text);

	void setProcessVisible(boolean visible);

	void setProcessMin(int min);

	void setProcessMax(int max);
}
