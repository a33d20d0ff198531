/*
 * Passes given bytes to LazyWeakBytes; createBytes re-encodes an empty string via ByteEncoder.
 */
package unnamed;

final class EmptyPayloadSecond extends LazyWeakBytes
{
	EmptyPayloadSecond(final byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected byte[] createBytes()
	{
		return ByteEncoder.encode("");
	}
}
