package medical.help.app.masturbation.model;

/**
 * One row of the chapters table.
 */
public class Chapters 
{
	public int id;
	public String name;
	
	public Chapters( int id, String name )
	{
		this.id		= id;
		this.name	= name;
	}
	
	public String getName()
	{
		return name;
	}
}
