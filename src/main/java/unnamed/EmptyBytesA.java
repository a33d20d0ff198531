/*
 * Extends LazyWeakBytes; createBytes returns ByteEncoder's encoding of a fixed string literal.
 */
package unnamed;

final class EmptyBytesA extends LazyWeakBytes {

	EmptyBytesA(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return ByteEncoder.encode("");
	}

}
