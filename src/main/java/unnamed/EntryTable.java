/*
 * A static array indexed by slot; slot 0 holds an EmptyBytesHolderE built with the same encode("")
 * call its createBytes makes.
 */
package unnamed;

final class EntryTable {

	static final ByteEncoder[] entries = new ByteEncoder[] {
//@formatter:off
	/*  0:*/ new EmptyBytesHolderE(ByteEncoder.encode("")),
//@formatter:on
	};
}
