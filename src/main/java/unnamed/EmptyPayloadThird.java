/*
 * Subclasses LazyWeakBytes so that createBytes returns ByteEncoder's encoding of an empty string.
 */
package unnamed;

final class EmptyPayloadThird extends LazyWeakBytes
{
	EmptyPayloadThird(final byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected byte[] createBytes()
	{
		return ByteEncoder.encode("");
	}
}
