package ads.component;

/**
 * The Class TimeSpan.
 */
public final class TimeSpan {
	
	/**
	 * Instantiates a new time span.
	 *
	 * @param key the key
	 * @param label not stored
	 * @param startTime the start time
	 * @param endTime the end time
	 */
	public TimeSpan(String key,
			String label, long startTime, long endTime) {
		// The label is not stored; only the key and the two times are kept.
		this.key = key;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/** The key. */
	public final String key;
	
	/** The start time. */
	public final long startTime;
	
	/** The end time. */
	public final long endTime;
}
