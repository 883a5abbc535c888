package com.iflytek.thread;

/**
 * Worker thread base: run calls threadProc, which loops while running is true; stop clears the
 * flag, interrupts a blocking wait and waits up to the given ms (0: no wait) for the end.
 */
public abstract class BaseThread extends Thread {
	protected volatile boolean running = true;

	protected abstract void threadProc();

	@Override
	public void run() {
		threadProc();
	}

	public void stop(int timeout) {
		running = false;
		interrupt();
		if (timeout > 0 && Thread.currentThread() != this) {
			try {
				join(timeout);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Sleeps without a checked exception; an interrupt ends the sleep early, so a stop is seen at
	 * the next check of running.
	 */
	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
