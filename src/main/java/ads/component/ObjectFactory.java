package ads.component;

import java.util.ArrayDeque;

/**
 * Creates a new object of the kind chosen at construction.
 */
public final class ObjectFactory implements Supplier {
	
	/**
	 * Creates the object for the kind.
	 *
	 * @return the object
	 */
	@Override
	public final Object create() {
        // Kind 0 gives an empty ArrayDeque, kind 1 a new b2_2, and any other value, negative ones
        // included, an IntTriple of 13, 14 and 1004.
        switch (kind) {
            case 0: return new ArrayDeque();
            case 1: return new com.google.android.gms.internal.ads.b2_2();
            default: return new IntTriple(13, 14, 1004);
        }
    }

	/** The kind. */
	public final int kind;

    /**
     * Instantiates a new object factory.
     *
     * @param kind the kind
     */
    public ObjectFactory(final int kind) {
        this.kind = kind;
    }
}
