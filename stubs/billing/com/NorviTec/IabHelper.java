package com.NorviTec;

/**
 * Stand-in for the in-app billing helper, which is not rebuilt here. PreviousActivity holds one
 * and disposes of it when it is destroyed; nothing else is called.
 */
public class IabHelper {

	public void dispose() {
	}
}
