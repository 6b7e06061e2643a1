package ads.component;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Creates the MD5 digest and releases the waiting threads.
 */
public final class Md5Initializer implements Runnable {
	
	@Override
	public final void run() {
        // Case 0 falls through into the empty case 1, so it just ends.
        switch (kind) {
            case 0: {
                try {
                    DigestHolder.md5 = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                } finally {
                    // The latch counts down in finally, so waiting threads are released even when
                    // MD5 is unavailable and the digest stays unset.
                    DigestHolder.latch.countDown();
                }
            }
            case 1: {
                
            }
        }
	}

	/** The kind. */
	public final int kind;
	
	/**
	 * Instantiates a new md5 initializer.
	 *
	 * @param kind the kind
	 */
	public Md5Initializer(int kind) {
		this.kind = kind;
	}
}
