/*
 * Reports the end of a Flow, either as a completed flow, an error cause, or a cancellation.
 */
package com.bratelor.android.pages;

public interface FlowCallback {

	public void complete(Flow flow);
	
	public void error(String cause);
	
	public void canceled();
	
}
