/*
 * Extends LazyWeakBytes; createBytes returns ByteEncoder's encoding of a fixed string literal.
 */
package unnamed;

final class EmptyBytesB extends LazyWeakBytes {

	EmptyBytesB(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return ByteEncoder.encode("");
	}

}
