/*
 * Contract for objects that need an init step before use.
 */
package com.sdk.lifecycle;

public interface Initializable {

	void init();
}
