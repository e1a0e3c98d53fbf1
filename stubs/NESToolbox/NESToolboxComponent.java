// Stand-in for the NESToolbox component instance that an Instant Developer application holds:
// the session objects the toolbox's functions are called with.
package NESToolbox;

import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class NESToolboxComponent
{
	public WebEntryPoint MainFrm;
	public IMDBObj IMDB;

	public NESToolboxComponent(WebEntryPoint mainFrm, IMDBObj imdb)
	{
		MainFrm = mainFrm;
		IMDB = imdb;
	}
}
