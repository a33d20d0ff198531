/*
 * Builds a LazyWeakBytes whose createBytes encodes an empty string through ByteEncoder.
 */
package unnamed;

final class EmptyPayloadFirst extends LazyWeakBytes
{
	EmptyPayloadFirst(final byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected byte[] createBytes()
	{
		return ByteEncoder.encode("");
	}
}
