package medical.help.app.masturbation.model;

/**
 * One row of a chapter's page list.
 */
public class Detail 
{
	public String name;
	
	public Detail( String name )
	{
		this.name	= name;
	}
	
	public String getName()
	{
		return name;
	}
}
