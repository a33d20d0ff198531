/*
 * A plain data holder for one app entry: texts, links and a priority.
 */
package medical.help.app.appplugin.model;

public class NotifiableApp 
{
	public String header;
	public String description;
	public String appName;
	public String downloadUrl;
	public String iconUrl;
	public int priority;
}
