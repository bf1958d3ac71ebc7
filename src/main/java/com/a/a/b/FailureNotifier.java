/*
 * Reports a failed load: when run, it passes the stored reason to the listener in the task's load
 * info.
 */
package com.a.a.b;

import com.a.a.b.a.FailReason;

class FailureNotifier implements Runnable {
	final LoadAndDisplayImageTask task;
	final FailReason failReason;

	FailureNotifier(LoadAndDisplayImageTask task, FailReason failReason) {
		this.task = task;
		this.failReason = failReason;
	}

	@Override
	public void run() {
		task.info.listener.onLoadingFailed(failReason);
	}
}
