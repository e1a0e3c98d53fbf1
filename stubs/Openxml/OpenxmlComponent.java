// Stand-in for the Openxml component instance that an Instant Developer application holds: the
// session objects the component's functions are called with.
package Openxml;

import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class OpenxmlComponent
{
	public WebEntryPoint MainFrm;
	public IMDBObj IMDB;

	public OpenxmlComponent(WebEntryPoint mainFrm, IMDBObj imdb)
	{
		MainFrm = mainFrm;
		IMDB = imdb;
	}
}
