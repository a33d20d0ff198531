/*
 * Extends LazyWeakBytes; createBytes returns ByteEncoder's encoding of a fixed string literal.
 */
package unnamed;

final class EmptyBytesC extends LazyWeakBytes {

	EmptyBytesC(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return ByteEncoder.encode("");
	}

}
