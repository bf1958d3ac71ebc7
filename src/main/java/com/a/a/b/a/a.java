package com.a.a.b.a;

/**
 * Why a load failed, as handed to c.a(a).
 */
public enum a {
	IO_ERROR, OUT_OF_MEMORY, UNKNOWN
}
