/*
 * Hands its constructor array to LazyWeakBytes; the createBytes override returns
 * ByteEncoder.encode(""), matching the array EntryTable passes in.
 */
package unnamed;

final class EmptyBytesHolderE extends LazyWeakBytes {

	EmptyBytesHolderE(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] createBytes() {
		return ByteEncoder.encode("");
	}
}
