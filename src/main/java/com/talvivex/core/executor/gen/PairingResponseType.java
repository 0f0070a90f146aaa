package com.talvivex.core.executor.gen;

/**
 * Outcome kinds sent back during pairing.
 */
public enum PairingResponseType {
	/** Notification message */
	MSG, /** Pairing succeeded */
	SUCCESS, /** Failed but can try again */
	FAILED_TRYAGAIN, /** Failed and should not try again */
	FAILED_DONTTRYAGAIN;
}
