/*
 * Hands its constructor array to LazyWeakBytes; the createBytes override returns
 * ByteEncoder.encode("").
 */
package unnamed;

final class EmptyBytesHolderB extends LazyWeakBytes {

	EmptyBytesHolderB(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] createBytes() {
		return ByteEncoder.encode("");
	}
}
