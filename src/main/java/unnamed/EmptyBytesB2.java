/*
 * Subclass of LazyWeakBytes whose createBytes override returns ByteEncoder's encoding of an empty
 * string.
 */
package unnamed;

final class EmptyBytesB2 extends LazyWeakBytes {
	EmptyBytesB2(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return ByteEncoder.encode("");
	}
}
