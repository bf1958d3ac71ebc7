package com.a.a.b.a;

/**
 * Why a load failed, as handed to ImageLoadingListener.onLoadingFailed.
 */
public enum FailReason {
	IO_ERROR, OUT_OF_MEMORY, UNKNOWN
}
