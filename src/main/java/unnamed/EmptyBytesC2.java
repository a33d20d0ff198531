/*
 * Subclass of LazyWeakBytes whose createBytes override returns ByteEncoder's encoding of an empty
 * string.
 */
package unnamed;

final class EmptyBytesC2 extends LazyWeakBytes {
	EmptyBytesC2(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return ByteEncoder.encode("");
	}
}
