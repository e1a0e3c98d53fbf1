// Stand-in for the OnlyOffice (OO) component instance that an Instant Developer application holds:
// the session objects the component's functions are called with, and the document server it talks to.
package OO;

import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class OOComponent
{
	public WebEntryPoint MainFrm;
	public IMDBObj IMDB;
	public DocumentServer Server = new DocumentServer();

	public OOComponent(WebEntryPoint mainFrm, IMDBObj imdb)
	{
		MainFrm = mainFrm;
		IMDB = imdb;
	}
}
