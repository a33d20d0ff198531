package unnamed;

final class EntryTable {

	static final ByteEncoder[] entries = new ByteEncoder[] {
//@formatter:off
	/*  0:*/ new EmptyBytesHolderG(ByteEncoder.encode("")),
//@formatter:on
	};
}
