// Stand-in for the BalkanOrgchartJs component instance that an Instant Developer application holds:
// the session objects the component's functions are called with.
package BalkanOrgchartJs;

import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class BalkanOrgchartJsComponent
{
	public WebEntryPoint MainFrm;
	public IMDBObj IMDB;

	public BalkanOrgchartJsComponent(WebEntryPoint mainFrm, IMDBObj imdb)
	{
		MainFrm = mainFrm;
		IMDB = imdb;
	}
}
