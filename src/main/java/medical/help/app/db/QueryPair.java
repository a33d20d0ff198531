/*
 * One column-equals-integer condition that DBTools appends to a WHERE clause.
 */
package medical.help.app.db;

public class QueryPair 
{
	public String columnName;
	public int columnValue;
	
	public QueryPair ( String name, int value )	
	{
		columnName	= name;
		columnValue	= value;
	}
}
